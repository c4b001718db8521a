/*
 * Binds one worker (WorkInfo) per row: name, skill level and order count as labelled texts, a
 * header image from a fixed host plus headPicPath, and an online icon.
 */
package net.nordazo.maintenance.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.WorkInfo

class WorkerListAdapter(layoutResId: Int, data: MutableList<WorkInfo>) :
    BaseQuickAdapter<WorkInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: WorkInfo) {
        holder.setText(R.id.tv_name, item.tname)
                .setText(R.id.tv_level,"技术等级："+item.jgLev)
                .setText(R.id.tv_number,"接单数："+item.orderNum)
        Glide.with(context).load("https://img.example/"+item.headPicPath).error(R.mipmap.default_header).placeholder(R.mipmap.default_header).into(holder.getView<ImageView>(R.id.iv_header))
        // Only online == 1 shows the online icon; any other value, including 0, shows the offline
        // one.
        if (item.online==1) {
            holder.setImageResource(R.id.iv_online,R.mipmap.online_true)
        }else{
            holder.setImageResource(R.id.iv_online,R.mipmap.online_false)
        }
    }
}
