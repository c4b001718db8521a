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

class MyStoreDetailActivityTest : BackendTest() {

    /** Order 501 of the worker (seed-shop.json): paid, waiting for the store to confirm. */
    private fun open(): MyStoreDetailActivity {
        signIn("13800000003")
        val intent = Intent(RuntimeEnvironment.getApplication(), MyStoreDetailActivity::class.java).putExtra("id", 501)
        val activity = Robolectric.buildActivity(MyStoreDetailActivity::class.java, intent).setup().get()
        waitFor("the order") { activity.mBinding.tvStatus.text.toString() == "待确认" }
        return activity
    }

    private fun status(): Int = JsonParser.parseString(call(mutableMapOf("orderId" to "501"), "orderSc/getPsOrderDetail") { post() })
        .asJsonObject.getAsJsonObject("data").get("status").asInt

    @Test
    fun aRefundWithAReasonPutsTheOrderUnderReview() {
        val activity = open()
        assertEquals(View.VISIBLE, activity.mBinding.tvBack.visibility)
        activity.mBinding.tvBack.performClick()
        answerDialog(activity, "买错了")
        waitFor("the refreshed order") { activity.mBinding.tvStatus.text.toString() == "退款审核中" }
        assertEquals(View.GONE, activity.mBinding.tvBack.visibility)
        assertEquals(10, status())
    }

    @Test
    fun anEmptyRefundReasonIsRefusedAndNothingIsSent() {
        val activity = open()
        activity.mBinding.tvBack.performClick()
        answerDialog(activity, "")
        assertEquals("请输入退款原因！", ShadowToast.getTextOfLatestToast())
        assertEquals(1, status())
    }
}
