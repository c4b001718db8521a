/*
 * Binds a service contact row showing the name and the phone number passed through
 * Common.replacePhone, with text colours and icons chosen by online state.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.ServiceInfo
import net.nordazo.maintenance.utils.Common

class ServiceAdapter(layoutResId: Int, data: MutableList<ServiceInfo>?) :
    BaseQuickAdapter<ServiceInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ServiceInfo) {
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_phone, Common.replacePhone(item.phone!!))
        // Only online == 1 counts as online, so 0 or any other code takes the offline branch. Both
        // branches set the same label, two colours and three icons, so a recycled row never keeps
        // the styling of the contact it showed before.
        if (item.online == 1) {
            holder.setText(R.id.tv_status, "[在线]")
                .setTextColorRes(R.id.tv_name, R.color.text_black)
                .setTextColorRes(R.id.tv_status, R.color.text_blue)
                .setImageResource(R.id.iv_voice, R.mipmap.service_voice_online)
                .setImageResource(R.id.iv_video, R.mipmap.service_video_online)
                .setImageResource(R.id.iv_user, R.mipmap.user_online)
        } else {
            holder.setText(R.id.tv_status, "[离线]")
                .setTextColorRes(R.id.tv_name, R.color.text_light)
                .setTextColorRes(R.id.tv_status, R.color.text_light)
                .setImageResource(R.id.iv_voice, R.mipmap.service_voice_offline)
                .setImageResource(R.id.iv_video, R.mipmap.service_video_offline)
                .setImageResource(R.id.iv_user, R.mipmap.user_offline)
        }
    }
}
