/*
 * Lists VisitInfo entries with title and creation time, plus a status icon whose visibility
 * depends on the adapter-wide type.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.VisitInfo

class QuestionnaireAdapter(
    layoutResId: Int,
    data: MutableList<VisitInfo>?,
    val type: Int
) :
    BaseQuickAdapter<VisitInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: VisitInfo) {
        // type 1 hides iv_status with GONE on every row. Any other type shows it.
        if (type == 1) {
            holder.setGone(R.id.iv_status, true)
        } else {
            holder.setGone(R.id.iv_status, false)
        }

        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_time, item.createTimeStr)

        // status 1 picks question_un and any other status picks question_has. The image is still
        // set when type 1 has hidden the view.
        if (item.status == 1) {
            holder.setImageResource(R.id.iv_status, R.mipmap.question_un)
        } else {
            holder.setImageResource(R.id.iv_status, R.mipmap.question_has)
        }
    }
}
