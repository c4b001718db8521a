/*
 * Walks the stock browse path from a category, through a product search, to one spec's details.
 * Each screen is built from the intent the previous one started. The rows helper checks the
 * adapter's data and that the last row is bound, so a following click finds a view holder.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StockListActivityTest : BackendTest() {

    // The data, not the item count: an empty list counts its empty view as an item.
    private fun RecyclerView.rows(n: Int) =
        (adapter as BaseQuickAdapter<*, *>).data.size == n && findViewHolderForAdapterPosition(n - 1) != null

    @Test
    fun aCategorysStockLeadsToAProductsSpecsAndOneSpec() {
        signIn("13800000005")
        val list = Robolectric.buildActivity(StockListActivity::class.java,
            Intent().putExtra("id", 311).putExtra("name", "空调配件")).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_list)
        // Category 311 holds two products before the search narrows them.
        waitFor("the category's products") { rows.rows(2) }
        list.mBinding.etSearch.setText("压缩")
        // The search runs on the IME search action; setting the text alone would leave both rows.
        list.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the search result") { rows.rows(1) }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val toModels = shadowOf(list).nextStartedActivity
        // The one product matching "压缩" is id 11, and the specs screen receives it as "id".
        assertEquals(11, toModels.getIntExtra("id", 0))

        val models = Robolectric.buildActivity(StockModelActivity::class.java, toModels).setup().get()
        val specs = models.findViewById<RecyclerView>(R.id.rv_list)
        // Product 11 has three specs; the first of them is opened.
        waitFor("the product's specs") { specs.rows(3) }
        specs.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val toDetails = shadowOf(models).nextStartedActivity
        assertEquals(StockDetailsActivity::class.java.name, toDetails.component!!.className)

        val details = Robolectric.buildActivity(StockDetailsActivity::class.java, toDetails).setup().get()
        waitFor("the spec") { details.mBinding.tvNumber.text.isNotEmpty() }
        assertEquals("SKU：YSJ-1-W", details.mBinding.tvSku.text.toString())
        assertEquals("库存：5", details.mBinding.tvNumber.text.toString())
    }
}
