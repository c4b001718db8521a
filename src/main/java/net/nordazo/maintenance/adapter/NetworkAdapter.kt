/*
 * Binds one network entry with its name, detailed address and typeName, then styles the typeName
 * label by type.
 */
package net.nordazo.maintenance.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.NetworkInfo

class NetworkAdapter(layoutResId: Int, data: MutableList<NetworkInfo>?)
    : BaseQuickAdapter<NetworkInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: NetworkInfo) {
        holder.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_address, item.addressDetail)
                .setText(R.id.tv_status, item.typeName)
        // Types 1, 2 and 4 each get their own text colour and matching stroke drawable; any other
        // type, such as 3, leaves colour and background unchanged from the layout or a recycled
        // row.
        when(item.type){
            1->holder.setTextColor(R.id.tv_status, Color.parseColor("#FF36A874"))
                    .setBackgroundResource(R.id.tv_status, R.drawable.stroke_2_direct)
            2->holder.setTextColor(R.id.tv_status,Color.parseColor("#FF247EEE"))
                    .setBackgroundResource(R.id.tv_status, R.drawable.stroke_2_service)
            4->holder.setTextColor(R.id.tv_status,Color.parseColor("#FF36C4FF"))
                    .setBackgroundResource(R.id.tv_status, R.drawable.stroke_2_platform)
        }
    }
}
