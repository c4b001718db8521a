/*
 * Opens device 1 by its id and sn and waits for the first page to show the device name and spec.
 * It then switches the pager to the second page and reads the question text of the first two order
 * rows in the EquipmentFragment list.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.fragment.EquipmentFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class EquipmentActivityTest : BackendTest() {

    @Test
    fun aDeviceShowsItsPlateAndTheOrdersMadeOnIt() {
        signIn("13800000003")
        val activity = Robolectric.buildActivity(EquipmentActivity::class.java,
            Intent().putExtra("id", 1).putExtra("sn", "SN1001")).setup().get()
        waitFor("the plate") { activity.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "客厅空调" }
        assertEquals("1.5匹", activity.findViewById<TextView>(R.id.tv_specs).text.toString())

        // The test waits for an EquipmentFragment with a view after this switch, before looking
        // inside it.
        activity.mBinding.viewPager.currentItem = 1
        waitFor("the orders tab") { activity.supportFragmentManager.fragments.any { it is EquipmentFragment && it.view != null } }
        val rows = activity.supportFragmentManager.fragments.filterIsInstance<EquipmentFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Waiting for the holder at position 1 ensures both rows are bound before the two texts
        // are read.
        waitFor("the orders") { rows.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.tv_question) != null }
        assertEquals(listOf("空调不制冷", "送装一体"),
            (0..1).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_question).text.toString() })
    }
}
