/*
 * Drives MyWorkActivity under Robolectric against the test backend as a signed-in account. Each
 * test picks the MyWorkFragment whose "status" argument is empty and waits for it to fill. The
 * first test then checks the listed titles and the intent a row click starts. The second checks
 * that the search box narrows that list, once for each of two accounts.
 */
package net.nordazo.maintenance.activity

import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.adapter.MyWorkAdapter
import net.nordazo.maintenance.fragment.MyWorkFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MyWorkActivityTest : BackendTest() {

    @Test
    fun theWorkerSeesHisOrdersAndOpensOne() {
        signIn("13800000003")
        val activity = Robolectric.buildActivity(MyWorkActivity::class.java).setup().get()
        // Several MyWorkFragment pages are attached at once, and the one with an empty "status"
        // argument is the list this test reads.
        val all = activity.supportFragmentManager.fragments.filterIsInstance<MyWorkFragment>()
            .first { it.requireArguments().getString("status") == "" }
        val adapter = all.mBinding.rvList.adapter as MyWorkAdapter
        waitFor("the orders") { all.mViewModel.workerOrder.value != null }
        assertEquals(listOf("油烟机异响", "热水器不加热", "冰箱不制冷", "洗衣机漏水"), adapter.data.map { it.title })

        // Robolectric does not lay the RecyclerView out here, so measuring it and laying it out at
        // 1080x1920 creates the row views; without this, getChildAt(0) has nothing to return.
        all.mBinding.rvList.measure(0, 0)
        all.mBinding.rvList.layout(0, 0, 1080, 1920)
        all.mBinding.rvList.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, started.component!!.className)
        assertEquals(5, started.getIntExtra("id", 0))
    }

    @Test
    fun typingInTheSearchBoxFiltersTheOrdersForBothRoles() {
        // Each pass signs in again and builds a fresh activity, so the filter is checked once per
        // account.
        for (phone in listOf("13800000003", "13800000004")) {
            signIn(phone)
            val activity = Robolectric.buildActivity(MyWorkActivity::class.java).setup().get()
            val all = activity.supportFragmentManager.fragments.filterIsInstance<MyWorkFragment>()
                .first { it.requireArguments().getString("status") == "" }
            val adapter = all.mBinding.rvList.adapter as MyWorkAdapter
            // Waiting for more than one row first means the later single-row list shows the filter
            // at work, not a list that loaded only one order.
            waitFor("the orders") { adapter.data.size > 1 }
            activity.mBinding.etSearch.setText("冰箱")
            waitFor("the orders found") { adapter.data.map { it.title } == listOf("冰箱不制冷") }
        }
    }
}
