/*
 * Opens the supplier list, taps its second supplier, and checks that the started
 * SupplierGoodsActivity shows that supplier's name and only its goods.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.adapter.StoreGoodsAdapter
import net.nordazo.maintenance.adapter.SupplierAdapter
import net.nordazo.maintenance.clickRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SupplierListActivityTest : BackendTest() {

    @Test
    fun aSupplierTappedInTheListOpensItsShopWithOnlyItsGoods() {
        val list = Robolectric.buildActivity(SupplierListActivity::class.java).setup().get()
        val suppliers = list.mBinding.rvList.adapter as SupplierAdapter
        // Two suppliers are listed; row 1 is the second, and it carries id 2.
        waitFor("the suppliers") { suppliers.data.size == 2 }
        list.mBinding.rvList.clickRow(1)
        val next: Intent = shadowOf(list).nextStartedActivity
        assertEquals(SupplierGoodsActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("id", 0))

        val shop = Robolectric.buildActivity(SupplierGoodsActivity::class.java, next).setup().get()
        val goods = shop.mBinding.rvList.adapter as StoreGoodsAdapter
        // The shop waits for both its name and its goods, since each must be filled before the
        // checks.
        waitFor("the shop") { shop.mBinding.tvName.text.isNotEmpty() && goods.data.isNotEmpty() }
        assertEquals("皖北五金", shop.mBinding.tvName.text.toString())
        // Only one product belongs to this supplier; goods of the other supplier would lengthen
        // the list.
        assertEquals(listOf("电动扳手"), goods.data.map { it.name })
    }
}
