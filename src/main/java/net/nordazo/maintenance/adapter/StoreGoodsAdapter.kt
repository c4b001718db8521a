/*
 * Fills a goods row from a GoodsInfo: text fields, a non-refundable marker, a remote picture and a
 * row of tag labels. Every bind resets each view it touches, so a reused row keeps nothing from
 * its previous item.
 */
package net.nordazo.maintenance.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.GoodsInfo

class StoreGoodsAdapter(layoutResId: Int, data: MutableList<GoodsInfo>?) :
    BaseQuickAdapter<GoodsInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_sales, "销量:" + item.countCell)
            .setText(R.id.tv_price, item.priceDiscount)

        //isRefund 为 2 时显示不可退款标识
        if (item.isRefund == 2) {
            // setGone with false means not gone, so the marker shows; hiding it in the else branch
            // clears it from reused rows.
            holder.setGone(R.id.iv_refund, false)
        } else {
            holder.setGone(R.id.iv_refund, true)
        }
        // The picture path is appended to a fixed image host, and the default picture covers both
        // loading and failure.
        Glide.with(context)
            .load("https://images.example/" + item.picPath)
            .error(R.mipmap.default_pic)
            .placeholder(R.mipmap.default_pic)
            .into(holder.getView<ImageView>(R.id.iv_pic))

        val flowLayout = holder.getView<TagFlowLayout>(R.id.flowLayout)
        // One tag view is made per entry of item.labels, and the new adapter drops the previous
        // item's tags.
        flowLayout.adapter = object : TagAdapter<String>(item.labels) {
            override fun getView(parent: FlowLayout, position: Int, info: String): View {
                // The view is not attached here because the flow layout adds the returned view
                // itself.
                val tv: View =
                    LayoutInflater.from(context).inflate(R.layout.tag_item, flowLayout, false)
                var name = tv.findViewById<TextView>(R.id.tv_name)
                name.text = info
                return tv
            }
        }
    }
}
