/*
 * Signs in as another account and checks the balance and the signed amounts of its three records
 * in list order. It also checks that only the first, negative row opens DrawDetailActivity, and
 * that this screen shows the card and amount from the intent it was started with.
 */
package net.nordazo.maintenance.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MoneyActivityTest : BackendTest() {

    @Test
    fun theBalanceAndRecordsShowAndAWithdrawalOpensItsDetail() {
        signIn("13800000004")
        val activity = Robolectric.buildActivity(MoneyActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("the records") { list.adapter?.itemCount == 3 }
        waitFor("the balance") { activity.findViewById<TextView>(R.id.tv_money).text.toString() == "400.00" }
        // Measure and layout by hand give the list child views, so getChildAt can reach all three
        // rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(listOf("-¥100.00", "+¥200.00", "+¥300.00"),
            (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_money).text.toString() })
        list.getChildAt(1).performClick()
        // The positive row at index 1 starts nothing, so the withdrawal check below cannot pick up
        // a stale intent.
        assertNull(shadowOf(activity).nextStartedActivity)
        list.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DrawDetailActivity::class.java.name, next.component!!.className)
        // The detail screen is built from the captured intent, so its fields show what the list
        // passed on.
        val detail = Robolectric.buildActivity(DrawDetailActivity::class.java, next).setup().get()
        assertEquals("6222020000000001", detail.findViewById<TextView>(R.id.tv_card).text.toString())
        assertEquals("¥100.00", detail.findViewById<TextView>(R.id.tv_money).text.toString())
    }
}
