/*
 * Binds one notice row with title, time and info text, plus a picture loaded by Glide.
 */
package net.nordazo.maintenance.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.BannerInfo

class NoticeAdapter(layoutResId: Int, data: MutableList<BannerInfo>?)
    : BaseQuickAdapter<BannerInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: BannerInfo) {
        holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, item.addTimeStr)
                .setText(R.id.tv_content, item.info)
        // picPath is appended to a fixed base URL; the default picture shows while loading and
        // stays if loading fails.
        Glide.with(context).load("https://files.example/" + item.picPath).
                error(R.mipmap.default_pic)
                .placeholder(R.mipmap.default_pic).into(holder.getView<ImageView>(R.id.iv_pic))
    }

}
