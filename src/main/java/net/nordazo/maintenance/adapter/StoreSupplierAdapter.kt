/*
 * Binds a supplier row with only its name and a remote picture, whose path is appended to a fixed
 * image host.
 */
package net.nordazo.maintenance.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.SupplierInfo

class StoreSupplierAdapter(layoutResId: Int, data: MutableList<SupplierInfo>?) :
    BaseQuickAdapter<SupplierInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SupplierInfo) {
        holder.setText(R.id.tv_name, item.name)

        // The default picture is shown while loading and if the load fails.
        Glide.with(context)
            .load("https://images.example/" + item.picPath)
            .error(R.mipmap.default_pic)
            .placeholder(R.mipmap.default_pic)
            .into(holder.getView<ImageView>(R.id.iv_pic))
    }

}
