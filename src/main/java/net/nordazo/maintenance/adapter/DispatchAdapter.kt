/*
 * Lists workers available for dispatch with their name, technical level and order count, and shows
 * a status icon only for workers whose busy flag is 1.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.WorkerInfo

/**
 *描述:派单适配器
 */
class DispatchAdapter(layoutResId: Int, data: MutableList<WorkerInfo>?) :
    BaseQuickAdapter<WorkerInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: WorkerInfo) {
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_level, "技术等级：" + item.jgLevStr)
            .setText(R.id.tv_number, "接单数：" + item.orderNum)
        // Any busy value other than 1 hides the icon. Both branches set visibility explicitly
        // because rows are recycled.
        if (item.busy == 1) {
            holder.setGone(R.id.iv_status, false)
        } else {
            holder.setGone(R.id.iv_status, true)
        }
    }
}
