/*
 * Binds a stock list row with name, product code, remaining count and picture, and flags items
 * whose stock is under their lower limit.
 */
package net.nordazo.maintenance.adapter

import android.graphics.Color
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.GoodsInfo

class StockListAdapter(layoutResId: Int, data: MutableList<GoodsInfo>?) :
    BaseQuickAdapter<GoodsInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_model, "产品编号:" + item.encode)
            .setText(R.id.tv_number, "库存:" + item.countSurplus)
        // The test is strictly less than. With countSurplus 3 and lowerLimit 5, the out-of-stock
        // label shows and the count takes the first colour; at 5 and 5, the label is hidden and
        // the count uses the second colour.
        if (item.countSurplus < item.lowerLimit) {
            // 缺货
            holder.setGone(R.id.tv_status, false)
                .setTextColor(R.id.tv_number, Color.parseColor("#FFFB5241"))
        } else {
            holder.setGone(R.id.tv_status, true)
                .setTextColor(R.id.tv_number, Color.parseColor("#B34E505A"))
        }
        Glide.with(context)
            .load("https://images.example/" + item.picPath)
            .error(R.mipmap.default_pic)
            .placeholder(R.mipmap.default_pic)
            .into(holder.getView<ImageView>(R.id.iv_pic))
    }
}
