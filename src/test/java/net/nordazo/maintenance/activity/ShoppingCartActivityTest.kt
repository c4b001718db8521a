/*
 * Tests ShoppingCartActivity with a cart built on the server first. openCart signs in, adds spec
 * 111 once and spec 131 twice through insertMyShopCar with userRole 3, and waits until the view
 * model's cart has two entries. The tests then select all and pay, try to pay with nothing
 * selected, delete everything in edit mode, and raise a quantity with plus. They check the total,
 * the started intent, the toasts and the server's own cart list.
 */
package net.nordazo.maintenance.activity

import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.clickRow
import net.nordazo.maintenance.idleMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ShoppingCartActivityTest : BackendTest() {

    private fun addToCart(specsId: Int, num: Int) =
        call(mutableMapOf("specsId" to "$specsId", "num" to "$num", "userRole" to "3"), "orderSc/insertMyShopCar") { post() }

    private fun openCart(): ShoppingCartActivity {
        signIn("13800000003")
        addToCart(111, 1)
        addToCart(131, 2)
        val activity = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        waitFor("the cart") { activity.mViewModel.cart.value?.size == 2 }
        return activity
    }

    @Test
    fun checkingOutEverythingOpensThePayScreenWithTheCartLinesAndTheirTotal() {
        val activity = openCart()
        activity.mBinding.tvAll.performClick()
        // Selecting all sums every line added in openCart, one of spec 111 and two of spec 131, at
        // the prices the server returns.
        assertEquals("￥1260.00", activity.mBinding.tvTotal.text.toString())
        activity.mBinding.tvPay.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(StorePayActivity::class.java.name, next.component!!.className)
        val lines = activity.mViewModel.cart.value!!.flatMap { it.child }.map { it.dataId }
        // cartId is the dataId of every child line across all groups, joined with commas in cart
        // order.
        assertEquals(lines.joinToString(","), next.getStringExtra("cartId"))
    }

    @Test
    fun checkingOutWithNothingSelectedIsRefused() {
        val activity = openCart()
        activity.mBinding.tvPay.performClick()
        idleMain()
        assertEquals("请选择需要结算的商品！", ShadowToast.getTextOfLatestToast())
        // With nothing selected no pay screen is started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun deletingTheSelectedLinesEmptiesTheCart() {
        val activity = openCart()
        activity.mBinding.tvModify.performClick()
        activity.mBinding.tvAll.performClick()
        activity.mBinding.tvDelete.performClick()
        // Deleting is a server round trip, so the test waits for the emptied cart before checking
        // the toast.
        waitFor("the emptied cart") { activity.mViewModel.cart.value?.isEmpty() == true }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun plusInEditModeRaisesTheQuantityInTheCart() {
        val activity = openCart()
        activity.mBinding.tvModify.performClick()
        val rows = activity.mBinding.rvList
        rows.clickRow(0)
        net.nordazo.maintenance.views(rows).first { it.id == net.nordazo.maintenance.R.id.tv_plus && it.isShown }.performClick()
        // The first line reaching 2 follows the single plus click. The server's cart is read
        // afterwards, so the change is checked where it is stored, not only on screen.
        waitFor("the new quantity") { activity.mViewModel.cart.value!![0].child[0].num == 2 }
        val cart = com.google.gson.JsonParser.parseString(call(mutableMapOf("userRole" to "3"), "orderSc/getMyShopCarList") { post() })
        assertEquals(2, cart.asJsonObject.getAsJsonArray("data")[0].asJsonObject.getAsJsonArray("child")[0].asJsonObject.get("num").asInt)
    }
}
