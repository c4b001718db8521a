/*
 * Lists withdrawal records with title and time, showing each amount as text prefixed with "-¥",
 * with the money value inserted unformatted.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.MoneyInfo

/**
 *描述:提现记录适配器
 */
class DrawRecordAdapter(layoutResId: Int, data: MutableList<MoneyInfo>?) :
    BaseQuickAdapter<MoneyInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: MoneyInfo) {
        holder.setText(R.id.tv_name, item.title)
            .setText(R.id.tv_time, item.addTime)
            .setText(R.id.tv_money, "-¥" + item.money)
    }
}
