/*
 * Styles each GoodsInfo model chip by its selection and, when type is not 0, also by remaining
 * stock. With type 0, only selected chooses between the filled and the outlined look. Otherwise
 * any item with countSurplus of 0 or less gets the outlined background and a third text color,
 * whatever selected holds.
 */
package net.nordazo.maintenance.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.GoodsInfo

class PopStockAdapter(layoutResId: Int, data: MutableList<GoodsInfo>,
val type: Int) :
    BaseQuickAdapter<GoodsInfo, BaseViewHolder>(layoutResId, data) {

    /**
     * Every branch sets both the background and the text color, so a reused chip never keeps
     * another item's style.
     */
    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        holder.setText(R.id.tv_name, item.model)

        if(type == 0) {
            if (item.selected) {
                holder.setBackgroundResource(R.id.tv_name, R.drawable.corner_1_blue)
                    .setTextColor(R.id.tv_name, Color.parseColor("#FFFFFFFF"))
            } else {
                holder.setBackgroundResource(R.id.tv_name, R.drawable.stroke_1_light)
                    .setTextColor(R.id.tv_name, Color.parseColor("#FF4E505A"))
            }
        } else {
            // For example, countSurplus 0 with selected true still falls to the last branch and
            // looks unavailable, while countSurplus 3 with selected true gets the filled look.
            if (item.countSurplus > 0) {
                if (item.selected) {
                    holder.setBackgroundResource(R.id.tv_name, R.drawable.corner_1_blue)
                        .setTextColor(R.id.tv_name, Color.parseColor("#FFFFFFFF"))
                } else {
                    holder.setBackgroundResource(R.id.tv_name, R.drawable.stroke_1_light)
                        .setTextColor(R.id.tv_name, Color.parseColor("#FF4E505A"))
                }
            } else {
                holder.setBackgroundResource(R.id.tv_name, R.drawable.stroke_1_light)
                    .setTextColor(R.id.tv_name, Color.parseColor("#FFB8B9BD"))
            }
        }


    }
}
