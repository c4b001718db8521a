/*
 * Binds each subject by its item type. A written answer is copied into QuestionInfo.answer by a
 * watcher on the field. A choice subject gets a new QuestionItemAdapter over its optionListMap on
 * every bind. The option flags are rebuilt from answer each time, so answer is what survives
 * recycling and what gets read back.
 */
package net.nordazo.maintenance.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.QuestionInfo

/**
 * The subjects of a questionnaire by type: 1 single choice, 2 multiple choice, 3 written answer.
 * A choice keeps the moder of each chosen option in [QuestionInfo.answer], comma-joined in option
 * order ("A", "A,C"). Unless [editable], answers are only shown.
 */
class QuestionAdapter(data: MutableList<QuestionInfo>?, private val editable: Boolean) :
    BaseMultiItemQuickAdapter<QuestionInfo, BaseViewHolder>(data) {

    /**
     * Types 1 and 2 share one layout; only the tap handling below differs.
     */
    init {
        addItemType(1, R.layout.adapter_question_choice)
        addItemType(2, R.layout.adapter_question_choice)
        addItemType(3, R.layout.adapter_question_text)
    }

    override fun convert(holder: BaseViewHolder, item: QuestionInfo) {
        // Numbers rows from their position, so the first reads "1、" followed by the title.
        holder.setText(R.id.tv_title, "${holder.adapterPosition + 1}、${item.title}")
        if (item.itemType == 3) {
            val answer = holder.getView<EditText>(R.id.et_answer)
            // A recycled row drops the watcher of the subject it showed before.
            (answer.tag as? TextWatcher)?.let { answer.removeTextChangedListener(it) }
            // The text is set while no watcher is attached. Otherwise setText would fire the
            // previous subject's watcher and overwrite that subject's answer.
            answer.setText(item.answer)
            answer.isEnabled = editable
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    item.answer = s.toString().trim()
                }
            }
            answer.addTextChangedListener(watcher)
            // The tag keeps the watcher so that the next bind of this view can remove it.
            answer.tag = watcher
            return
        }
        val chosen = item.answer.split(",")
        // Matching is by whole element, so an answer of "A,C" selects A and C but not an option
        // "AC".
        item.optionListMap.forEach { it.select = it.moder in chosen }
        val options = QuestionItemAdapter(R.layout.adapter_question_item, item.optionListMap)
        val list = holder.getView<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = options
        if (editable) {
            options.setOnItemClickListener { _, _, position ->
                val option = item.optionListMap[position]
                if (item.itemType == 1) {
                    // Identity picks exactly the tapped option: tapping B while A is chosen turns
                    // the answer into "B".
                    item.optionListMap.forEach { it.select = it === option }
                } else {
                    option.select = !option.select
                }
                // The answer is joined in list order, not tap order: tapping C and then A gives
                // "A,C".
                item.answer = item.optionListMap.filter { it.select }.joinToString(",") { it.moder }
                options.notifyDataSetChanged()
            }
        }
    }
}
