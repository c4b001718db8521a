/*
 * Binds BannerInfo items to a row with a title, the preformatted addTimeStr and a picture that
 * Glide loads from a fixed file host prefix plus picPath.
 */
package net.nordazo.maintenance.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.BannerInfo

/**
 * 资讯
 */
class InformationAdapter(layoutResId: Int, data: MutableList<BannerInfo>?) :
    BaseQuickAdapter<BannerInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: BannerInfo) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_time, item.addTimeStr)
        // The same default image is used as the loading placeholder and as the error fallback, so
        // the image slot is never left empty.
        Glide.with(context)
            .load("https://files.app.example/" + item.picPath)
            .error(R.mipmap.default_pic)
            .placeholder(R.mipmap.default_pic)
            .into(holder.getView<ImageView>(R.id.iv_pic))
    }
}
