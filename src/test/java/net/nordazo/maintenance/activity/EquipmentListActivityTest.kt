/*
 * Covers the two uses of the device list. As a browser, it searches by name and starts the device
 * screen with the found row's id and sn. Opened with type 1 and a customer's userId, it lists only
 * that customer's devices. Tapping a row then sets an OK result carrying the device name and sn.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class EquipmentListActivityTest : BackendTest() {

    @Test
    fun aDeviceFoundByNameOpensWithItsIdAndSn() {
        signIn("13800000003")
        val list = Robolectric.buildActivity(EquipmentListActivity::class.java).setup().get()
        val rows = list.mBinding.rvList
        // Waiting for row 1 ensures the unfiltered list, with at least two devices, is bound
        // before searching.
        waitFor("the devices") { rows.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.tv_name) != null }
        list.mBinding.etSearch.setText("热水器")
        list.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Both conditions must hold in the same check, so a list that has updated only partly does
        // not pass.
        waitFor("the match") {
            rows.adapter!!.itemCount == 1 &&
                rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "卫生间热水器"
        }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(EquipmentActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("id", 0))
        assertEquals("SN2001", next.getStringExtra("sn"))
    }

    @Test
    fun asAPickerItListsOnlyTheCustomersDevicesAndReturnsThePickedOne() {
        signIn("13800000003")
        // PlaceOrderActivity opens it so, for the chosen customer.
        val picker = Robolectric.buildActivity(EquipmentListActivity::class.java,
            Intent().putExtra("type", 1).putExtra("userId", 201)).setup().get()
        val rows = picker.mBinding.rvList
        waitFor("the customer's devices") { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_name) != null }
        // Only one device for customer 201, while the unfiltered list above showed at least two.
        assertEquals(1, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("客厅空调", shadowOf(picker).resultIntent.getStringExtra("name"))
        assertEquals("SN1001", shadowOf(picker).resultIntent.getStringExtra("sn"))
    }
}
