/*
 * Opens the refund screen for order "WX0005" as user 13800000003 and waits for its parts to load.
 * Ticking the single part and tapping tvFirst must empty the order's part list, read back as order
 * 5, and return the part to stock; with nothing ticked, a toast appears and the part stays.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ApplyRefundActivityTest : BackendTest() {

    /**
     * Counts the parts still listed on the order, as the server reports them.
     */
    private fun partsOnTheOrder(): Int =
        JsonParser.parseString(call(mutableMapOf("orderId" to "5"), "order/getOrderDetail") { get() }).asJsonObject
            .getAsJsonObject("data").getAsJsonObject("jgInfo1").getAsJsonArray("zdProList").size()

    private fun open(): ApplyRefundActivity {
        signIn("13800000003")
        val intent = Intent().putExtra("orderNumber", "WX0005")
        val activity = Robolectric.buildActivity(ApplyRefundActivity::class.java, intent).setup().get()
        // The view model's refund value is set once the order's parts have arrived.
        waitFor("the parts") { activity.mViewModel.refund.value != null }
        return activity
    }

    @Test
    fun aTickedPartGoesBackToMyStock() {
        val activity = open()
        // Measuring and laying out the list creates its rows, so row 0 can be tapped.
        activity.mBinding.rvList.measure(0, 0)
        activity.mBinding.rvList.layout(0, 0, 1080, 1920)
        activity.mBinding.rvList.getChildAt(0).findViewById<View>(R.id.cb_check).performClick()

        activity.mBinding.tvFirst.performClick()
        waitFor("the return") { activity.isFinishing }
        assertEquals(0, partsOnTheOrder())
        val stock = JsonParser.parseString(call(mutableMapOf("productName" to "密封圈"), "order/getJgStockList") { get() })
        // The stock for that part, found by name, must show the returned quantity.
        assertEquals(7, stock.asJsonObject.getAsJsonArray("data")[0].asJsonObject.get("num").asInt)
    }

    @Test
    fun withNothingTickedNothingIsSent() {
        val activity = open()

        activity.mBinding.tvFirst.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择退款配件！", ShadowToast.getTextOfLatestToast())
        assertEquals(1, partsOnTheOrder())
    }
}
