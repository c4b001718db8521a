/*
 * Checks the order tab of HomeActivity for two signed-in phones. Each test taps `flOrder`, waits
 * for the expected fragment to appear, waits for its adapter to hold data, and then compares item
 * names. For 13800000004 the list belongs to an OrderFragment. For 13800000003 an
 * OrderWorkFragment lists the orders, and setting OrderFragment's pager to page 1 brings in a
 * ReceiveSendFragment whose deliveries are compared by title.
 */
package net.nordazo.maintenance.fragment

import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.activity.HomeActivity
import net.nordazo.maintenance.adapter.OrderWorkAdapter
import net.nordazo.maintenance.adapter.SendReceiveAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class OrderFragmentTest : BackendTest() {

    @Test
    fun theServiceNetworksOrderTabListsTheOnSiteOrdersWaitingForIt() {
        signIn("13800000004")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.mBinding.flOrder.performClick()
        waitFor("the order tab") { activity.supportFragmentManager.fragments.any { it is OrderFragment } }
        val orders = activity.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
        // With `as?` and `== true`, the condition stays false while the adapter is unset or has no
        // data yet.
        waitFor("the orders") { (orders.mBinding.rvList.adapter as? OrderWorkAdapter)?.data?.isNotEmpty() == true }
        // The send-in orders (电饭煲 to receive, 微波炉 to review) are MyWork's, opened as send-in orders there.
        assertEquals(listOf("挂式空调"), (orders.mBinding.rvList.adapter as OrderWorkAdapter).data.map { it.productName })
    }

    @Test
    fun theWorkersOrderTabListsHisOrdersAndTheDeliveriesWaitingForHim() {
        signIn("13800000003")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.mBinding.flOrder.performClick()
        waitFor("the order tab") { activity.supportFragmentManager.fragments.any { it is OrderWorkFragment } }
        val work = activity.supportFragmentManager.fragments.filterIsInstance<OrderWorkFragment>().single()
        waitFor("the orders") { (work.mBinding.rvList.adapter as? OrderWorkAdapter)?.data?.isNotEmpty() == true }
        assertEquals(listOf("滚筒洗衣机"), (work.mBinding.rvList.adapter as OrderWorkAdapter).data.map { it.productName })
        // The pager is taken from the single OrderFragment, looked up separately from the work
        // list fragment.
        val orders = activity.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
        // Moving the pager to page 1 makes it create the delivery page, which the next wait looks
        // for.
        orders.mBinding.viewPager.currentItem = 1
        waitFor("the delivery tab") { activity.supportFragmentManager.fragments.any { it is ReceiveSendFragment } }
        val send = activity.supportFragmentManager.fragments.filterIsInstance<ReceiveSendFragment>().single()
        waitFor("the deliveries") { (send.mBinding.rvList.adapter as? SendReceiveAdapter)?.data?.isNotEmpty() == true }
        assertEquals(listOf("PS502"), (send.mBinding.rvList.adapter as SendReceiveAdapter).data.map { it.title })
    }
}
