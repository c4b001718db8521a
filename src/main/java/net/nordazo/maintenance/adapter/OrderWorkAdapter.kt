/*
 * Fills one row per OrderInfo with product name, add time, address, title and ctTime text. It then
 * picks a status caption and a type label from two integer codes on the item.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.OrderInfo

class OrderWorkAdapter(layoutResId: Int, data: MutableList<OrderInfo>?) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        holder.setText(R.id.tv_name, item.productName)
            .setText(R.id.tv_time, item.addTimeStr)
            .setText(R.id.tv_address, item.userAddress)
            .setText(R.id.tv_question, item.title)
            .setText(R.id.tv_count, item.ctTime)
        // Only timeStatus 2 gets the overdue caption. Every other value, including 0 or any
        // unknown code, gets the caption for time left before the visit.
        if(item.timeStatus == 2) {
            holder.setText(R.id.tv_status, "已超时")
        } else {
            holder.setText(R.id.tv_status, "距离上门还有")
        }

        // orderType 1, 2 and 3 each map to a fixed label. Any other value sets no text, so tv_type
        // keeps whatever the layout or a reused row already held.
        when (item.orderType) {
            1 -> holder.setText(R.id.tv_type, "工单")
            2 -> holder.setText(R.id.tv_type, "寄修")
            3 -> holder.setText(R.id.tv_type, "送修")
        }
    }
}
