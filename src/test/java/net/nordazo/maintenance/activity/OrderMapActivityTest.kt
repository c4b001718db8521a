package net.nordazo.maintenance.activity

import android.content.Intent
import android.os.Looper
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.fragment.OrderReceiveFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class OrderMapActivityTest : BackendTest() {

    @Test
    fun theDeparturePointOfTheWorkerIsShownFromTheOrder() {
        signIn("13800000003")
        val params = mutableMapOf("orderNo" to "WX0003", "lat" to "33.2600", "lon" to "116.5600",
            "address" to "蒙城县", "type" to "1")
        call(params, "order/jgStartOrArrive") { post() }
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent().putExtra("id", 3)).setup().get()
        waitFor("the detail") { detail.mViewModel.detail.value != null }
        detail.mBinding.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val receive = detail.supportFragmentManager.fragments.filterIsInstance<OrderReceiveFragment>().single()

        receive.mBinding.llGo.performClick()
        val map = Robolectric.buildActivity(OrderMapActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val target = map.mBinding.mapView.map.cameraPosition.target
        assertEquals(33.26 to 116.56, target.latitude to target.longitude)
    }
}
