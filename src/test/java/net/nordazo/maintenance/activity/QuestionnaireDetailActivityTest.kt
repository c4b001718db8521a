/*
 * Tests QuestionnaireDetailActivity for questionnaire 1. A submit with no answers must be refused
 * with a toast naming the first unanswered question. After the first option of question 0 is
 * chosen and an answer for question 1 is typed, the submit must finish with RESULT_OK. Backend
 * state is read through visit, which returns the data object of visit/getVisitDetail.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class QuestionnaireDetailActivityTest : BackendTest() {

    private fun visit(id: Int): JsonObject = JsonParser.parseString(
        call(mutableMapOf("id" to "$id"), "visit/getVisitDetail") { post() }
    ).asJsonObject["data"].asJsonObject

    @Test
    fun aQuestionnaireIsSentOnlyOnceEveryQuestionIsAnswered() {
        signIn("13800000003")
        val detail = Robolectric.buildActivity(QuestionnaireDetailActivity::class.java, Intent().putExtra("id", 1)).setup().get()
        val questions = detail.mBinding.rvList
        // A view holder at position 1 means both questions are bound, so the first submit meets
        // every question unanswered.
        waitFor("the questions") { questions.findViewHolderForAdapterPosition(1) != null }

        detail.mBinding.tvSubmit.performClick()
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("对派单速度是否满意未选择/填写答案", ShadowToast.getTextOfLatestToast())
        // Status 1 before and 2 after the full submit shows whether the answers reached the
        // server.
        assertEquals(1, visit(1)["status"].asInt)

        val options = questions.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("the options") { options.findViewHolderForAdapterPosition(0) != null }
        // Tapping the first option of question 0 is expected to store the answer "A", which the
        // last assertion checks.
        options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        questions.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.et_answer).setText("多派近单")
        detail.mBinding.tvSubmit.performClick()
        waitFor("the answers to be taken") { detail.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        val answered = visit(1)
        assertEquals(2, answered["status"].asInt)
        assertEquals(listOf("A", "多派近单"), answered["subjectListMap"].asJsonArray.map { it.asJsonObject["answer"].asString })
    }
}
