/*
 * Exercises the message list as a signed-in worker and checks each UI action against the backend's
 * own view of the data. openMessages waits for the activity's all list to fill, row lays the list
 * out by hand so view holders exist, and unread reads messageCount from getIndexTipNums. One test
 * opens an order message and expects OrderDetailActivity and one fewer unread message. The other
 * long-presses a row, confirms the dialog and expects the backend count to drop.
 */
package net.nordazo.maintenance.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.bean.MessageInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MessageActivityTest : BackendTest() {

    private fun openMessages(): MessageActivity {
        signIn("13800000003")
        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        waitFor("the first page") { activity.all.isNotEmpty() }
        return activity
    }

    private fun row(activity: MessageActivity, position: Int): View {
        // Measure and layout are called by hand because no real window lays the list out; without
        // them findViewHolderForAdapterPosition returns null and the !! throws.
        activity.mBinding.rvList.measure(0, 0)
        activity.mBinding.rvList.layout(0, 0, 1080, 1920)
        return activity.mBinding.rvList.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun unread(): Int = JsonParser.parseString(call(mutableMapOf(), "getIndexTipNums") { post() })
        .asJsonObject.getAsJsonObject("data").get("messageCount").asInt

    @Test
    fun openingAnOrderMessageMarksItReadAndOpensTheOrder() {
        val activity = openMessages()
        // The rows come newest first, so position 2 holds message 1.
        assertEquals(listOf("3", "2", "1"), activity.all.map(MessageInfo::id))
        assertEquals(2, unread())

        row(activity, 2).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, next.component!!.className)
        // The extra's default of 0 makes a missing id fail this check rather than pass.
        assertEquals(7, next.getIntExtra("id", 0))
        waitFor("the row marked read") { activity.all[2].status == 2 }
        assertEquals(1, unread())
    }

    @Test
    fun aConfirmedLongPressDeletesTheMessage() {
        val activity = openMessages()
        row(activity, 0).performLongClick()
        waitFor("the confirm dialog") { findText(activity.window.decorView, "确定") != null }
        findText(activity.window.decorView, "确定")!!.performClick()
        waitFor("the row removed") { activity.all.size == 2 }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // A page size of 10 is enough to hold every message the list started with, so count
        // reflects the whole list.
        val left = JsonParser.parseString(call(mutableMapOf("page" to "1", "pageSize" to "10"), "message/getList") { post() })
        assertEquals(2, left.asJsonObject.get("count").asInt)
    }

    /**
     * Searches the view tree depth-first for a shown TextView with exactly this text and returns
     * the first match, or null.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findText(view.getChildAt(i), text)?.let { return it }
            }
        }
        return null
    }
}
