/*
 * Holds one question and its answer options as a multi-type list item.
 */
package net.nordazo.maintenance.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.util.ArrayList

class QuestionInfo : MultiItemEntity {

    var subjectId: Int = 0
    var type: Int = 0
    var answer: String = ""
    var title: String = ""
    var optionListMap: ArrayList<AnswerInfo> = ArrayList()

    /**
     * The row view type comes straight from the type field.
     */
    override val itemType: Int
        get() = type

}
