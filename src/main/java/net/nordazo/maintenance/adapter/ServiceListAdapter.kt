/*
 * Binds a service contact row by name and online state, like ServiceAdapter but without the phone
 * number or the user icon.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.ServiceInfo

class ServiceListAdapter(layoutResId: Int, data: MutableList<ServiceInfo>?) :
    BaseQuickAdapter<ServiceInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ServiceInfo) {
        holder.setText(R.id.tv_name, item.name)
        // Online == 1 gets the "[在线]" label, black and blue text and the online voice and video
        // icons. Any other value gets "[离线]", light text and the offline icons. Each branch sets
        // all five properties, so recycled rows are fully restyled.
        if (item.online == 1) {
            holder.setText(R.id.tv_status, "[在线]")
                .setTextColorRes(R.id.tv_name, R.color.text_black)
                .setTextColorRes(R.id.tv_status, R.color.text_blue)
                .setImageResource(R.id.iv_voice, R.mipmap.service_voice_online)
                .setImageResource(R.id.iv_video, R.mipmap.service_video_online)
        } else {
            holder.setText(R.id.tv_status, "[离线]")
                .setTextColorRes(R.id.tv_name, R.color.text_light)
                .setTextColorRes(R.id.tv_status, R.color.text_light)
                .setImageResource(R.id.iv_voice, R.mipmap.service_voice_offline)
                .setImageResource(R.id.iv_video, R.mipmap.service_video_offline)
        }
    }
}
