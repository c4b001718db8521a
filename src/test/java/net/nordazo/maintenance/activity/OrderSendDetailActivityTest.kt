/*
 * Tests OrderSendDetailActivity on send-in orders 6 and 8 across two accounts: confirming,
 * reviewing, and the network shown on the base tab. The action tests wait for the view model's
 * detail, check tvSecond's label and click it. They then answer the dialog through click and wait
 * for the label to change before checking the status held in the view model.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.fragment.SendBaseFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class OrderSendDetailActivityTest : BackendTest() {

    /** Clicks the view showing [text] in the activity's window, where DialogX puts its dialogs. */
    private fun click(activity: Activity, text: String) {
        // Idling lets a dialog that was just requested attach its views before the search starts.
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first search for the first shown TextView whose text equals text; if nothing
        // matches, the !! below throws.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(activity.window.decorView)!!.performClick()
    }

    @Test
    fun theWorkerTakesOnTheDeviceTheNetworkReceivedForHimAndIsToDiagnoseIt() {
        signIn("13800000004")
        // Account ...04 first calls order/fwsQrsh for JX0006 with shType 2 and jgId 1, which puts
        // order 6 where the worker's tvSecond reads 确认.
        call(mutableMapOf("orderNo" to "JX0006", "shType" to "2", "jgId" to "1"), "order/fwsQrsh") { post() }
        signIn("13800000003")
        val intent = Intent().putExtra("id", 6)
        val activity = Robolectric.buildActivity(OrderSendDetailActivity::class.java, intent).setup().get()
        waitFor("the detail") { activity.mViewModel.detail.value != null }
        assertEquals("确认", activity.mBinding.tvSecond.text.toString())

        activity.mBinding.tvSecond.performClick()
        click(activity, "确定")
        waitFor("the detail after confirming") { activity.mBinding.tvSecond.text.toString() == "诊断" }
        assertEquals("3-3", activity.mViewModel.detail.value!!.status)
    }

    @Test
    fun theNetworkTakesASendInRequestOnReview() {
        signIn("13800000004")
        val intent = Intent().putExtra("id", 8)
        val activity = Robolectric.buildActivity(OrderSendDetailActivity::class.java, intent).setup().get()
        waitFor("the detail") { activity.mViewModel.detail.value != null }
        assertEquals("审核", activity.mBinding.tvSecond.text.toString())

        activity.mBinding.tvSecond.performClick()
        click(activity, "同意")
        waitFor("the detail after the review") { activity.mBinding.tvSecond.text.toString() == "确认" }
        assertEquals("1-2", activity.mViewModel.detail.value!!.status)
    }

    @Test
    fun aSendInOrderShowsTheNetworkToSendTheDeviceTo() {
        signIn("13800000004")
        val intent = Intent().putExtra("id", 8)
        val activity = Robolectric.buildActivity(OrderSendDetailActivity::class.java, intent).setup().get()
        // Looked up anew on each call because the fragment may not be attached yet; singleOrNull
        // gives null until exactly one is present.
        fun base() = activity.supportFragmentManager.fragments.filterIsInstance<SendBaseFragment>().singleOrNull()
        // Waiting for both the view and a non-empty tvService ensures that the four fields are
        // read only after they are bound.
        waitFor("the network") { base()?.view != null && base()!!.mBinding.tvService.text.isNotEmpty() }
        val base = base()!!
        assertEquals(listOf("城东服务网点", "收货人：李站长", "138****0004", "收货地址：蒙城县城东路8号"),
            listOf(base.mBinding.tvService, base.mBinding.tvName, base.mBinding.tvPhone, base.mBinding.tvServiceAddress).map { it.text.toString() })
    }
}
