/*
 * Drives the stock slip screens against the backend: the list opens the add screen, the picker
 * result supplies two units of spec 111, and saving either changes that spec's stock or is
 * refused. Each test starts from a list activity and hands the intent it starts to a real
 * StockAddActivity. The first test later feeds the add screen's result code back to the list so
 * the list reloads. stockOf reads countSurplus straight from the backend, so the assertions check
 * what was stored and not only what the screen shows.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.BaseDialog
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.GoodsInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class StockInListActivityTest : BackendTest() {

    /**
     * Posts the spec id to stock/getStockSpecsById and reads data.countSurplus as an Int; it
     * throws if the response lacks either field.
     */
    private fun stockOf(specsId: Int): Int = JsonParser.parseString(
        call(mutableMapOf("specsId" to "$specsId"), "stock/getStockSpecsById") { post() }
    ).asJsonObject["data"].asJsonObject["countSurplus"].asInt

    /** Opens the add screen from the stock-in list, as its "添加" does. */
    private fun openAdd(list: Activity): Pair<Intent, StockAddActivity> {
        list.findViewById<android.view.View>(R.id.activity_right).performClick()
        // nextStartedActivity is the intent the click launched; it is also returned so the test
        // can later deliver the add screen's result to the list against that same intent.
        val toAdd = shadowOf(list).nextStartedActivity
        return toAdd to Robolectric.buildActivity(StockAddActivity::class.java, toAdd).setup().get()
    }

    /** Returns two of spec 111 from the picker, as SelectStockActivity does. */
    private fun pickTwoOfSpec111(add: StockAddActivity) {
        add.mBinding.tvAdd.performClick()
        val toPicker = shadowOf(add).nextStartedActivity
        val picked = GoodsInfo().apply { specsId = 111; name = "空调压缩机"; model = "1匹 白色"; number = 2 }
        // The result is RESULT_OK with a "list" extra of GoodsInfo, handed straight to the add
        // screen in place of a real picker screen.
        shadowOf(add).receiveResult(toPicker, Activity.RESULT_OK, Intent().putExtra("list", arrayListOf(picked)))
    }

    @Test
    fun aStockInSlipAddsToStockAndShowsInTheList() {
        signIn("13800000005")
        val list = Robolectric.buildActivity(StockInListActivity::class.java, Intent().putExtra("type", 0)).setup().get()
        val (toAdd, add) = openAdd(list)
        pickTwoOfSpec111(add)

        // Menus other tests left open in this JVM are not this screen's.
        val stale = BaseDialog.getRunningDialogList().toList()
        add.mBinding.tvReason.performClick()
        waitFor("the reasons") { BaseDialog.getRunningDialogList().any { it is BottomMenu && it !in stale } }
        // The newest menu that is not in stale is taken, so an older menu from another test cannot
        // be clicked by mistake.
        val menu = BaseDialog.getRunningDialogList().filterIsInstance<BottomMenu>().last { it !in stale }
        // Calling the listener with index 0 picks the first reason without drawing the menu.
        menu.onMenuItemClickListener.onClick(menu, menu.menuList[0], 0)
        assertEquals("采购入库", add.mBinding.tvReason.text.toString())
        add.findViewById<android.view.View>(R.id.activity_right).performClick()
        waitFor("the slip to be kept") { add.isFinishing }
        // Spec 111 holds 5 before the slip, as the refused-slip test below still finds, so adding
        // the picked 2 gives 7.
        assertEquals(7, stockOf(111))

        // Passes the add screen's own result code back with no data; the list must reload from
        // that alone for the new slip to appear.
        shadowOf(list).receiveResult(toAdd, shadowOf(add).resultCode, null)
        val rows = list.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("the new slip") { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.widget.LinearLayout>(R.id.ll_list)?.childCount == 1 }
        // Tapping the first entry inside the first row's ll_list opens that slip's detail screen.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.LinearLayout>(R.id.ll_list).getChildAt(0).performClick()
        val toDetail = shadowOf(list).nextStartedActivity
        val detail = Robolectric.buildActivity(StockDetailActivity::class.java, toDetail).setup().get()
        waitFor("the slip") { detail.mBinding.tvReason.text.isNotEmpty() }
        assertEquals("采购入库", detail.mBinding.tvReason.text.toString())
    }

    @Test
    fun aSlipWithoutAReasonIsNotSent() {
        signIn("13800000005")
        // This list is opened with type 1, and its add screen refuses a slip that has no reason.
        val list = Robolectric.buildActivity(StockInListActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        val (_, add) = openAdd(list)
        pickTwoOfSpec111(add)
        add.findViewById<android.view.View>(R.id.activity_right).performClick()
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请选择出库原因！", ShadowToast.getTextOfLatestToast())
        assertTrue(!add.isFinishing)
        // Stock stays at 5 because the slip never reached the backend.
        assertEquals(5, stockOf(111))
    }
}
