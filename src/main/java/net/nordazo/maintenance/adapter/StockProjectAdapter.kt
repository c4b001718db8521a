/*
 * Binds a product row with name, code, remaining count and a Glide-loaded picture. Unlike
 * StockListAdapter and StockModelAdapter, it never compares the count with a lower limit, so no
 * shortage label or colour is set.
 */
package net.nordazo.maintenance.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.GoodsInfo

class StockProjectAdapter(layoutResId: Int, data: MutableList<GoodsInfo>?) :
    BaseQuickAdapter<GoodsInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_model, "产品编码：" + item.encode)
            .setText(R.id.tv_number, "库存：" + item.countSurplus)
        // The default picture covers both loading and failure.
        Glide.with(context)
            .load("https://images.example/" + item.picPath)
            .error(R.mipmap.default_pic)
            .placeholder(R.mipmap.default_pic)
            .into(holder.getView<ImageView>(R.id.iv_pic))
    }
}
