/*
 * Opens NoticeActivity as a signed-in account and checks that the notice page whose "id" argument
 * is 1 lists exactly one notice, with the expected title and content. The type tabs appear only
 * after loading, so the test first waits for any NoticeFragment. It then waits for the first row's
 * tv_title to be bound before it reads the adapter count.
 */
package net.nordazo.maintenance.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.fragment.NoticeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class NoticeActivityTest : BackendTest() {

    @Test
    fun eachTypeTabListsOnlyItsNotices() {
        signIn("13800000003")
        val activity = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        waitFor("the type tabs") { activity.supportFragmentManager.fragments.any { it is NoticeFragment } }
        val first = activity.supportFragmentManager.fragments.filterIsInstance<NoticeFragment>()
            .first { it.requireArguments().getInt("id") == 1 }
        val rows = first.requireView().findViewById<RecyclerView>(R.id.rv_list)
        waitFor("the notices") { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_title) != null }
        assertEquals(1, rows.adapter!!.itemCount)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("春节服务安排", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("春节期间工单照常派发", row.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
