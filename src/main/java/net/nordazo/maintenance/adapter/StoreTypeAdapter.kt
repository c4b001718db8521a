/*
 * Binds a category tile with a name and a picture; an empty picPath falls back to a bundled
 * category image instead of a remote load.
 */
package net.nordazo.maintenance.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.BannerInfo

class StoreTypeAdapter(layoutResId: Int, data: MutableList<BannerInfo>?) :
    BaseQuickAdapter<BannerInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: BannerInfo) {
        holder.setText(R.id.tv_name, item.name)

        if (item.picPath.isEmpty()) {
            // This local load sets no placeholder or error image, unlike the remote branch.
            Glide.with(context).load(R.mipmap.store_type).into(holder.getView<ImageView>(R.id.iv_pic))
        } else {
            Glide.with(context)
                .load("https://images.example/" + item.picPath)
                .error(R.mipmap.default_pic)
                .placeholder(R.mipmap.default_pic)
                .into(holder.getView<ImageView>(R.id.iv_pic))
        }

    }

}
