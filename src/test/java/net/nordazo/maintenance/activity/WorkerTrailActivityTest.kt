/*
 * Records a worker's departure and arrival for one order, then opens WorkerTrailActivity as the
 * network account to check the shown trip and where the map is centred.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import net.nordazo.maintenance.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class WorkerTrailActivityTest : BackendTest() {

    @Test
    fun todaysTripOfTheWorkerIsShownFromDepartureToArrival() {
        signIn("13800000003")
        // Type 1 posts the departure at 33.2600 and type 2 the arrival at 33.2700, both for the
        // same order.
        for ((type, lat) in listOf(1 to "33.2600", 2 to "33.2700")) {
            val params = mutableMapOf("orderNo" to "WX0003", "lat" to lat, "lon" to "116.5600",
                "address" to "蒙城县", "type" to "$type")
            call(params, "order/jgStartOrArrive") { post() }
        }
        signIn("13800000004")

        val intent = Intent().putExtra("id", 1)
        val activity = Robolectric.buildActivity(WorkerTrailActivity::class.java, intent).setup().get()
        waitFor("the trail") { activity.mViewModel.workerTrail.value != null }

        // single() requires the two posts to form exactly one trip.
        val trip = activity.mViewModel.workerTrail.value!!.single()
        assertEquals("33.2600" to "33.2700", trip.startLat to trip.arriveLat)
        // The camera centres between the two points: (33.2600 + 33.2700) / 2 = 33.265, within
        // 0.001.
        assertEquals(33.265, activity.mBinding.mapView.map.cameraPosition.target.latitude, 0.001)
    }
}
