/*
 * Shows each BankInfo as the user's tname from the shared MySearchParam.userInfo, four spaces,
 * then the bank name, with the card number on its own line.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.BankInfo
import net.nordazo.maintenance.utils.MySearchParam

class PopBankAdapter(layoutResId: Int, data: MutableList<BankInfo>?) :
    BaseQuickAdapter<BankInfo, BaseViewHolder>(layoutResId, data) {

    /**
     * tname is read at bind time, so every row shows the same value as it stands when that row is
     * bound.
     */
    override fun convert(holder: BaseViewHolder, item: BankInfo) {
        holder.setText(R.id.tv_name, "${MySearchParam.userInfo.tname}    ${item.name}")
            .setText(R.id.tv_card, item.cardNo)
    }
}
