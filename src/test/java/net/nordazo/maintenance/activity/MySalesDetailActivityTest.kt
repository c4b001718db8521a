/*
 * Opens order 503 as the supplier account and drives the freight dialog. status reads the stored
 * status through the supplier detail endpoint, so each test checks both the screen and the
 * backend. A freight of 15 moves the status from 1 to 2 and shows the amount with two decimals. An
 * empty freight only shows a toast and leaves status 1.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.view.View
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.answerDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class MySalesDetailActivityTest : BackendTest() {

    /** Order 503 (seed-shop.json): a platform-delivered compressor from the supplier's store, to confirm. */
    private fun open(): MySalesDetailActivity {
        signIn("13800000005")
        val intent = Intent(RuntimeEnvironment.getApplication(), MySalesDetailActivity::class.java).putExtra("id", 503)
        val activity = Robolectric.buildActivity(MySalesDetailActivity::class.java, intent).setup().get()
        waitFor("the order") { activity.mBinding.tvStatus.text.toString() == "待确认" }
        return activity
    }

    private fun status(): Int = JsonParser.parseString(call(mutableMapOf("orderId" to "503", "wdId" to "3"),
        "orderSc/getPsOrderDetailForGys") { post() }).asJsonObject.getAsJsonObject("data").get("status").asInt

    @Test
    fun theFreightSetByTheSupplierIsOwedByTheBuyer() {
        val activity = open()
        assertEquals(View.VISIBLE, activity.mBinding.tvFreightTip.visibility)
        assertEquals("提交运费", activity.mBinding.tvFreightTip.text.toString())
        activity.mBinding.tvFreightTip.performClick()
        answerDialog(activity, "15")
        waitFor("the refreshed order") { activity.mBinding.tvStatus.text.toString() == "待支付运费" }
        assertEquals("(需另支付运费¥15.00)", activity.mBinding.tvFreight.text.toString())
        assertEquals(2, status())
    }

    @Test
    fun anEmptyFreightIsRefusedAndNothingIsSent() {
        val activity = open()
        activity.mBinding.tvFreightTip.performClick()
        // There is no wait after the empty answer, so the toast must appear synchronously and the
        // status read right after must still be 1.
        answerDialog(activity, "")
        assertEquals("请输入运费金额！", ShadowToast.getTextOfLatestToast())
        assertEquals(1, status())
    }
}
