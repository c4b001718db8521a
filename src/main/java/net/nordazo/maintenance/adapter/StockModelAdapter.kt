/*
 * Binds a row for a product model: the model under the code prefix, the SKU, the remaining count
 * and the picture, with the same low-stock flag as StockListAdapter.
 */
package net.nordazo.maintenance.adapter

import android.graphics.Color
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.GoodsInfo

class StockModelAdapter(layoutResId: Int, data: MutableList<GoodsInfo>?) :
    BaseQuickAdapter<GoodsInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        holder.setText(R.id.tv_name, "产品编号:" + item.model)
            .setText(R.id.tv_model, "SKU:" + item.sku)
            .setText(R.id.tv_number, "库存:" + item.countSurplus)
        // Stock equal to the limit counts as sufficient; only a count below lowerLimit shows
        // tv_status. Both branches set visibility and colour, so recycled rows never keep a stale
        // warning.
        if (item.countSurplus < item.lowerLimit) {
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
