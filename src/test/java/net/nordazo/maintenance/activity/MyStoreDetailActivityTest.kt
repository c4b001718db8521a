/*
 * Drives the worker's order detail screen through refunds, receipt, store pickup and an appeal.
 * open builds the screen for one order and waits for a given status text, and status reads the
 * stored status from getPsOrderDetail, so each test checks both the screen and the backend. Orders
 * 501, 505, 506 and 507 start in different states. Each action goes through answerDialog, with
 * text for a reason or null for a plain confirmation.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.view.View
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.answerDialog
import net.nordazo.maintenance.clickRow
import net.nordazo.maintenance.views
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class MyStoreDetailActivityTest : BackendTest() {

    /** The worker's order [id] of seed-shop.json, once it shows [status]; 501 is paid and waits for the store to confirm. */
    private fun open(id: Int = 501, status: String = "待确认"): MyStoreDetailActivity {
        // An order in another state never shows the expected text, so a wrong id or starting state
        // surfaces at this wait.
        signIn("13800000003")
        val intent = Intent(RuntimeEnvironment.getApplication(), MyStoreDetailActivity::class.java).putExtra("id", id)
        val activity = Robolectric.buildActivity(MyStoreDetailActivity::class.java, intent).setup().get()
        waitFor("the order") { activity.mBinding.tvStatus.text.toString() == status }
        return activity
    }

    /**
     * The id defaults to 501, the same as open, so the refund tests can call it without arguments.
     */
    private fun status(id: Int = 501): Int = JsonParser.parseString(call(mutableMapOf("orderId" to "$id"), "orderSc/getPsOrderDetail") { post() })
        .asJsonObject.getAsJsonObject("data").get("status").asInt

    @Test
    fun aRefundWithAReasonPutsTheOrderUnderReview() {
        val activity = open()
        assertEquals(View.VISIBLE, activity.mBinding.tvBack.visibility)
        activity.mBinding.tvBack.performClick()
        answerDialog(activity, "买错了")
        waitFor("the refreshed order") { activity.mBinding.tvStatus.text.toString() == "退款审核中" }
        // Once the refund is under review, the refund button is hidden, so a second refund cannot
        // be started from this screen.
        assertEquals(View.GONE, activity.mBinding.tvBack.visibility)
        // The stored status moves from 1, as the empty-reason test sees it, to 10.
        assertEquals(10, status())
    }

    @Test
    fun anEmptyRefundReasonIsRefusedAndNothingIsSent() {
        val activity = open()
        activity.mBinding.tvBack.performClick()
        // The toast is checked right after the empty answer with no wait, and the stored status
        // must still be 1.
        answerDialog(activity, "")
        assertEquals("请输入退款原因！", ShadowToast.getTextOfLatestToast())
        assertEquals(1, status())
    }

    @Test
    fun confirmingReceiptCompletesADeliveredOrder() {
        val activity = open(507, "待收货")
        activity.mBinding.tvConfirm.performClick()
        answerDialog(activity, null)
        waitFor("the completed order") { activity.mBinding.tvStatus.text.toString() == "已完成" }
        // Confirming receipt and picking up at the store both end at stored status 6.
        assertEquals(6, status(507))
    }

    @Test
    fun pickingUpAtTheStoreCompletesAPickupOrder() {
        val activity = open(505, "待收货")
        // The pickup order shows flMap, and the test checks this before using the row's pick
        // button.
        assertEquals(View.VISIBLE, activity.mBinding.flMap.visibility)
        val rows = activity.mBinding.rvList
        rows.clickRow(0)
        views(rows).first { it.id == R.id.tv_pick && it.isShown }.performClick()
        answerDialog(activity, null)
        waitFor("the completed order") { activity.mBinding.tvStatus.text.toString() == "已完成" }
        assertEquals(6, status(505))
    }

    @Test
    fun anAppealAgainstARefusedRefundIsListedOnTheOrder() {
        val activity = open(506, "退款已拒绝")
        // The refusal reason from the backend is shown after a fixed label prefix.
        assertEquals("退款拒接原因：商品已安装，不予退款", activity.mBinding.tvRejectReason.text.toString())
        activity.mBinding.tvApprove.performClick()
        answerDialog(activity, "尚未安装")
        waitFor("the appeal") { activity.mBinding.flAppeal.visibility == View.VISIBLE }
        assertEquals("退款审核中", activity.mBinding.tvStatus.text.toString())
        // The appeal is read from the view model rather than the backend, and its first entry
        // carries the reason just entered.
        assertEquals("尚未安装", activity.mViewModel.appealList.value!![0].reasonContent)
    }
}
