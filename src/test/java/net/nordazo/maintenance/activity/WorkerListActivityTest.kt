/*
 * Opens WorkerListActivity in two modes. Type 1 lists a network's workers and opens a worker's
 * trail. Type 4 with netId -1 returns the picked worker as the activity result. open waits until
 * the view model's workList is set, and clickRow lays out the list so getChildAt has rows.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.adapter.WorkerListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class WorkerListActivityTest : BackendTest() {

    private fun open(type: Int, netId: Int = 0): WorkerListActivity {
        val intent = Intent().putExtra("type", type).putExtra("netId", netId)
        val activity = Robolectric.buildActivity(WorkerListActivity::class.java, intent).setup().get()
        waitFor("the workers") { activity.mViewModel.workList.value != null }
        return activity
    }

    private fun clickRow(activity: WorkerListActivity, position: Int) {
        activity.mBinding.rvList.measure(0, 0)
        activity.mBinding.rvList.layout(0, 0, 1080, 1920)
        // position counts laid-out children, so it must be a row that fits in the 1080 by 1920
        // layout.
        activity.mBinding.rvList.getChildAt(position).performClick()
    }

    @Test
    fun theNetworksBoardListsItsWorkersAndOpensTheTrail() {
        signIn("13800000004")
        val activity = open(1)
        assertEquals(listOf("王师傅"), (activity.mBinding.rvList.adapter as WorkerListAdapter).data.map { it.tname })

        clickRow(activity, 0)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WorkerTrailActivity::class.java.name, started.component!!.className)
        // The trail screen receives the tapped worker's id.
        assertEquals(1, started.getIntExtra("id", 0))
    }

    @Test
    fun thePickerOffersTheWorkersOnlineAndReturnsTheOnePicked() {
        // The worker logs in with a password first; the picker opened by the other account then
        // offers that worker.
        login("13800000003", "123456")
        signIn("13800000010")
        val activity = open(4, -1)

        clickRow(activity, 0)
        // In picker mode the tap sets RESULT_OK with the worker's id and name instead of starting
        // another screen.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(1, shadowOf(activity).resultIntent.getIntExtra("id", 0))
        assertEquals("王师傅", shadowOf(activity).resultIntent.getStringExtra("name"))
    }

    @Test
    fun anEmptySearchNameIsRefused() {
        signIn("13800000004")
        val activity = open(1)
        val before = activity.mViewModel.workList.value

        // The search field is empty, so the search is refused.
        activity.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Nothing is awaited since no request should go out; the sleep and idle let any posted
        // work reach the main thread first.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入姓名！", ShadowToast.getTextOfLatestToast())
        // assertSame shows the list value was not replaced.
        assertSame(before, activity.mViewModel.workList.value)
    }
}
