/*
 * Hosts a StoreFragment in a bare AppCompatActivity for the signed-in worker phone and checks its
 * goods pages. `goods` reads item names from the StoreGoodsAdapter of a RecommendGoodsFragment or
 * a HotGoodsFragment, and gives an empty list for any other fragment. The test waits for two
 * recommended goods and two suppliers, then moves the pager to page 1 and waits for two hot goods.
 */
package net.nordazo.maintenance.fragment

import androidx.appcompat.app.AppCompatActivity
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.adapter.StoreGoodsAdapter
import net.nordazo.maintenance.idleMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class StoreFragmentTest : BackendTest() {

    /**
     * The two branches are separate because each fragment class has its own typed `mBinding`.
     */
    private fun goods(fragment: androidx.fragment.app.Fragment): List<String?> = when (fragment) {
        is RecommendGoodsFragment -> (fragment.mBinding.rvList.adapter as StoreGoodsAdapter).data.map { it.name }
        is HotGoodsFragment -> (fragment.mBinding.rvList.adapter as StoreGoodsAdapter).data.map { it.name }
        else -> emptyList()
    }

    @Test
    fun theShopTabShowsTheRecommendedGoodsAndASwipeShowsTheHotOnes() {
        signIn("13800000003")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val store = StoreFragment()
        // `commitNow` attaches the fragment synchronously into the content view, and `idleMain`
        // then runs its posted work so that the first child page exists.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, store).commitNow()
        idleMain()
        val recommend = activity.supportFragmentManager.fragments.filterIsInstance<RecommendGoodsFragment>().single()
        waitFor("the recommended goods") { goods(recommend).size == 2 }
        assertEquals(listOf("空调压缩机", "电动扳手"), goods(recommend))
        waitFor("the suppliers") { store.mBinding.rvList.adapter?.itemCount == 2 }

        // Setting the page to 1 makes the pager create the hot goods page, which is looked up
        // after idling.
        store.mBinding.viewPager.currentItem = 1
        idleMain()
        val hot = activity.supportFragmentManager.fragments.filterIsInstance<HotGoodsFragment>().single()
        waitFor("the hot goods") { goods(hot).size == 2 }
        assertEquals(listOf("空调压缩机", "空调遥控器"), goods(hot))
    }
}
