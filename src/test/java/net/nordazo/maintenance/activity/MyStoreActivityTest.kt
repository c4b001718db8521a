/*
 * Creates an unpaid order through preOrderPs and commitOrderPs, opens the worker's order screen on
 * its second tab and finds the fragment for status 0. Once the order appears there, its cancel
 * button and the confirming dialog must leave the tab empty in both the fragment's list and the
 * view model's count. The backend must then count one order with status 7.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.answerDialog
import net.nordazo.maintenance.clickRow
import net.nordazo.maintenance.fragment.MyStoreFragment
import net.nordazo.maintenance.idleMain
import net.nordazo.maintenance.views
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class MyStoreActivityTest : BackendTest() {

    @Test
    fun anUnpaidOrderCancelledFromItsTabLeavesTheTab() {
        signIn("13800000003")
        // The preview returns the psNo that commitOrderPs needs, so these two calls must run in
        // this order.
        val preview = call(mutableMapOf("wlType" to "1", "userRole" to "3", "xdSource" to "1", "specsId" to "131",
            "num" to "1", "api" to "2"), "orderSc/preOrderPs") { post() }
        val psNo = JsonParser.parseString(preview).asJsonObject.getAsJsonObject("data").get("psNo").asString
        call(mutableMapOf("psNo" to psNo), "orderSc/commitOrderPs") { get() }

        // selectPosition 1 opens the second tab, but the test still picks the fragment by its
        // status argument, not by position.
        val intent = Intent(RuntimeEnvironment.getApplication(), MyStoreActivity::class.java).putExtra("selectPosition", 1)
        val activity = Robolectric.buildActivity(MyStoreActivity::class.java, intent).setup().get()
        idleMain()
        val unpaid = activity.supportFragmentManager.fragments.filterIsInstance<MyStoreFragment>()
            .single { it.requireArguments().getString("status") == "0" }
        waitFor("the unpaid order") { unpaid.all.map { it.psNo } == listOf(psNo) }
        val list = unpaid.mBinding.rvList
        list.clickRow(0)
        views(list).first { it.id == R.id.tv_cancel && it.isShown }.performClick()
        answerDialog(activity, null)
        // Both the local list and the count from the reload must show the empty tab.
        waitFor("the emptied tab") { unpaid.all.isEmpty() && unpaid.mViewModel.myOrder.value?.count == 0 }
        val cancelled = JsonParser.parseString(call(mutableMapOf("orderStatus" to "7", "userRole" to "3"),
            "orderSc/getMyPsOrderList") { post() }).asJsonObject.get("count").asInt
        assertEquals(1, cancelled)
    }
}
