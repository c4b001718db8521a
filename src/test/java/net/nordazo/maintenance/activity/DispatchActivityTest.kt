/*
 * Opens the worker-picking screen for order WX0001 and waits until its view model holds a worker
 * list. One test checks the single listed worker and its id of 1. The other checks that searching
 * with an empty name shows a toast and leaves the list untouched.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.adapter.DispatchAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class DispatchActivityTest : BackendTest() {

    /**
     * Callers sign in first, because the worker list is awaited straight after setup.
     */
    private fun open(): DispatchActivity {
        val intent = Intent().putExtra("orderNumber", "WX0001")
        val activity = Robolectric.buildActivity(DispatchActivity::class.java, intent).setup().get()
        waitFor("the workers") { activity.mViewModel.worker.value != null }
        return activity
    }

    @Test
    fun theNetworksWorkersAreListed() {
        signIn("13800000004")
        val activity = open()

        val adapter = activity.mBinding.rvList.adapter as DispatchAdapter
        assertEquals(listOf("王师傅"), adapter.data.map { it.name })
        assertEquals(1, adapter.data[0].id)
    }

    @Test
    fun anEmptySearchNameIsRefused() {
        signIn("13800000004")
        val activity = open()
        val before = activity.mViewModel.worker.value

        activity.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Leaves time for any request the search might start. assertSame then proves the LiveData
        // value was not replaced, not merely that it is equal.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入姓名！", ShadowToast.getTextOfLatestToast())
        assertSame(before, activity.mViewModel.worker.value)
    }
}
