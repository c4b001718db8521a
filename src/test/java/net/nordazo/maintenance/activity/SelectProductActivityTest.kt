/*
 * Tests picking parts from the signed-in user's own stock in SelectProductActivity. openMyStock
 * finds the SelectProductFragment nested inside host_fragment and waits until its view model has
 * published the stock. click idles the main looper, then clicks a shown TextView whose text
 * matches. Because the search runs from the last child to the first, a view added later, such as a
 * dialog button, wins over one beneath it. One test picks the second part and reads what is handed
 * back; the other empties that part's stock and checks that plus stops there.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.SelectProductAdapter
import net.nordazo.maintenance.bean.ProductInfo
import net.nordazo.maintenance.fragment.SelectProductFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SelectProductActivityTest : BackendTest() {

    /** Clicks the topmost view showing [text] in the activity's window, where DialogX puts its dialogs. */
    private fun click(activity: Activity, text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            // Children are walked from the highest index down, so with two matches the later,
            // topmost one is reached first, and firstNotNullOfOrNull stops at it.
            view is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(activity.window.decorView)!!.performClick()
    }

    private fun openMyStock(): Pair<SelectProductActivity, SelectProductFragment> {
        signIn("13800000003")
        val activity = Robolectric.buildActivity(SelectProductActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!
        val list = host.childFragmentManager.fragments.filterIsInstance<SelectProductFragment>().single()
        // The view model's value stays null until the stock reply arrives, so the adapter is read
        // only after this.
        waitFor("my stock") { list.mViewModel.liveData.value != null }
        return activity to list
    }

    @Test
    fun aPartOfMyStockIsPickedAndHandedBack() {
        val (activity, list) = openMyStock()
        val adapter = list.mBinding.rvList.adapter as SelectProductAdapter
        assertEquals(listOf("空调压缩机", "洗衣机密封圈"), adapter.data.map { it.productName })

        list.mBinding.rvList.measure(0, 0)
        // A fixed layout gives the RecyclerView real children, so getChildAt(1) is the second
        // stock row.
        list.mBinding.rvList.layout(0, 0, 1080, 1920)
        list.mBinding.rvList.getChildAt(1).performClick()
        click(activity, "确定")
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.tvConfirm.performClick()

        @Suppress("UNCHECKED_CAST")
        val picked = shadowOf(activity).resultIntent.getSerializableExtra("list") as ArrayList<ProductInfo>
        // Only the second row was chosen and confirmed once, so the result holds the single pair
        // spec 302 with quantity 1.
        assertEquals(listOf(302 to 1), picked.map { it.specsId to it.selectedNumber })
    }

    @Test
    fun plusOnAPartOutOfStockStopsAtTheStock() {
        val (activity, list) = openMyStock()
        val adapter = list.mBinding.rvList.adapter as SelectProductAdapter
        adapter.data[1].num = 0 // this part's stock has run out

        list.mBinding.rvList.measure(0, 0)
        list.mBinding.rvList.layout(0, 0, 1080, 1920)
        list.mBinding.rvList.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // last picks the topmost shown plus button, the one in the quantity view the row click
        // opened.
        net.nordazo.maintenance.views(activity.window.decorView).last { it.id == R.id.tv_plus && it.isShown }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The toast quotes the 0 written into num above as the limit.
        assertEquals("最多购买0件！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
