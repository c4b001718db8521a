/*
 * Tests PayActivity on a pickup order created through orderSc/preOrderPs and
 * orderSc/commitOrderPs. Each test opens payment with the order's psNo and type 1, then waits for
 * the 70.00元 amount. It picks Alipay or WeChat, taps pay, and checks through
 * orderSc/getMyPsOrderList that the order's status is still 0.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class PayActivityTest : BackendTest() {

    /** An order for pickup of 2 remote controls, committed as StorePayActivity does; its psNo. */
    private fun order(): String {
        signIn("13800000003")
        val preview = call(mutableMapOf("wlType" to "1", "userRole" to "3", "xdSource" to "1", "specsId" to "121",
            "num" to "2", "api" to "2"), "orderSc/preOrderPs") { post() }
        // psNo comes from the preview's data; both the commit and the later status lookup use it
        // as the key.
        val psNo = JsonParser.parseString(preview).asJsonObject.getAsJsonObject("data").get("psNo").asString
        call(mutableMapOf("psNo" to psNo), "orderSc/commitOrderPs") { get() }
        return psNo
    }

    /**
     * single throws unless exactly one listed order has this psNo.
     */
    private fun status(psNo: String): Int = JsonParser.parseString(call(mutableMapOf("userRole" to "3"),
        "orderSc/getMyPsOrderList") { post() }).asJsonObject.getAsJsonArray("data")
        .map { it.asJsonObject }.single { it.get("psNo").asString == psNo }.get("status").asInt

    private fun open(psNo: String): PayActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PayActivity::class.java)
            .putExtra("orderNo", psNo).putExtra("type", 1)
        val activity = Robolectric.buildActivity(PayActivity::class.java, intent).setup().get()
        // 70.00元 is the amount expected for the two units ordered in order().
        waitFor("the amount") { activity.mBinding.tvMoney.text.toString() == "70.00元" }
        return activity
    }

    @Test
    fun payingByAlipayFailsAndTheOrderStaysUnpaid() {
        val psNo = order()
        val activity = open(psNo)
        activity.mBinding.flAli.performClick()
        activity.mBinding.tvPay.performClick()
        waitFor("the Alipay answer") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertTrue(!activity.isFinishing)
        assertEquals(0, status(psNo))
    }

    @Test
    fun payingByWeChatLeavesTheOrderUnpaid() {
        val psNo = order()
        val activity = open(psNo)
        activity.mBinding.flWx.performClick()
        activity.mBinding.tvPay.performClick()
        // No UI change marks the end of the WeChat request, so a fixed sleep is the only wait
        // before the order is checked.
        Thread.sleep(1000)
        waitFor("the WeChat request") { true }
        assertTrue(!activity.isFinishing)
        assertEquals(0, status(psNo))
    }
}
