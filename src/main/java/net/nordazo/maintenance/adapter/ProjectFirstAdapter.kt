/*
 * Lists ProjectTypeInfo names and colors the one row at the index in position with text_blue, and
 * every other row with text_black.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.ProjectTypeInfo

class ProjectFirstAdapter(layoutResId: Int, data: MutableList<ProjectTypeInfo>?) :
    BaseQuickAdapter<ProjectTypeInfo, BaseViewHolder>(layoutResId, data) {

    /**
     * Index of the highlighted row, compared with holder.adapterPosition. It starts at 0, so the
     * first row is highlighted before any call to setSelected.
     */
    var position = 0;

    override fun convert(holder: BaseViewHolder, item: ProjectTypeInfo) {
        holder.setText(R.id.tv_name, item.name)

        if (holder.adapterPosition == position) {
            holder.setTextColorRes(R.id.tv_name, R.color.text_blue)
        } else {
            holder.setTextColorRes(R.id.tv_name, R.color.text_black)
        }
    }

    /**
     * Rebinds every row after position changes, because both the old and the new highlighted rows
     * need their colors redrawn.
     */
    fun setSelected(pos: Int) {
        position = pos;
        notifyDataSetChanged()
    }
}
