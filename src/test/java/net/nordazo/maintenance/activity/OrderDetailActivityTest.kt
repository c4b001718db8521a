package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class OrderDetailActivityTest : BackendTest() {

    private fun open(orderId: Int): ActivityController<OrderDetailActivity> {
        val intent = Intent().putExtra("id", orderId)
        val controller = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup()
        waitFor("the detail") { controller.get().mViewModel.detail.value != null }
        return controller
    }

    private fun status(orderId: Int): String =
        JsonParser.parseString(call(mutableMapOf("orderId" to "$orderId"), "order/getOrderDetail") { get() })
            .asJsonObject.getAsJsonObject("data").get("status").asString

    @Test
    fun theWorkerAcceptsAnOrderAndTheDetailOffersDeparture() {
        signIn("13800000003")
        val activity = open(2).get()
        assertEquals("接单", activity.mBinding.tvSecond.text.toString())

        activity.mBinding.tvSecond.performClick()
        waitFor("the detail after accepting") { activity.mBinding.tvSecond.text.toString() == "出发" }
        assertEquals("3-1", status(2))
    }

    @Test
    fun theNetworkDispatchesToTheWorkerPickedOnTheDispatchScreen() {
        signIn("13800000004")
        val activity = open(1).get()
        assertEquals("派单", activity.mBinding.tvSecond.text.toString())

        activity.mBinding.tvSecond.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DispatchActivity::class.java.name, started.component!!.className)
        assertEquals("WX0001", started.getStringExtra("orderNumber"))

        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("id", 1))
        waitFor("the dispatch") { activity.isFinishing }
        assertEquals("2-2", status(1))
    }
}
