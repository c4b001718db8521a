/*
 * Drives the goods search screen under Robolectric against the BackendTest backend and reads
 * results straight from the StoreGoodsAdapter behind rvList. One test enters a keyword, fires the
 * IME search action, then taps the price tab twice to check that the order flips between ascending
 * and descending. The other checks that a blank keyword only shows a toast and leaves the view
 * model's list untouched.
 */
package net.nordazo.maintenance.activity

import android.view.inputmethod.EditorInfo
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.adapter.StoreGoodsAdapter
import net.nordazo.maintenance.idleMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class GoodsSearchActivityTest : BackendTest() {

    /**
     * Maps the adapter's current rows to their names; the cast fails if rvList is backed by any
     * other adapter type.
     */
    private fun names(activity: GoodsSearchActivity) =
        (activity.mBinding.rvList.adapter as StoreGoodsAdapter).data.map { it.name }

    @Test
    fun aKeywordSearchListsTheMatchingGoodsAndThePriceTabSortsThem() {
        val activity = Robolectric.buildActivity(GoodsSearchActivity::class.java).setup().get()
        waitFor("every product") { names(activity).size == 3 }
        activity.mBinding.etSearch.setText("空调")
        activity.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the matches") { names(activity).size == 2 }
        activity.mBinding.llPrice.performClick()
        waitFor("the cheapest first") { names(activity) == listOf("空调遥控器", "空调压缩机") }
        activity.mBinding.llPrice.performClick()
        waitFor("the dearest first") { names(activity) == listOf("空调压缩机", "空调遥控器") }
    }

    @Test
    fun anEmptyKeywordIsRefusedWithoutASearch() {
        val activity = Robolectric.buildActivity(GoodsSearchActivity::class.java).setup().get()
        waitFor("every product") { names(activity).size == 3 }
        val shown = activity.mViewModel.typeGoods.value
        activity.mBinding.etSearch.setText("  ")
        activity.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A fixed pause and then an idle of the main looper give any wrongly started search time
        // to land, because there is no condition to wait on for something that must not happen.
        Thread.sleep(300)
        idleMain()
        assertEquals("请输入关键字！", ShadowToast.getTextOfLatestToast())
        // Compares identity, not equality, so even a reposted list with the same contents fails
        // the test.
        assertSame(shown, activity.mViewModel.typeGoods.value)
        assertEquals(3, names(activity).size)
    }
}
