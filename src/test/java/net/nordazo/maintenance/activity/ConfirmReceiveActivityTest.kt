/*
 * Checks receiving a device on order JX0006. open() signs in, starts the activity with the order
 * number and taps the worker option. Each test then submits and reads the order back from the
 * backend. The status should move from "2-8" to "2-9" when a worker is picked, and stay at "2-8"
 * when none is.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ConfirmReceiveActivityTest : BackendTest() {

    /**
     * Reads order 6 from the backend, so the assertions see the stored state rather than what the
     * screen shows.
     */
    private fun detail(): JsonObject =
        JsonParser.parseString(call(mutableMapOf("orderId" to "6"), "order/getOrderDetail") { get() })
            .asJsonObject.getAsJsonObject("data")

    private fun open(): ConfirmReceiveActivity {
        signIn("13800000004")
        val intent = Intent().putExtra("orderNumber", "JX0006")
        val activity = Robolectric.buildActivity(ConfirmReceiveActivity::class.java, intent).setup().get()
        activity.mBinding.tvWorker.performClick()
        return activity
    }

    @Test
    fun theDeviceIsReceivedForTheWorkerPicked() {
        val activity = open()
        activity.mBinding.tvSelect.performClick()
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(DispatchActivity::class.java.name, pick.component!!.className)
        // The started picker activity never runs, so its result is delivered by hand, as if the
        // worker with id 1 had been chosen.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("id", 1).putExtra("name", "王师傅"))

        activity.mBinding.tvSubmit.performClick()
        waitFor("the receipt") { activity.isFinishing }
        val order = detail()
        assertEquals("2-9", order.get("status").asString)
        assertEquals("王师傅", order.get("jgName").asString)
    }

    @Test
    fun withoutAWorkerPickedNothingIsSent() {
        val activity = open()

        activity.mBinding.tvSubmit.performClick()
        // Idling the main looper runs the work the click posted, so the toast exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择技工！", ShadowToast.getTextOfLatestToast())
        assertEquals("2-8", detail().get("status").asString)
    }
}
