/*
 * Signs in as the supplier account and opens the sales screen, whose first MySalesFragment is the
 * all tab. openAll waits until the view model has the sales totals and the tab holds four orders.
 * row lays the list out at a fixed size and returns one order's view by its psNo. The tests check
 * the totals and the newest-first order, then set the freight of the order awaiting confirmation
 * through a dialog and expect its status and freight label to change.
 */
package net.nordazo.maintenance.activity

import android.view.View
import android.widget.TextView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.answerDialog
import net.nordazo.maintenance.fragment.MySalesFragment
import net.nordazo.maintenance.idleMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MySalesActivityTest : BackendTest() {

    /**
     * Assigned by openAll, so every test must call that helper before reading it.
     */
    private lateinit var activity: MySalesActivity

    /** The supplier's 全部 tab, once its orders have come in. */
    private fun openAll(): MySalesFragment {
        signIn("13800000005")
        activity = Robolectric.buildActivity(MySalesActivity::class.java).setup().get()
        // Idling the main looper lets the tab fragments be attached before the fragment manager is
        // searched.
        idleMain()
        val all = activity.supportFragmentManager.fragments.filterIsInstance<MySalesFragment>().first()
        waitFor("the totals and the orders") { activity.mViewModel.salesMoney.value != null && all.all.size == 4 }
        return all
    }

    /** The list laid out on a phone-sized screen, and the row of the order [psNo]. */
    private fun MySalesFragment.row(psNo: String): View {
        // EXACTLY specs give the list a fixed 1080 by 4000 size before the view holder is looked
        // up. indexOfFirst returns -1 for an unknown psNo, and the !! then throws.
        mBinding.rvList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        mBinding.rvList.layout(0, 0, 1080, 4000)
        return mBinding.rvList.findViewHolderForAdapterPosition(all.indexOfFirst { it.psNo == psNo })!!.itemView
    }

    @Test
    fun theSupplierSeesItsTakingsAndTheOrdersOfItsStore() {
        val all = openAll()
        assertEquals("70.00", activity.mBinding.tvTotal.text.toString())
        assertEquals("70.00", activity.mBinding.tvUn.text.toString())
        assertEquals(listOf("PS504", "PS503", "PS502", "PS501"), all.all.map { it.psNo })
    }

    @Test
    fun theSupplierSetsTheFreightOfAnOrderToConfirmFromTheList() {
        val all = openAll()
        val tip = all.row("PS503").findViewById<TextView>(R.id.tv_freight_tip)
        assertEquals("提交运费", tip.text.toString())
        assertTrue(tip.isEnabled)
        tip.performClick()
        answerDialog(activity, "8")
        // The size check comes first because first throws when no order has that psNo, which can
        // happen while the list is reloading.
        waitFor("the order with its freight") { all.all.size == 4 && all.all.first { it.psNo == "PS503" }.status == 2 }
        assertEquals("(需另支付运费¥8.00)", all.row("PS503").findViewById<TextView>(R.id.tv_freight).text.toString())
    }
}
