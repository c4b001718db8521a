package net.nordazo.maintenance.activity

import android.content.Intent
import net.nordazo.maintenance.BackendTest
import org.junit.Assert.assertEquals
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
}
