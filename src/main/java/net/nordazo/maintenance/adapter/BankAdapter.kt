/*
 * Lists the user's bank cards. Each card name is prefixed with the current user's tname from
 * MySearchParam, and a status label is coloured by review state.
 */
package net.nordazo.maintenance.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.BankInfo
import net.nordazo.maintenance.utils.MySearchParam

/**
 *描述:银行卡适配器
 */
class BankAdapter(layoutResId: Int, data: MutableList<BankInfo>) :
    BaseQuickAdapter<BankInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: BankInfo) {
        // Four spaces separate the user name from the card name, and getUserInfo() is called again
        // for every row that binds.
        holder.setText(R.id.tv_name, MySearchParam.getUserInfo().tname + "    " + item.name)
            .setText(R.id.tv_card, item.cardNo)
        // Only statuses 1 (under review), 2 (approved) and 3 (rejected) set the label text and
        // colour; any other value sets nothing on the label.
        when (item.status) {
            1 -> {
                holder.setText(R.id.tv_status, "审核中")
                holder.setTextColor(R.id.tv_status, Color.parseColor("#FF1D509B"))
            }
            2 -> {
                holder.setText(R.id.tv_status, "已审核")
                holder.setTextColor(R.id.tv_status, Color.parseColor("#FF4C5170"))
            }
            3 -> {
                holder.setText(R.id.tv_status, "已驳回")
                holder.setTextColor(R.id.tv_status, Color.parseColor("#FFFF5447"))
            }
        }
    }

}
