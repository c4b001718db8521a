/*
 * Binds one SalesDetailInfo.SendProduct into the holder's own row layout, filling in the name,
 * model, price, quantity, a refund label and the product image loaded with Glide. Unlike
 * MySalesAdapter, nothing is inflated here, because each product is its own list item.
 */
package net.nordazo.maintenance.adapter

import android.graphics.Color
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.SalesDetailInfo

class MySalesGoodsAdapter(layoutResId: Int, data: MutableList<SalesDetailInfo.SendProduct>?) :
    BaseQuickAdapter<SalesDetailInfo.SendProduct, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SalesDetailInfo.SendProduct) {
        holder.setText(R.id.tv_name, item.productName)
            .setText(R.id.tv_model, item.model)
            .setText(R.id.tv_price, "￥" + item.price)
            .setText(R.id.tv_number,"x" + item.num)
        // isRefund 2 is checked before statusRefund, so it wins when both are 2. In the last case
        // the label is set to empty text, which clears any label left from an earlier item bound
        // to this holder.
        if (item.isRefund == 2) {
            holder.setText(R.id.tv_refund, "不可退款")
            holder.setTextColor(R.id.tv_refund, Color.parseColor("#FFFB5241"))
        } else {
            if (item.statusRefund == 2) {
                holder.setText(R.id.tv_refund, "已退款")
                holder.setTextColor(R.id.tv_refund, Color.parseColor("#FFFFB14C"))
            } else {
                holder.setText(R.id.tv_refund,"")
            }
        }
        val pic = holder.getView<ImageView>(R.id.iv_pic)
        // default_pic serves as both the placeholder and the error image for the product picture.
        Glide.with(context)
            .load("https://cloud.example/" + item.picPath)
            .placeholder(R.mipmap.default_pic)
            .error(R.mipmap.default_pic)
            .into(pic)
    }
}
