/*
 * Binds HomeIcon items to a grid cell with a name, a local icon resource and an optional count
 * badge.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.HomeIcon

class HomeIconAdapter(layoutResId: Int, data: MutableList<HomeIcon>?) :
    BaseQuickAdapter<HomeIcon, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: HomeIcon) {
        holder.setText(R.id.tv_name, item.name)
            .setImageResource(R.id.iv_icon, item.icon)
        // The badge is shown only for positive counts. For example, 3 shows "3", while 0 hides it.
        // The "" + prefix passes text, because setText with a bare Int would be read as a resource
        // id.
        if (item.point > 0) {
            holder.setGone(R.id.tv_point, false)
            holder.setText(R.id.tv_point, "" + item.point)
        } else {
            holder.setGone(R.id.tv_point, true)
        }
    }
}
