/*
 * Lists specialty tags as selectable rows. The icon switches between selected and unselected
 * according to the select flag, and a notice view is shown when value is 1.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.MarkInfo

/**
 *描述:擅长列表适配器
 */
class GoodAtAdapter(layoutResId: Int, data: MutableList<MarkInfo>?) :
    BaseQuickAdapter<MarkInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: MarkInfo) {
        // Only a select value of exactly 1 counts as selected; any other value shows the
        // unselected icon.
        if (item.select == 1) {
            holder.setImageResource(R.id.iv_selected, R.mipmap.good_at)
        } else {
            holder.setImageResource(R.id.iv_selected, R.mipmap.good_at_un)
        }
        holder.setText(R.id.tv_title, item.mark)
        if (item.value == 1) {
            holder.setGone(R.id.tv_notice, false)
        } else {
            holder.setGone(R.id.tv_notice, true)
        }
    }
}
