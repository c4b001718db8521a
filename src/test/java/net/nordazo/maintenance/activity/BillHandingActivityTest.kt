/*
 * Checks the unfinished tab of the bill board against the test backend. After one order is filled
 * as the signed-in worker, the test builds the activity and finds the tab whose "status" argument
 * is "1". It then waits for that tab's view model and checks the order titles its adapter shows,
 * in order.
 */
package net.nordazo.maintenance.activity

import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.adapter.WorkHandingAdapter
import net.nordazo.maintenance.fragment.WorkHandingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class BillHandingActivityTest : BackendTest() {

    @Test
    fun theUnfinishedTabListsTheWorkersOpenOrders() {
        signIn("13800000003")
        // The order is filled before the activity is built, so the board loads after the change.
        call(mutableMapOf("orderNo" to "WX0005", "wxResult" to "完成", "wxPicPath" to "a.jpg"), "order/fillWxOrder") { post() }
        val activity = Robolectric.buildActivity(BillHandingActivity::class.java).setup().get()
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<WorkHandingFragment>()
            .first { it.requireArguments().getString("status") == "1" }
        waitFor("the board") { tab.mViewModel.handingOrder.value != null }

        val adapter = tab.mBinding.rvList.adapter as WorkHandingAdapter
        assertEquals(listOf("热水器不加热", "冰箱不制冷", "洗衣机漏水"), adapter.data.map { it.title })
    }
}
