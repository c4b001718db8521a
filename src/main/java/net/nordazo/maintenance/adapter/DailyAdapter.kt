/*
 * Binds each DailyInfo to a row showing its title, creation time and content, with the content
 * prefixed by a fixed "work details" label.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.DailyInfo

/**
 *描述:动态适配器
 */
class DailyAdapter(layoutResId: Int, data: MutableList<DailyInfo>?) :
    BaseQuickAdapter<DailyInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: DailyInfo) {
        holder.setText(R.id.tv_title, item.title)
        // String concatenation turns a null content into the literal text null after the label.
        holder.setText(R.id.tv_content, "作业详情：" + item.content)
        holder.setText(R.id.tv_time, item.createTimeStr)
    }

}
