/*
 * Binds each EquipmentInfo as an order row, filling five text views directly from product name,
 * time, order type name, address and problem title, with no formatting.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.EquipmentInfo

/**
 *描述:安装或维修设备列表
 */
class EquipmentAdapter(layoutResId: Int, data: MutableList<EquipmentInfo>?) :
    BaseQuickAdapter<EquipmentInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: EquipmentInfo) {
        holder.setText(R.id.tv_name, item.productName)
            .setText(R.id.tv_time, item.timeStr)
            .setText(R.id.tv_type, item.orderTypeName)
            .setText(R.id.tv_address, item.address)
            .setText(R.id.tv_question, item.title)
    }
}
