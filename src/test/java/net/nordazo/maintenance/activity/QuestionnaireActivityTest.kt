/*
 * Opens QuestionnaireActivity as a signed-in account and picks the QuestionnaireFragment whose
 * type argument is 2. After waiting for its first row to be bound, it checks that the list holds
 * one questionnaire with the expected title. It then checks that tapping the row starts
 * QuestionnaireDetailActivity with id 1.
 */
package net.nordazo.maintenance.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.fragment.QuestionnaireFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class QuestionnaireActivityTest : BackendTest() {

    @Test
    fun theQuestionnaireTabListsTheUsersQuestionnairesAndOpensOne() {
        signIn("13800000003")
        val activity = Robolectric.buildActivity(QuestionnaireActivity::class.java).setup().get()
        waitFor("the tabs") { activity.supportFragmentManager.fragments.any { it is QuestionnaireFragment } }
        val questionnaires = activity.supportFragmentManager.fragments.filterIsInstance<QuestionnaireFragment>()
            .first { it.requireArguments().getInt("type") == 2 }
        val rows = questionnaires.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Row 0's tv_title exists only once the adapter has items and the list is laid out, so its
        // presence marks the load as done.
        waitFor("the questionnaires") { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_title) != null }
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals("技工满意度问卷", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString())

        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(QuestionnaireDetailActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("id", 0))
    }
}
