/*
 * Opens the knowledge screen as a signed-in worker and finds the tab fragment whose id argument is
 * 1. It reads the first two article titles from that fragment's RecyclerView in adapter order.
 * Clicking the first row must then start WebViewActivity with a url that ends in that article's
 * id.
 */
package net.nordazo.maintenance.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.fragment.KnowledgeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class KnowledgeActivityTest : BackendTest() {

    @Test
    fun theFirstTypesArticlesAreListedNewestFirstAndOpenTheirPage() {
        signIn("13800000003")
        val activity = Robolectric.buildActivity(KnowledgeActivity::class.java).setup().get()
        waitFor("the type tabs") { activity.supportFragmentManager.fragments.any { it is KnowledgeFragment } }
        val first = activity.supportFragmentManager.fragments.filterIsInstance<KnowledgeFragment>()
            .first { it.requireArguments().getInt("id") == 1 }
        val rows = first.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Waits for a view holder at position 1, so at least two rows are bound before their
        // titles are read.
        waitFor("the articles") { rows.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.tv_title) != null }
        val titles = (0..1).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(listOf("空调漏水处理", "空调不制冷的排查"), titles)

        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The started activity is read right after the click, so the row's click handler must
        // start it without any asynchronous step.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("url")!!.endsWith("id=2"))
    }
}
