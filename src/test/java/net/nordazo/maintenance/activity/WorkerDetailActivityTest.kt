/*
 * Shows a worker's detail on WorkerDetailActivity as seen by a network account: name and work
 * type, then the areas set by the worker, the years field and the worker's order records. The
 * second test first signs in as the worker to store goodAt, then switches accounts before opening
 * the screen.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.widget.TextView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class WorkerDetailActivityTest : BackendTest() {

    @Test
    fun theWorkersProfileIsShown() {
        signIn("13800000004")
        val intent = Intent().putExtra("id", 1)
        val activity = Robolectric.buildActivity(WorkerDetailActivity::class.java, intent).setup().get()
        waitFor("the worker") { activity.mViewModel.workerDetail.value != null }

        assertEquals("王师傅", activity.mBinding.tvName.text.toString())
        assertEquals("空调维修", activity.mBinding.tvWorkType.text.toString())
    }

    @Test
    fun theDetailShowsTheAreasTheWorkerChoseHisYearsAndHisOrders() {
        signIn("13800000003")
        // Areas 2 and 3 are stored here, and the screen must show them by name.
        call(mutableMapOf("goodAt" to "2,3"), "updateJgGoodAt") { post() }
        signIn("13800000004")
        val activity = Robolectric.buildActivity(WorkerDetailActivity::class.java, Intent().putExtra("id", 1)).setup().get()
        waitFor("the worker") { activity.mViewModel.workerDetail.value != null }

        assertEquals("空调,冰箱", activity.mBinding.tvGood.text.toString())
        // The years text is either under one year or a count of years, so the check holds whatever
        // the current date.
        assertTrue(activity.mBinding.tvYear.text.matches(Regex("不满1年|\\d+年")))
        val records = activity.mBinding.rvList
        // The records list needs a measure and layout before getChildAt returns rows.
        records.measure(0, 0)
        records.layout(0, 0, 1080, 1920)
        // The four records must appear in this order.
        assertEquals(listOf("油烟机异响", "热水器不加热", "冰箱不制冷", "洗衣机漏水"),
            (0 until records.childCount).map { records.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() })
    }
}
