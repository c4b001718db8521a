/*
 * Draws a vertical logistics timeline from PostInfo.PostList entries, choosing connector lines,
 * text colour and marker icon from the row's position in the list. The first row is highlighted
 * with the main colour and its own icon. The last row ends the line, and middle rows show both
 * connectors.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.PostInfo

/**
 *描述:物流适配器
 */
class DeliveryAdapter(layoutResId: Int, data: MutableList<PostInfo.PostList>?) :
    BaseQuickAdapter<PostInfo.PostList, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: PostInfo.PostList) {
        // Position 0 is matched before data.size - 1, so a list with a single entry takes the
        // first-row branch and keeps its bottom connector.
        when (holder.adapterPosition) {
            0 -> {
                holder.setVisible(R.id.v_top, false)
                holder.setVisible(R.id.v_bottom, true)
                holder.setTextColorRes(R.id.tv_status, R.color.main_bg)
                holder.setImageResource(R.id.iv_status, R.mipmap.delivery_list)
            }
            // The last row hides its bottom connector so the timeline stops at its marker.
            data.size - 1 -> {
                holder.setVisible(R.id.v_bottom, false)
                holder.setVisible(R.id.v_top, true)
                holder.setTextColorRes(R.id.tv_status, R.color.text_black)
                holder.setImageResource(R.id.iv_status, R.mipmap.delivery_point)
            }
            else -> {
                holder.setVisible(R.id.v_bottom, true)
                holder.setVisible(R.id.v_top, true)
                holder.setTextColorRes(R.id.tv_status, R.color.text_black)
                holder.setImageResource(R.id.iv_status, R.mipmap.delivery_point)
            }
        }
        holder.setText(R.id.tv_status, item.title)
            .setText(R.id.tv_time, item.timeStr)
    }
}
