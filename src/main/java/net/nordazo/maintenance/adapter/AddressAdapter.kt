/*
 * Binds each LocationInfo in a list to a row layout, showing its title and address;
 * BaseQuickAdapter calls convert once for every row it binds, passing the item at that position.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.LocationInfo

/**
 *描述:工匠地址列表适配器
 */
class AddressAdapter(layoutResId: Int, data: MutableList<LocationInfo>?) :
    BaseQuickAdapter<LocationInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: LocationInfo) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_address, item.address)
    }
}
