/*
 * Checks that the signed-in user's two bank cards are listed with their review statuses in server
 * order, and that tapping one opens BankAddActivity for a result with that card as "info".
 */
package net.nordazo.maintenance.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.BankInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class BankActivityTest : BackendTest() {

    @Test
    fun myCardsShowTheirReviewStatusAndOpenForEditing() {
        signIn("13800000004")
        val activity = Robolectric.buildActivity(BankActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        // Waits for both cards, then measures and lays out the list so its rows exist as children.
        waitFor("the cards") { list.adapter?.itemCount == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(listOf("已审核", "审核中"),
            (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_status).text.toString() })
        list.getChildAt(1).performClick()
        val next = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(BankAddActivity::class.java.name, next.component!!.className)
        // Row 1 is the second card, so its number arrives in the edit screen.
        assertEquals("6228480000000002", (next.getSerializableExtra("info") as BankInfo).cardNo)
    }
}
