/*
 * Tests OrderProductActivity for order 5 as one signed-in account. The first test picks parts
 * through a faked SelectProductActivity result and submits them; the second submits with nothing
 * picked. Outcomes are checked on the backend through detail and order/getJgStockList, not only on
 * the screen.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.bean.ProductInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class OrderProductActivityTest : BackendTest() {

    /**
     * Returns the data object of order 5's detail from order/getOrderDetail.
     */
    private fun detail(): JsonObject =
        JsonParser.parseString(call(mutableMapOf("orderId" to "5"), "order/getOrderDetail") { get() })
            .asJsonObject.getAsJsonObject("data")

    private fun open(): OrderProductActivity {
        signIn("13800000003")
        val intent = Intent().putExtra("orderZdId", 5)
        return Robolectric.buildActivity(OrderProductActivity::class.java, intent).setup().get()
    }

    @Test
    fun partsPickedFromMyStockAreAddedToTheRepair() {
        val activity = open()
        activity.mBinding.tvSelect.performClick()
        val select = shadowOf(activity).nextStartedActivity
        assertEquals(SelectProductActivity::class.java.name, select.component!!.className)
        val part = ProductInfo().apply { specsId = 302; productName = "洗衣机密封圈"; price = "35.50"; selectedNumber = 2 }
        // The returned list holds one part priced 35.50 with selectedNumber 2, so the expected
        // pjPrice is 35.50 x 2 = 71.00.
        shadowOf(activity).receiveResult(select, Activity.RESULT_OK, Intent().putExtra("list", arrayListOf(part)))

        activity.mBinding.tvSubmit.performClick()
        waitFor("the parts") { activity.isFinishing }
        val order = detail()
        assertEquals("3-8", order.get("status").asString)
        assertEquals("71.00", order.getAsJsonObject("otherAdd").get("pjPrice").asString)
        val stock = JsonParser.parseString(call(mutableMapOf("productName" to "密封圈"), "order/getJgStockList") { get() })
        // The first stock row that matches the name is expected to hold 3 after the submit.
        assertEquals(3, stock.asJsonObject.getAsJsonArray("data")[0].asJsonObject.get("num").asInt)
    }

    @Test
    fun withoutAPartNothingIsSent() {
        val activity = open()

        activity.mBinding.tvSubmit.performClick()
        // Idling the main looper lets the toast post before its text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择配件！", ShadowToast.getTextOfLatestToast())
        // The status is still 3-6, which shows that the empty submit never reached the server.
        assertEquals("3-6", detail().get("status").asString)
    }
}
