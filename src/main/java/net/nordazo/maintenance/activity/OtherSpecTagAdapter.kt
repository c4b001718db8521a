/*
 * Tag adapter for the flow layout that renders each GoodsModelInfo in listDatas as a
 * goods_model_item view showing its specs text.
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

class OtherSpecTagAdapter(
    activity: GoodsDetailActivity,
    flowOther: MyTagFlowLayout,
    specsOtherList: ArrayList<GoodsModelInfo>?,
    listDatas: List<GoodsModelInfo>?
) :
    MyTagAdapter<GoodsModelInfo>(listDatas) {

    private val activity: GoodsDetailActivity
    private val flowOther: MyTagFlowLayout
    private val specsOtherList: ArrayList<GoodsModelInfo>?

    init {
        this.activity = activity
        this.flowOther = flowOther
        this.specsOtherList = specsOtherList
    }


    override fun getView(parent: FlowLayout, position: Int, info: GoodsModelInfo): View {
        val inflater = LayoutInflater.from(activity)
        // The view is inflated against flowOther for its layout params but not attached, because
        // the flow layout adds the returned view itself.
        val view = inflater.inflate(R.layout.goods_model_item, flowOther, false)
        val tv = view.findViewById<TextView>(R.id.tv_name)
        tv.text = info.specs
        return view
    }
}
