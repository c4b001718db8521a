/*
 * Renders one answer choice per AnswerInfo as moder, the 、 separator and title, and marks the
 * choice whose select flag is set.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.AnswerInfo

class QuestionItemAdapter(layoutResId: Int, data: MutableList<AnswerInfo>?) :
    BaseQuickAdapter<AnswerInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: AnswerInfo) {
        holder.setText(R.id.tv_answer, "${item.moder}、${item.title}")

        // select drives both the text color and the selected or unselected icon. Each branch sets
        // both, so a reused row drops the marking of an earlier choice.
        if (item.select) {
            holder.setTextColorRes(R.id.tv_answer, R.color.text_blue)
            holder.setImageResource(R.id.iv_selected, R.mipmap.question_selected)
        } else {
            holder.setTextColorRes(R.id.tv_answer, R.color.text_black)
            holder.setImageResource(R.id.iv_selected, R.mipmap.question_unselected)
        }

    }
}
