/*
 * Tests the worker list of ServiceActivity, which is the ServiceListFragment whose "type" argument
 * is 3. `openServiceDesk` logs in 13800000003, signs in as 13800000010, sets up the activity,
 * waits for the tab and its ServiceAdapter data, and returns the activity with the list. The tests
 * check the single listed worker's name and online flag. They check that tapping its voice button
 * starts TRTCAudioCallActivity for user "101", including when a search is typed after the tap.
 * They also check that searching for "李" empties the list.
 */
package net.nordazo.maintenance.fragment

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.liteav.trtccalling.ui.BaseCallActivity
import com.tencent.liteav.trtccalling.ui.audiocall.TRTCAudioCallActivity
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.ServiceActivity
import net.nordazo.maintenance.adapter.ServiceAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ServiceListFragmentTest : BackendTest() {

    private fun workers(activity: ServiceActivity): ServiceListFragment = activity.supportFragmentManager.fragments
        .filterIsInstance<ServiceListFragment>().first { it.requireArguments().getInt("type") == 3 }

    private fun openServiceDesk(): Pair<ServiceActivity, RecyclerView> {
        login("13800000003", "123456")
        signIn("13800000010")
        val activity = Robolectric.buildActivity(ServiceActivity::class.java).setup().get()
        // Any attached fragment ends this wait, so `workers` must still find the type 3 one among
        // them.
        waitFor("the worker tab") { activity.supportFragmentManager.fragments.isNotEmpty() }
        val list = workers(activity).mBinding.rvList
        waitFor("the workers") { (list.adapter as ServiceAdapter).data.isNotEmpty() }
        return activity to list
    }

    @Test
    fun theServiceDeskListsWorkersAndCallsAnOnlineOne() {
        val (activity, list) = openServiceDesk()
        // `single()` requires exactly one worker in the reply.
        val worker = (list.adapter as ServiceAdapter).data.single()
        assertEquals("王师傅", worker.name)
        assertEquals(1, worker.online)
        // Layout gives the list its children so that row 0's view holder exists.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_voice).performClick()
        var call: android.content.Intent? = null
        waitFor("the call screen") { shadowOf(activity).nextStartedActivity?.also { call = it } != null }
        assertEquals(TRTCAudioCallActivity::class.java.name, call!!.component!!.className)
        val callee = call!!.getSerializableExtra(BaseCallActivity.EXTRA_OTHER) as BaseCallActivity.UserInfo
        assertEquals("101", callee.userId)
    }

    @Test
    fun aSearchMadeBeforeTheReplyStillCallsTheTappedWorker() {
        val (activity, list) = openServiceDesk()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_voice).performClick()
        // The search is typed on the activity's own field right after the tap and before the call
        // starts. The callee must stay the tapped worker.
        activity.mBinding.etSearch.setText("无此人")
        var call: android.content.Intent? = null
        waitFor("the call screen") { shadowOf(activity).nextStartedActivity?.also { call = it } != null }
        val callee = call!!.getSerializableExtra(BaseCallActivity.EXTRA_OTHER) as BaseCallActivity.UserInfo
        assertEquals("101", callee.userId)
    }

    @Test
    fun searchingByNameFiltersTheList() {
        signIn("13800000010")
        val activity = Robolectric.buildActivity(ServiceActivity::class.java).setup().get()
        waitFor("the worker tab") { activity.supportFragmentManager.fragments.isNotEmpty() }
        val fragment = workers(activity)
        val adapter = fragment.mBinding.rvList.adapter as ServiceAdapter
        waitFor("the workers") { adapter.data.isNotEmpty() }
        activity.mBinding.etSearch.setText("李")
        // The wait is on the view model's reply count rather than the adapter, so the assertion
        // runs only after the filtered reply has landed. `?.` keeps the condition false before any
        // value arrives.
        waitFor("the filtered reply") { fragment.mViewModel.service.value?.count == 0 }
        assertEquals(0, adapter.data.size)
    }
}
