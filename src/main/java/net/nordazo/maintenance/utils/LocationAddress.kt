package net.nordazo.maintenance.utils

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import net.nordazo.maintenance.MyApplication

/**
 * Asks the location SDK where the device is. Type 3 is the worker's position report: a fix now and
 * then every Common.locationPeriod ms until stopLocation(), one such report at a time. Any other
 * type gets one fresh fix. A failed fix reaches the listener as null.
 */
class LocationAddress(context: Context, type: Int, listener: LocationChangedListener) {

    interface LocationChangedListener {
        fun onLocationChanged(tencentLocation: TencentLocation?)
    }

    init {
        val manager = TencentLocationManager.getInstance(context)
        val locationListener = TencentLocationListener { location, error, _ ->
            listener.onLocationChanged(if (error == TencentLocation.ERROR_OK) location else null)
        }
        if (type == 3) {
            stopLocation()
            report = locationListener
            manager.requestLocationUpdates(
                TencentLocationRequest.create().setInterval(Common.locationPeriod), locationListener
            )
        } else {
            manager.requestSingleFreshLocation(
                TencentLocationRequest.create(), locationListener, Looper.getMainLooper()
            )
        }
    }

    companion object {
        private var report: TencentLocationListener? = null

        /** Ends the running position report, if there is one. */
        @JvmStatic
        fun stopLocation() {
            report?.let { TencentLocationManager.getInstance(MyApplication.app).removeUpdates(it) }
            report = null
        }
    }

    /**
     * Feeds the map's my-location layer with the device's fixes while the map shows it.
     */
    class MyLocationSource : LocationSource {
        private var locationListener: TencentLocationListener? = null

        override fun activate(listener: LocationSource.OnLocationChangedListener) {
            val locationListener = TencentLocationListener { location, error, _ ->
                if (error == TencentLocation.ERROR_OK) {
                    val fix = Location(LocationManager.GPS_PROVIDER)
                    fix.latitude = location.latitude
                    fix.longitude = location.longitude
                    listener.onLocationChanged(fix)
                }
            }
            this.locationListener = locationListener
            TencentLocationManager.getInstance(MyApplication.app)
                .requestLocationUpdates(TencentLocationRequest.create(), locationListener)
        }

        override fun deactivate() {
            locationListener?.let { TencentLocationManager.getInstance(MyApplication.app).removeUpdates(it) }
            locationListener = null
        }
    }
}
