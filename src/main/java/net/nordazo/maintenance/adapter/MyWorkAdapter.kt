/*
 * Binds one order row with product name, time, address, title and status text, and labels it by
 * orderType as a work order, mail-in repair or drop-off repair.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.OrderInfo

class MyWorkAdapter(layoutResId: Int, data: MutableList<OrderInfo>?) : BaseQuickAdapter<OrderInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        holder!!.setText(R.id.tv_name, item.productName)
                .setText(R.id.tv_time, item.addTimeStr)
                .setText(R.id.tv_address, item.userAddress)
                .setText(R.id.tv_question, item.title)
                .setText(R.id.tv_status, item.statusStr)
        // An orderType other than 1, 2 or 3 sets no type text, so the label keeps what the layout
        // or a previous binding put there.
        when(item.orderType){
            1->holder.setText(R.id.tv_type,"工单")
            2->holder.setText(R.id.tv_type,"寄修")
            3->holder.setText(R.id.tv_type,"送修")
        }
    }
}
