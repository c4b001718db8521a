/*
 * Checks paging of the withdrawal record. Ten withdrawals of 10 are added through the backend, on
 * top of the one record already there. The screen first shows ten rows, and a pulled-up drag loads
 * the eleventh. Load-more must then be switched off.
 */
package net.nordazo.maintenance.activity

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DrawRecordActivityTest : BackendTest() {

    /** Scrolls the list to its end and drags it up, as a finger pulling for more. */
    private fun pullUp(layout: SmartRefreshLayout, list: RecyclerView) {
        // Scrolls to the last row and idles first, so the refresh layout sees a list that cannot
        // scroll further before the drag starts.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        val t = SystemClock.uptimeMillis()
        // Down at y 900, move to y 100, then up: an 800 pixel upward drag, with every event
        // stamped with the same time t.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 900f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)) {
            layout.onTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        }
    }

    @Test
    fun withdrawalsComeTenAPageUntilAllAreShown() {
        signIn("13800000004")
        val params = mutableMapOf("txMoney" to "10", "bankCode" to "ICBC", "bankName" to "中国工商银行",
            "cardNo" to "6222020000000001", "tradePwd" to "e10adc3949ba59abbe56e057f20f883e")
        // Ten plus the one record already stored makes eleven, so the second page holds a single
        // row and paging ends.
        repeat(10) { call(params, "money/insertUserMoneyTx") { post() } }
        val activity = Robolectric.buildActivity(DrawRecordActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        val layout = activity.findViewById<SmartRefreshLayout>(R.id.sr_fresh)
        waitFor("the first page") { list.adapter?.itemCount == 10 }
        pullUp(layout, list)
        waitFor("the second page") { list.adapter?.itemCount == 11 }
        assertFalse(layout.isEnableLoadMore)
    }
}
