/*
 * Binds MoneyInfo items to a row with a title, time and a signed amount.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.MoneyInfo

class MoneyAdapter(layoutResId: Int, data: MutableList<MoneyInfo>) :
    BaseQuickAdapter<MoneyInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: MoneyInfo) {
        holder.setText(R.id.tv_name, item.title)
            .setText(R.id.tv_time, item.addTime)
        // A dataType of 1 is shown as income with "+¥"; every other value is shown as "-¥". For
        // example, money 5 with dataType 1 shows "+¥5".
        if (item.dataType == 1) {
            holder.setText(R.id.tv_money, "+¥" + item.money)
        } else {
            holder.setText(R.id.tv_money, "-¥" + item.money)
        }
    }
}
