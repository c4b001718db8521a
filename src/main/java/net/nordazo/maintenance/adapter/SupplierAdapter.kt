/*
 * Binds a supplier row with its name, a sales count label and a remote picture, which is the store
 * supplier row plus the count.
 */
package net.nordazo.maintenance.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.SupplierInfo

class SupplierAdapter(layoutResId: Int, data: MutableList<SupplierInfo>?) :
    BaseQuickAdapter<SupplierInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SupplierInfo) {
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_sales, "销量:" + item.countCell)

        // The default picture stands in while loading and when the load fails.
        Glide.with(context)
            .load("https://images.example/" + item.picPath)
            .error(R.mipmap.default_pic)
            .placeholder(R.mipmap.default_pic)
            .into(holder.getView<ImageView>(R.id.iv_pic))
    }

}
