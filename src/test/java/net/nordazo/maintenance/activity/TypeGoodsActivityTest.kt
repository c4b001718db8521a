/*
 * Loads the goods of type 311 on TypeGoodsActivity and checks that sorting by sales reorders those
 * same two goods.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.adapter.StoreGoodsAdapter
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class TypeGoodsActivityTest : BackendTest() {

    @Test
    fun typeGoodsAreFilteredByTheirTypeAndSortedBySales() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TypeGoodsActivity::class.java)
            .putExtra("id", 311).putExtra("name", "空调配件")
        val activity = Robolectric.buildActivity(TypeGoodsActivity::class.java, intent).setup().get()
        val adapter = activity.mBinding.rvList.adapter as StoreGoodsAdapter
        // Type 311 holds two goods before any sort.
        waitFor("the goods of the type") { adapter.data.size == 2 }
        activity.mBinding.sortSale.performClick()
        // After the sales sort, 空调遥控器 must come ahead of 空调压缩机.
        waitFor("the best sellers first") { adapter.data.map { it.name } == listOf("空调遥控器", "空调压缩机") }
    }
}
