/*
 * Binds one line of a stock record's detail: product name, model and count behind fixed prefixes,
 * plus the product picture loaded by Glide.
 */
package net.nordazo.maintenance.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.StockDetail

class StockDetailAdapter(layoutResId: Int, data: MutableList<StockDetail.DetailList>?) :
    BaseQuickAdapter<StockDetail.DetailList, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: StockDetail.DetailList) {
        holder.setText(R.id.tv_name, item.productName)
            .setText(R.id.tv_model, "产品型号：" + item.model)
            .setText(R.id.tv_number, "数量：" + item.productCount)
        // The picture comes from the item's picPath appended to a fixed base address. The default
        // picture shows while loading and if the load fails.
        Glide.with(context)
            .load("https://images.example/" + item.picPath)
            .error(R.mipmap.default_pic)
            .placeholder(R.mipmap.default_pic)
            .into(holder.getView<ImageView>(R.id.iv_pic))
    }
}
