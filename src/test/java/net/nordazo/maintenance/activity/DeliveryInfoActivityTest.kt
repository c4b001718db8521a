/*
 * Moves delivery 502 through two backend steps, receiving it and then picking it up from the
 * store. It then opens the delivery's info screen and checks the status, the waybill number, the
 * track titles with the latest first, and that two map points exist.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import net.nordazo.maintenance.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class DeliveryInfoActivityTest : BackendTest() {

    @Test
    fun theTimelineShowsWhatHappenedToTheOrderLatestFirst() {
        signIn("13800000003")
        // The pickup step runs second, and the timeline expects its entry above the acceptance
        // entry.
        call(mutableMapOf("id" to "502"), "orderSc/receivePsOrder") { post() }
        call(mutableMapOf("id" to "502"), "orderSc/getProductFromStore") { post() }
        val intent = Intent(RuntimeEnvironment.getApplication(), DeliveryInfoActivity::class.java).putExtra("id", 502)
        val activity = Robolectric.buildActivity(DeliveryInfoActivity::class.java, intent).setup().get()
        waitFor("the track") { activity.mBinding.tvStatus.text.isNotEmpty() }
        assertEquals("待送达", activity.mBinding.tvStatus.text.toString())
        assertEquals("运单编号：PS502", activity.mBinding.tvNumber.text.toString())
        val timeline = activity.mViewModel.postDetail.value!!.wlList.map { it.title }
        assertEquals(listOf("已从蒙城配件行城东店取货", "司机已接单"), timeline)
        assertEquals(2, activity.latLngs.size)
    }
}
