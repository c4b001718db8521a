/*
 * Shows a mechanic's trip on a Tencent map. The MechanicInfo from the intent gives a start marker
 * and an arrival marker, each added only when its coordinate pair is present. Once the map has
 * loaded, the camera is fitted to those markers. Clicking a marker stores it in the marker field;
 * if the marker has an address tag, an info-window adapter is installed that builds the popup from
 * that field's title and tag. Clicking empty map hides the popup, and the activity forwards its
 * own lifecycle callbacks to the map view.
 */
package net.nordazo.maintenance.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.IOverlay
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.MechanicInfo
import net.nordazo.maintenance.databinding.ActivityOrderMapBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseActivity

/**
 * 查看轨迹：在地图上标出出发点和到达点
 */
class OrderMapActivity : BaseActivity<ActivityOrderMapBinding, OrderViewModel>(R.layout.activity_order_map, 5) {
    /**
     * The most recently clicked marker; the info-window adapter reads its title and tag, so it is
     * set before the window is drawn.
     */
    private var marker: Marker? = null
    /**
     * Markers added in initData; when there are two, the camera is fitted to span all of them.
     */
    private val latLngs = ArrayList<IOverlay>()
    /**
     * Last position built in initData: the arrival point if it was present, otherwise the start
     * point; it centres the camera when only one marker exists.
     */
    private var latLng: LatLng? = null
    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "查看轨迹"
        mBinding.title.activityBack.setOnClickListener { finish() }

        // Saves the clicked marker first so infoWindowView reads the right one; for a marker
        // without a tag, the adapter is cleared instead.
        mBinding.mapView.map.setOnMarkerClickListener { mMarker ->
            marker = mMarker
            if (mMarker.tag != null)
                showInfoWindow()
            else
                mBinding.mapView.map.setInfoWindowAdapter(null)

            false
        }
        mBinding.mapView.map.setOnMapClickListener {
            if (marker != null)
                marker?.hideInfoWindow()
        }
    }

    override fun initData() {
        super.initData()
        intent.getSerializableExtra("info")?.let {
            val info = it as MechanicInfo
            if (!info.startLat.isNullOrEmpty() && !info.startLon.isNullOrEmpty()) {
                LatLng.CREATOR.run {
                    latLng = LatLng(info.startLat!!.toDouble(), info.startLon!!.toDouble())
                }
                val options = MarkerOptions(latLng)
                options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker_start))
                options.infoWindowEnable(true).viewInfoWindow(false)
                val marker = mBinding.mapView.map.addMarker(options)
                // The title holds the time text and the tag the address; a null address leaves the
                // tag null, so clicks on this marker show no custom window.
                marker.title = info.startTimeStr
                marker.tag = info.startAddress
                latLngs.add(marker)
            }
            if (!info.arriveLat.isNullOrEmpty() && !info.arriveLon.isNullOrEmpty()) {
                LatLng.CREATOR.run {
                    latLng = LatLng(info.arriveLat!!.toDouble(), info.arriveLon!!.toDouble())
                }
                val options = MarkerOptions(latLng)
                options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker_end))
                options.infoWindowEnable(true).viewInfoWindow(false)
                val marker = mBinding.mapView.map.addMarker(options)
                marker.title = info.arriveTimeStr
                marker.tag = info.arriveAddress
                latLngs.add(marker)
            }

            // Camera placement waits until the map reports it has loaded.
            mBinding.mapView.map.addOnMapLoadedCallback {
                // 移动地图相机至指定的位置展示
                if (latLngs.size > 1) {
                    // Two markers are framed together with 50 padding on each side; one marker
                    // centres the camera at zoom 12; with none, latLng stays null and the camera
                    // is not moved.
                    mBinding.mapView.map.moveCamera(
                        CameraUpdateFactory.newCameraPosition(
                            mBinding.mapView.map.calculateZoomToSpanLevel(latLngs, null, 50, 50, 50, 50)
                        )
                    )
                } else {
                    if (latLng != null)
                        mBinding.mapView.map.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latLng,
                                12f
                            )
                        )
                }
            }
        }

    }

    private fun showInfoWindow() {
        // Both callbacks return the same freshly inflated view, built from the marker field rather
        // than the marker argument.
        mBinding.mapView.map.setInfoWindowAdapter(object : TencentMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View? {
                return infoWindowView()
            }

            override fun getInfoContents(marker: Marker): View? {
                return infoWindowView()
            }
        })
    }

    private fun infoWindowView(): View {
        // The tag is read as a String; this runs only after the click listener has seen a non-null
        // tag.
        val s = marker?.tag as String
        @SuppressLint("InflateParams") val view =
            View.inflate(this@OrderMapActivity, R.layout.info_window_order, null)
        val tv2 = view.findViewById<TextView>(R.id.tv_title)
        tv2.text = marker?.title
        val tvAddress = view.findViewById<TextView>(R.id.tv_address)
        // For example, a tag "A Street 5" is displayed as "详细位置:A Street 5".
        tvAddress.text = "详细位置:$s"

        return view
    }

    override fun onStart() {
        super.onStart()
        mBinding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mBinding.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.mapView.onDestroy()
    }
}
