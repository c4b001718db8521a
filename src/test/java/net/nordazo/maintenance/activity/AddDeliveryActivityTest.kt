/*
 * Sends the courier company and tracking number for the order the screen receives as "JX0007" and
 * checks, by reading order 7 back from the backend, that its status moves from "4" to "4-3" and
 * that both values are stored. An empty company must bring up a toast and leave the status at "4".
 */
package net.nordazo.maintenance.activity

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

class AddDeliveryActivityTest : BackendTest() {

    /**
     * Reads the order back from the server, so asserts check what was stored rather than what the
     * screen shows.
     */
    private fun detail(): JsonObject =
        JsonParser.parseString(call(mutableMapOf("orderId" to "7"), "order/getOrderDetail") { get() })
            .asJsonObject.getAsJsonObject("data")

    private fun open(): AddDeliveryActivity {
        signIn("13800000004")
        val intent = Intent().putExtra("orderNumber", "JX0007")
        val activity = Robolectric.buildActivity(AddDeliveryActivity::class.java, intent).setup().get()
        // Both tests fill in the tracking number, so they differ only in the company.
        activity.mBinding.etNumber.setText("SF123456789")
        return activity
    }

    @Test
    fun theDeviceGoesBackByCourier() {
        val activity = open()
        activity.mBinding.etCompany.setText("顺丰速运")

        activity.mBinding.tvSubmit.performClick()
        // The screen finishing marks the reply as handled.
        waitFor("the courier") { activity.isFinishing }
        val order = detail()
        assertEquals("4-3", order.get("status").asString)
        assertEquals("顺丰速运" to "SF123456789", order.get("thPsGs").asString to order.get("thKdNo").asString)
    }

    @Test
    fun anEmptyCompanyIsRefused() {
        val activity = open()

        activity.mBinding.tvSubmit.performClick()
        // The check runs before any request, so running posted work is enough to see the toast.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入快递公司！", ShadowToast.getTextOfLatestToast())
        assertEquals("4", detail().get("status").asString)
    }
}
