/*
 * Shows a list of AppealInfo rows. Every row shows the appeal text and its time, and the reply
 * block appears only when the item has a reply time.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.AppealInfo

/**
 *描述:申诉适配器
 */
class AppealAdapter(layoutResId: Int, data: MutableList<AppealInfo>?) :
    BaseQuickAdapter<AppealInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: AppealInfo) {
        holder.setText(R.id.tv_appeal, item.reasonContent)
            .setText(R.id.tv_appeal_time, item.reasonTimeStr)
        // The reply block depends on the reply time alone, so a reply that has content but a null
        // or empty time stays hidden.
        if (item.replyTimeStr.isNullOrEmpty()) {
            holder.setGone(R.id.ll_replay, true)
        } else {
            // Rows are recycled, so this branch has to make the block visible again explicitly.
            holder.setGone(R.id.ll_replay, false)
                .setText(R.id.tv_replay, item.replyContent)
                .setText(R.id.tv_replay_time, item.replyTimeStr)
        }
    }
}
