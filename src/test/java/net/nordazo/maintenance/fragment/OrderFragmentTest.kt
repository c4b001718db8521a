package net.nordazo.maintenance.fragment

import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.activity.HomeActivity
import net.nordazo.maintenance.adapter.OrderWorkAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class OrderFragmentTest : BackendTest() {

    @Test
    fun theServiceNetworksOrderTabListsTheOrdersWaitingForIt() {
        signIn("13800000004")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.mBinding.flOrder.performClick()
        waitFor("the order tab") { activity.supportFragmentManager.fragments.any { it is OrderFragment } }
        val orders = activity.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
        waitFor("the orders") { (orders.mBinding.rvList.adapter as? OrderWorkAdapter)?.data?.isNotEmpty() == true }
        val shown = (orders.mBinding.rvList.adapter as OrderWorkAdapter).data.map { it.productName }
        assertEquals(setOf("挂式空调", "电饭煲", "微波炉"), shown.toSet())
    }
}
