/*
 * Binds EquipmentInfo to a plain device row showing name, creation time and SN code, reading
 * different fields of the same bean than EquipmentAdapter does.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.EquipmentInfo

/**
 *描述:设备列表适配器
 */
class EquipmentListAdapter(layoutResId: Int, data: MutableList<EquipmentInfo>?) :
    BaseQuickAdapter<EquipmentInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: EquipmentInfo) {
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_time, item.createTimeStr)
            .setText(R.id.tv_sn, "SN码：" + item.sncode)

    }
}
