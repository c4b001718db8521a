/*
 * Exercises keyword search in SearchActivity for two values of the type extra, 2 and 5. titles
 * reads the tv_title text of each child view the RecyclerView currently holds, so it sees attached
 * rows only, not everything in the adapter. Each test first waits for the unfiltered list. It then
 * submits a keyword through the editor's search action and waits for exactly one matching title.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class SearchActivityTest : BackendTest() {

    private fun SearchActivity.titles(): List<String> = (0 until mBinding.rvList.childCount)
        .mapNotNull { mBinding.rvList.getChildAt(it).findViewById<TextView>(R.id.tv_title)?.text?.toString() }

    @Test
    fun aKeywordNarrowsTheKnowledgeTabAndABlankOneIsRefused() {
        signIn("13800000003")
        val search = Robolectric.buildActivity(SearchActivity::class.java, Intent().putExtra("type", 2)).setup().get()
        waitFor("every article") { search.titles().size == 3 }

        search.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入关键字！", ShadowToast.getTextOfLatestToast())
        // A blank keyword leaves the earlier three rows untouched.
        assertEquals(3, search.titles().size)

        search.mBinding.etSearch.setText("漏水")
        search.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The list must shrink to the single matching title, not just contain it.
        waitFor("the match") { search.titles() == listOf("空调漏水处理") }
    }

    @Test
    fun aKeywordNarrowsTheNewsTab() {
        signIn("13800000004")
        val search = Robolectric.buildActivity(SearchActivity::class.java, Intent().putExtra("type", 5)).setup().get()
        waitFor("all the news") { search.titles().size == 2 }
        search.mBinding.etSearch.setText("防冻")
        search.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the match") { search.titles() == listOf("冬季设备防冻") }
    }
}
