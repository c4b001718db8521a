/*
 * Exercises checkout from a buy-now intent through the delivery and pickup tabs of
 * StorePayActivity to the payment screen. buyNow signs in, builds the activity with cartId and
 * num, then waits for the DeliveryFragment's payCart2 preview. Each test then picks an address,
 * relies on the default, submits without one, or switches to pickup. unpaidOrders asks the backend
 * how many orders are in status 0 for role 3, so a test can tell whether submitting really created
 * an order.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.fragment.DeliveryFragment
import net.nordazo.maintenance.fragment.PickupFragment
import net.nordazo.maintenance.idleMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class StorePayActivityTest : BackendTest() {

    /** Buy now: the spec id goes as cartId with the quantity, as GoodsDetailActivity sends them. */
    private fun buyNow(phone: String = "13800000003"): Pair<StorePayActivity, DeliveryFragment> {
        signIn(phone)
        val intent = Intent(RuntimeEnvironment.getApplication(), StorePayActivity::class.java)
            .putExtra("cartId", "121").putExtra("num", 2)
        val activity = Robolectric.buildActivity(StorePayActivity::class.java, intent).setup().get()
        // The fragments are attached only after the main looper runs, so single() below would find
        // none without this idle.
        idleMain()
        // single() also fails if more than one DeliveryFragment is attached.
        val delivery = activity.supportFragmentManager.fragments.filterIsInstance<DeliveryFragment>().single()
        waitFor("the preview") { delivery.mViewModel.payCart2.value != null }
        return activity to delivery
    }

    private fun unpaidOrders(): Int = JsonParser.parseString(call(mutableMapOf("orderStatus" to "0", "userRole" to "3"),
        "orderSc/getMyPsOrderList") { post() }).asJsonObject.get("count").asInt

    @Test
    fun deliveryToAPickedAddressSubmitsTheOrderAndOpensItsPayment() {
        val (activity, delivery) = buyNow()
        // Two units of spec 121 preview a total of ￥70.00.
        assertEquals("￥70.00", delivery.mBinding.tvTotal.text.toString())
        delivery.mBinding.flAddress.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddressActivity::class.java.name, picker.intent.component!!.className)
        // The picker's result carries only the address id; the preview then reloads for that id.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("id", 2))
        waitFor("the preview to that address") { delivery.mViewModel.payCart2.value?.receiveAddress?.receiveAddressId == 2 }
        idleMain()
        assertEquals(listOf("收货人:王师傅", "收货地址:1号"), listOf(delivery.mBinding.tvName.text.toString(), delivery.mBinding.tvAddress.text.toString()))
        // psNo is read before paying, so the order number handed to PayActivity can be compared
        // with it.
        val psNo = delivery.mViewModel.payCart2.value!!.psNo
        delivery.mBinding.tvPay.performClick()
        // The activity finishes once the order is made, and the payment screen is then the next
        // started activity.
        waitFor("the order") { activity.isFinishing }
        val pay = shadowOf(activity).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        assertEquals(psNo, pay.getStringExtra("orderNo"))
        // Exactly one unpaid order now exists for this buyer.
        assertEquals(1, unpaidOrders())
    }

    @Test
    fun theBuyersDefaultAddressIsTheDeliveryAddressUntilAnotherIsPicked() {
        // This second account has default address 1, so the preview uses it without any pick.
        val (_, delivery) = buyNow("13800000004")
        idleMain()
        assertEquals(listOf(1, "收货人:李站长"), listOf(delivery.mViewModel.payCart2.value!!.receiveAddress!!.receiveAddressId,
            delivery.mBinding.tvName.text.toString()))
    }

    @Test
    fun deliveryWithoutAnAddressIsRefusedAndNoOrderIsMade() {
        val (activity, delivery) = buyNow()
        delivery.mBinding.tvPay.performClick()
        // Nothing is awaited because nothing should happen; the sleep and idle give any background
        // reply time to reach the main thread before the checks.
        Thread.sleep(300)
        idleMain()
        assertEquals("请选择收货地址！", ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        // No unpaid order exists, so the refusal happened before any request.
        assertEquals(0, unpaidOrders())
    }

    @Test
    fun pickupNeedsNoAddressAndOpensThePayment() {
        val (activity, _) = buyNow()
        // Moving the pager to its second page creates the PickupFragment, which loads its own
        // payCart preview.
        activity.mBinding.viewPager.currentItem = 1
        idleMain()
        val pickup = activity.supportFragmentManager.fragments.filterIsInstance<PickupFragment>().single()
        waitFor("the pickup preview") { pickup.mViewModel.payCart.value != null }
        // Pickup hides the address block, and paying goes ahead with no address.
        assertEquals(View.GONE, pickup.mBinding.llAddress.visibility)
        pickup.mBinding.tvPay.performClick()
        waitFor("the order") { activity.isFinishing }
        val pay = shadowOf(activity).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        assertEquals(pickup.mViewModel.payCart.value!!.psNo, pay.getStringExtra("orderNo"))
        assertEquals(1, unpaidOrders())
    }
}
