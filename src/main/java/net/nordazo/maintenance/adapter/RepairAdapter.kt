/*
 * Shows each ProductInfo as its name, a spec label from model, and a line of price, a literal x,
 * then num.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.ProductInfo

class RepairAdapter(layoutResId: Int, data: MutableList<ProductInfo>?) :
    BaseQuickAdapter<ProductInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ProductInfo) {
        holder.setText(R.id.tv_title, item.productName)
            .setText(R.id.tv_model, "产品规格：${item.model}")
            .setText(R.id.tv_number, "${item.price}x${item.num}")
    }
}
