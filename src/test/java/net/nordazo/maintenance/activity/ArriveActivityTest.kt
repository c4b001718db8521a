/*
 * Records departure for order "WX0003" (type 1): once the screen shows an address, submitting sets
 * status "3-2" and stores that address as startAddress. With the location.address property set to
 * empty, submitting brings up a toast and leaves the status at "3-1".
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.os.Looper
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ArriveActivityTest : BackendTest() {

    private fun detail(): com.google.gson.JsonObject =
        JsonParser.parseString(call(mutableMapOf("orderId" to "3"), "order/getOrderDetail") { get() })
            .asJsonObject.getAsJsonObject("data")

    private fun open(): ArriveActivity {
        val intent = Intent().putExtra("orderNumber", "WX0003").putExtra("type", 1)
        return Robolectric.buildActivity(ArriveActivity::class.java, intent).setup().get()
    }

    /**
     * Clears the property after each test so an empty address does not carry into later tests.
     */
    @After
    fun clearLocation() {
        System.clearProperty("location.address")
    }

    @Test
    fun departureIsRecordedAtTheCurrentAddress() {
        signIn("13800000003")
        val activity = open()
        // Submit is tapped only after the address has arrived on screen.
        waitFor("the address") { activity.mBinding.tvAddress.text.isNotEmpty() }

        activity.mBinding.tvSubmit.performClick()
        waitFor("the departure") { activity.isFinishing }
        val order = detail()
        assertEquals("3-2", order.get("status").asString)
        assertEquals("安徽省亳州市蒙城县", order.getAsJsonObject("jgInfo1").get("startAddress").asString)
    }

    @Test
    fun withoutAnAddressNothingIsSent() {
        // Set before the screen opens, so it gets no address.
        System.setProperty("location.address", "")
        signIn("13800000003")
        val activity = open()

        activity.mBinding.tvSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请获取地址!", ShadowToast.getTextOfLatestToast())
        assertEquals("3-1", detail().get("status").asString)
    }
}
