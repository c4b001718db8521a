/*
 * Binds a training entry row with a title, a time string, keyWords as the content line, and a
 * remote picture.
 */
package net.nordazo.maintenance.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.BannerInfo

class TrainAdapter(layoutResId: Int, data: MutableList<BannerInfo>?) :
    BaseQuickAdapter<BannerInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: BannerInfo) {
        // The content view shows item.keyWords; all three texts are set on every bind, so a reused
        // row is fully overwritten.
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_time, item.addTimeStr)
            .setText(R.id.tv_content, item.keyWords)

        Glide.with(context)
            .load("https://images.example/" + item.picPath)
            .error(R.mipmap.default_pic)
            .placeholder(R.mipmap.default_pic)
            .into(holder.getView<ImageView>(R.id.iv_pic))
    }
}
