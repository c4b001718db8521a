/*
 * Tests ProjectTypeActivity's three-column category tree. The stock variant, opened with id -2 by
 * account ...05, taps the second first-level row and then the first third-level row. It expects
 * StockListActivity to start with that category's id and name. The default variant, opened without
 * extras, taps the third first-level row and follows the started intent into ProjectListActivity
 * to check its two products.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.ProjectListAdapter
import net.nordazo.maintenance.fragment.ProjectTypeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ProjectTypeActivityTest : BackendTest() {

    @Test
    fun aThirdLevelCategoryOfTheStockTreeOpensItsStockList() {
        signIn("13800000005")
        // The stock menus pass id -2.
        val activity = Robolectric.buildActivity(ProjectTypeActivity::class.java, Intent().putExtra("id", -2)).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ProjectTypeFragment>().single()
        val first = activity.findViewById<RecyclerView>(R.id.rv_first)
        val three = activity.findViewById<RecyclerView>(R.id.rv_three)
        // A view holder at position 1 appears only once the tree has loaded and that row is laid
        // out.
        waitFor("the category tree") { first.findViewHolderForAdapterPosition(1) != null }

        // Clicking a first-level row fills the third column, whose items fragment.three holds.
        first.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("the third column") { three.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("储水式"), fragment.three.map { it.name })
        three.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(StockListActivity::class.java.name, next.component!!.className)
        // 211 and "储水式" are the id and name of the third-level category just tapped.
        assertEquals(211, next.getIntExtra("id", 0))
        assertEquals("储水式", next.getStringExtra("name"))
    }

    @Test
    fun aThirdLevelCategoryListsTheShopsProductsOfThatType() {
        val activity = Robolectric.buildActivity(ProjectTypeActivity::class.java).setup().get()
        val first = activity.findViewById<RecyclerView>(R.id.rv_first)
        val three = activity.findViewById<RecyclerView>(R.id.rv_three)
        // Without sign-in or extras, the tree loaded is the default one, and its third first-level
        // row is tapped.
        waitFor("the category tree") { first.findViewHolderForAdapterPosition(2) != null }
        first.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor("the third column") { three.findViewHolderForAdapterPosition(0) != null }
        three.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ProjectListActivity::class.java.name, next.component!!.className)
        // The started intent is used as is to build the list screen, so the category chosen in the
        // tree is what ProjectListActivity loads.
        val list = Robolectric.buildActivity(ProjectListActivity::class.java, next).setup().get()
        val adapter = list.mBinding.rvList.adapter as ProjectListAdapter
        waitFor("the products of the type") { adapter.data.size == 2 }
        assertEquals(listOf("空调压缩机", "空调遥控器"), adapter.data.map { it.name })
    }
}
