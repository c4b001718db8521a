/*
 * Builds the tag views for a flow layout of goods size options, one per entry, each an inflated
 * item layout whose text is the entry's specs value.
 */
package net.nordazo.maintenance.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zhy.view.flowlayout.FlowLayout
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.GoodsModelInfo
import net.nordazo.maintenance.utils.MyTagAdapter
import net.nordazo.maintenance.widget.MyTagFlowLayout

class GoodsModelTagAdapter(
    private val activity: GoodsDetailActivity,
    private val flowModel: MyTagFlowLayout,
    private val specsSizeList: ArrayList<GoodsModelInfo>?,
    list1: List<GoodsModelInfo>?
) : MyTagAdapter<GoodsModelInfo>(list1) {

    override fun getView(parent: FlowLayout, position: Int, info: GoodsModelInfo): View {
        // The view is inflated with the flow layout as parent but not attached, so it gets
        // matching layout params and the caller of getView adds it.
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.goods_model_item, flowModel, false)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        tvName.text = info.specs
        return view
    }
}
