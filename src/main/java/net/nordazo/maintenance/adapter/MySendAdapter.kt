/*
 * Binds one SendInfo into a list row, setting the title, wlPrice, status string and order time as
 * text, and then choosing the two count labels and the status icon from orderType.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.SendInfo

class MySendAdapter(layoutResId: Int, data: MutableList<SendInfo>?) :
    BaseQuickAdapter<SendInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SendInfo) {

        holder.setText(R.id.tv_distance, item.title)
            .setText(R.id.tv_money, item.wlPrice)
            .setText(R.id.tv_status, item.statusStr)
            .setText(R.id.tv_time, item.orderTime)

        // Only orderType 1 shows the real productNum and storeNum with the send_store_order icon.
        // Any other value, for example 2, shows "/" for the goods count, a fixed store count of 1
        // and the send_work_order icon.
        if (item.orderType == 1) {
            holder.setText(R.id.tv_goods_number, "商品数量：" + item.productNum + "件")
                .setText(R.id.tv_store_number, "商家数量：" + item.storeNum + "个")
                .setImageResource(R.id.iv_status,R.mipmap.send_store_order)
        } else {
            holder.setText(R.id.tv_goods_number, "商品数量：/")
                .setText(R.id.tv_store_number, "商家数量：1个")
                .setImageResource(R.id.iv_status,R.mipmap.send_work_order)
        }
    }
}
