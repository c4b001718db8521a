/*
 * Opens the delivery list as the worker and picks the fragment whose status argument is empty. Its
 * MySendAdapter must list only PS502, and tapping that row must start MySendDetailActivity for
 * result with id 502.
 */
package net.nordazo.maintenance.activity

import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.adapter.MySendAdapter
import net.nordazo.maintenance.clickRow
import net.nordazo.maintenance.fragment.MySendFragment
import net.nordazo.maintenance.idleMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MySendActivityTest : BackendTest() {

    @Test
    fun anOrderWaitingForADriverIsListedAndOpensItsDetail() {
        signIn("13800000003")
        val activity = Robolectric.buildActivity(MySendActivity::class.java).setup().get()
        idleMain()
        val all = activity.supportFragmentManager.fragments.filterIsInstance<MySendFragment>()
            .single { it.requireArguments().getString("status") == "" }
        val adapter = all.mBinding.rvList.adapter as MySendAdapter
        waitFor("the orders") { adapter.data.isNotEmpty() }
        assertEquals(listOf("PS502"), adapter.data.map { it.title })
        // clickRow starts the activity for result, so the consuming getter on the next line must
        // find it without any wait.
        all.mBinding.rvList.clickRow(0)
        val next = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MySendDetailActivity::class.java.name, next.component!!.className)
        assertEquals(502, next.getIntExtra("id", 0))
    }
}
