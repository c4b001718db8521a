/*
 * Tests the list of goods a worker carries. open signs in, adds 3 of specs 121 through
 * order/addMyStock, and waits until the view model's carry list holds one group. Each test then
 * enters edit mode with tvModify. Select all and delete empties the list, delete with nothing
 * selected shows a toast and keeps it, and the plus button in a row raises the quantity from 3 to
 * 4 both in the view model and in order/getMyStockList.
 */
package net.nordazo.maintenance.activity

import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.clickRow
import net.nordazo.maintenance.views
import net.nordazo.maintenance.idleMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class MyCarryActivityTest : BackendTest() {

    private fun open(): MyCarryActivity {
        signIn("13800000003")
        // The stock is added on the backend before the activity starts, so the first load already
        // includes it.
        call(mutableMapOf("specsId" to "121", "num" to "3"), "order/addMyStock") { post() }
        val activity = Robolectric.buildActivity(MyCarryActivity::class.java).setup().get()
        waitFor("the recommended goods") { activity.mViewModel.carry.value?.size == 1 }
        return activity
    }

    @Test
    fun theRecommendedGoodsAreListedAndDeletedWhenSelected() {
        val activity = open()
        // Each carry entry holds a child list, and its first child carries the num that was just
        // added.
        assertEquals(3, activity.mViewModel.carry.value!![0].child[0].num)
        activity.mBinding.tvModify.performClick()
        activity.mBinding.tvAll.performClick()
        activity.mBinding.tvDelete.performClick()
        waitFor("the emptied list") { activity.mViewModel.carry.value?.isEmpty() == true }
    }

    @Test
    fun deletingWithNothingSelectedIsRefused() {
        val activity = open()
        activity.mBinding.tvModify.performClick()
        activity.mBinding.tvDelete.performClick()
        idleMain()
        assertEquals("请选择需要删除的商品！", ShadowToast.getTextOfLatestToast())
        assertEquals(1, activity.mViewModel.carry.value!!.size)
    }

    @Test
    fun plusInEditModeRaisesTheRecommendedQuantity() {
        val activity = open()
        activity.mBinding.tvModify.performClick()
        val rows = activity.mBinding.rvList
        // The row is clicked before the plus button is looked up, and the isShown filter skips any
        // tv_plus views that exist but are hidden.
        rows.clickRow(0)
        views(rows).first { it.id == R.id.tv_plus && it.isShown }.performClick()
        waitFor("the new quantity") { activity.mViewModel.carry.value!![0].child[0].num == 4 }
        val stock = JsonParser.parseString(call(mutableMapOf(), "order/getMyStockList") { post() })
        assertEquals(4, stock.asJsonObject.getAsJsonArray("data")[0].asJsonObject.getAsJsonArray("child")[0].asJsonObject.get("num").asInt)
    }
}
