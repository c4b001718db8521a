/*
 * Opens the work board for a network account and checks the dispatch tab's list. The tab is chosen
 * among the attached WorkHandingFragments by its "status" argument of "1".
 */
package net.nordazo.maintenance.activity

import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.adapter.WorkHandingAdapter
import net.nordazo.maintenance.fragment.WorkHandingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class WorkKanbanActivityTest : BackendTest() {

    @Test
    fun theDispatchTabListsTheNetworksOrdersNotYetTakenUp() {
        signIn("13800000004")
        val activity = Robolectric.buildActivity(WorkKanbanActivity::class.java).setup().get()
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<WorkHandingFragment>()
            .first { it.requireArguments().getString("status") == "1" }
        // The list is read only after handingOrder has a value.
        waitFor("the board") { tab.mViewModel.handingOrder.value != null }

        val adapter = tab.mBinding.rvList.adapter as WorkHandingAdapter
        // Two orders are expected, in this order.
        assertEquals(listOf("洗衣机漏水", "空调不制冷"), adapter.data.map { it.title })
    }
}
