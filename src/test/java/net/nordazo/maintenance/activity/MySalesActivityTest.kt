package net.nordazo.maintenance.activity

import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.fragment.MySalesFragment
import net.nordazo.maintenance.idleMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class MySalesActivityTest : BackendTest() {

    @Test
    fun theSupplierSeesItsTakingsAndTheOrdersOfItsStore() {
        signIn("13800000005")
        val activity = Robolectric.buildActivity(MySalesActivity::class.java).setup().get()
        idleMain()
        val all = activity.supportFragmentManager.fragments.filterIsInstance<MySalesFragment>().first()
        waitFor("the totals and the orders") { activity.mBinding.tvTotal.text.isNotEmpty() && all.all.size == 4 }
        assertEquals("70.00", activity.mBinding.tvTotal.text.toString())
        assertEquals("70.00", activity.mBinding.tvUn.text.toString())
        assertEquals(listOf("PS504", "PS503", "PS502", "PS501"), all.all.map { it.psNo })
    }
}
