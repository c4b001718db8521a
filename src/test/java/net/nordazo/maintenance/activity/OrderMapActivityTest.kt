/*
 * Checks OrderMapActivity's camera target and info window. The first test records a start point
 * for order WX0003 through order/jgStartOrArrive and opens the order's detail. It then taps llGo
 * on the OrderReceiveFragment and builds the map from the intent that tap started. The second test
 * builds the map straight from a MechanicInfo and taps its two points.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.MechanicInfo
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
        // The start point sent here, 33.2600 and 116.5600, is where the map camera is later
        // expected to be centred.
        call(params, "order/jgStartOrArrive") { post() }
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent().putExtra("id", 3)).setup().get()
        waitFor("the detail") { detail.mViewModel.detail.value != null }
        detail.mBinding.viewPager.currentItem = 1
        // Idling after selecting page 1 lets the OrderReceiveFragment attach, so single() finds
        // exactly one.
        shadowOf(Looper.getMainLooper()).idle()
        val receive = detail.supportFragmentManager.fragments.filterIsInstance<OrderReceiveFragment>().single()

        receive.mBinding.llGo.performClick()
        val map = Robolectric.buildActivity(OrderMapActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val target = map.mBinding.mapView.map.cameraPosition.target
        assertEquals(33.26 to 116.56, target.latitude to target.longitude)
    }

    @Test
    fun aPointWithoutAnAddressOpensNoWindowAfterOneWithAnAddress() {
        val info = MechanicInfo().apply {
            startLat = "33.26"; startLon = "116.50"; startAddress = "蒙城县"; startTimeStr = "08:00"
            arriveLat = "33.26"; arriveLon = "116.60"; arriveTimeStr = "09:00"
        }
        val map = Robolectric.buildActivity(OrderMapActivity::class.java, Intent().putExtra("info", info)).setup().get()
        val view = map.mBinding.mapView
        // Both points lie on one parallel, so the fitted camera puts them 50 px in from either side.
        fun tap(x: Float) = view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, view.height / 2f, 0))
        // A tap on the start point opens a child view in the map showing its startAddress.
        tap(50f)
        assertEquals("详细位置:蒙城县", view.getChildAt(0).findViewById<TextView>(R.id.tv_address).text.toString())
        // The arrive point has no address set, so tapping it leaves the map with no child views at
        // all.
        tap(view.width - 50f)
        assertEquals(0, view.childCount)
    }
}
