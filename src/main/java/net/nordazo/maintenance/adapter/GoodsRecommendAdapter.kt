/*
 * Binds each GoodsInfo to a list row: name, sales count after a fixed label, discounted price, a
 * refund badge, and a product picture that Glide loads from a fixed file host prefix plus picPath.
 */
package net.nordazo.maintenance.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.GoodsInfo

class GoodsRecommendAdapter(layoutResId: Int, data: MutableList<GoodsInfo>?) :
    BaseQuickAdapter<GoodsInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_sales, "销量:" + item.countCell)
            .setText(R.id.tv_price, item.priceDiscount)
        // The refund badge is shown only when isRefund is 2. Every other value hides it, so a
        // recycled row never keeps a stale badge.
        if (item.isRefund == 2) {
            holder.setGone(R.id.iv_refund, false)
        } else {
            holder.setGone(R.id.iv_refund, true)
        }
        // The same default image is used as the placeholder while loading and as the fallback when
        // the load fails.
        Glide.with(context)
            .load("https://files.app.example/" + item.picPath)
            .error(R.mipmap.default_pic)
            .placeholder(R.mipmap.default_pic)
            .into(holder.getView<ImageView>(R.id.iv_pic))
    }
}
