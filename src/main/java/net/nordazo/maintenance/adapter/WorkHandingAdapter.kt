/*
 * Binds a work order row from OrderInfo with text only: product name, time, address, question
 * title, status and order type. Every field is rewritten on each bind, so a reused row shows only
 * the current order.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.OrderInfo

class WorkHandingAdapter(layoutResId: Int, data: MutableList<OrderInfo>?) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        holder.setText(R.id.tv_name, item.productName)
            .setText(R.id.tv_time, item.addTimeStr)
            .setText(R.id.tv_address, item.address)
            .setText(R.id.tv_question, item.title)
            .setText(R.id.tv_status, item.statusStr)
            .setText(R.id.tv_type, item.orderTypeName)
    }
}
