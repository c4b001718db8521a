/*
 * Binds BannerInfo items to a row with a title, showTime, the keyWords text as body content, and a
 * Glide picture from a fixed host prefix plus picPath.
 */
package net.nordazo.maintenance.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.BannerInfo

/**
 * 知识库
 */
class KnowledgeAdapter(layoutResId: Int, data: MutableList<BannerInfo>?) :
    BaseQuickAdapter<BannerInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: BannerInfo) {
        // Unlike the news list, this row uses showTime rather than addTimeStr and fills the
        // content line from keyWords.
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_time, item.showTime)
            .setText(R.id.tv_content, item.keyWords)
        Glide.with(context)
            .load("https://files.app.example/" + item.picPath)
            .error(R.mipmap.default_pic)
            .placeholder(R.mipmap.default_pic)
            .into(holder.getView<ImageView>(R.id.iv_pic))
    }
}
