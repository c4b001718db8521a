/*
 * Binds each ProductInfo row of an order: product name, a model label, a line built as price, a
 * literal x, then selectedNumber, and an optional store line.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.ProductInfo

class OrderProductAdapter(layoutResId: Int, data: MutableList<ProductInfo>) :
    BaseQuickAdapter<ProductInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ProductInfo) {
        holder.setText(R.id.tv_title, item.productName)
            .setText(R.id.tv_model, "产品型号：${item.model}")
            .setText(R.id.tv_number, "${item.price}x${item.selectedNumber}")
        // Both branches set visibility because rows are reused. A null storeName hides tv_store
        // with GONE, so no store name from an earlier row stays on screen.
        if(item.storeName != null) {
            holder.setGone(R.id.tv_store, false)
            holder.setText(R.id.tv_store, item.storeName)
        } else {
            holder.setGone(R.id.tv_store, true)
        }
    }
}
