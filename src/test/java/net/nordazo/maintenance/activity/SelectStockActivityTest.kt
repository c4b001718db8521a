/*
 * Tests SelectStockActivity, the product picker for stock slips. The first test starts from
 * StockAddActivity with type 1 and follows its add button into the picker. It walks the category
 * columns, takes the first product's first spec in the popup, raises the quantity once and
 * confirms, then feeds the picker's result back into the slip with receiveResult and reads the
 * slip's list. The second test seeds the picker's view model with one GoodsInfo and opens the cart
 * fragment. It types a quantity into the dialog for that row and checks that the typed number is
 * what comes back.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.SelectProjectAdapter
import net.nordazo.maintenance.answerDialog
import net.nordazo.maintenance.bean.GoodsInfo
import net.nordazo.maintenance.clickRow
import net.nordazo.maintenance.fragment.StockProjectFragment
import net.nordazo.maintenance.fragment.StockSelectFragment
import net.nordazo.maintenance.idleMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SelectStockActivityTest : BackendTest() {

    @Test
    fun theSuppliersProductOfAPickedTypeGivesASpecThatReturnsToTheStockOutSlip() {
        signIn("13800000005")
        val add = Robolectric.buildActivity(StockAddActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        add.mBinding.tvAdd.performClick()
        val toPicker = shadowOf(add).nextStartedActivity
        val picker = Robolectric.buildActivity(SelectStockActivity::class.java, toPicker).setup().get()

        val first = picker.findViewById<RecyclerView>(R.id.rv_first)
        val three = picker.findViewById<RecyclerView>(R.id.rv_three)
        // The category tree loads asynchronously, and position 2 has a view holder only once the
        // first column has data and has laid out at least three rows.
        waitFor("the category tree") { first.findViewHolderForAdapterPosition(2) != null }
        first.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor("the third column") { three.findViewHolderForAdapterPosition(0) != null }
        three.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleMain()
        val host = picker.supportFragmentManager.findFragmentById(R.id.host_fragment)!!
        // A lambda, so each poll looks the fragment up again; StockProjectFragment appears inside
        // host_fragment only after a type in the third column is picked.
        val products = { host.childFragmentManager.fragments.filterIsInstance<StockProjectFragment>().singleOrNull() }
        waitFor("the supplier's products of the type") { products()?.mBinding?.rvList?.adapter?.itemCount == 2 }
        val project = products()!!
        project.mBinding.rvList.clickRow(0)
        // The spec popup opens asynchronously after the product row is clicked, so its views are
        // read only once it shows.
        waitFor("the product's specs") { project.easyPopup?.isShowing == true }
        val popup = project.easyPopup!!
        popup.findViewById<RecyclerView>(R.id.rv_list).clickRow(0)
        popup.findViewById<TextView>(R.id.tv_plus).performClick()
        popup.findViewById<TextView>(R.id.tv_next).performClick()
        idleMain()
        picker.mBinding.tvConfirm.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The picker's result is delivered to the slip by hand, as if the picker had returned to
        // it.
        shadowOf(add).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        val picked = (add.mBinding.rvList.adapter as SelectProjectAdapter).data
        // Spec 111 comes back with number 2 after the single plus click and remaining stock 5,
        // formatted as id, name, model and number over stock.
        assertEquals(listOf("111 空调压缩机 1匹 白色 2/5"), picked.map { "${it.specsId} ${it.name} ${it.model} ${it.number}/${it.countSurplus}" })
    }

    @Test
    fun aQuantityTypedOnThePickedListIsHandedBack() {
        signIn("13800000005")
        val picker = Robolectric.buildActivity(SelectStockActivity::class.java, Intent().putExtra("inOrOut", 1)).setup().get()
        // Seeding the view model directly skips the category walk; the number 1 set here is
        // replaced by the 3 typed below.
        picker.mViewModel.updateProduct(GoodsInfo().apply { specsId = 111; countSurplus = 5; number = 1 })
        idleMain()
        picker.mBinding.flCart.performClick()
        idleMain()
        val host = picker.supportFragmentManager.findFragmentById(R.id.host_fragment)!!
        host.childFragmentManager.fragments.filterIsInstance<StockSelectFragment>().single().mBinding.rvList.clickRow(0)
        idleMain()
        // single fails the test unless exactly one EditText is shown, the quantity field opened by
        // the row click.
        net.nordazo.maintenance.views(picker.window.decorView).filterIsInstance<EditText>().single { it.isShown }.setText("3")
        answerDialog(picker, null)
        picker.mBinding.tvConfirm.performClick()

        @Suppress("UNCHECKED_CAST")
        val picked = shadowOf(picker).resultIntent.getSerializableExtra("list") as ArrayList<GoodsInfo>
        // Only the typed quantity 3 is handed back for spec 111.
        assertEquals(listOf(111 to 3), picked.map { it.specsId to it.number })
    }
}
