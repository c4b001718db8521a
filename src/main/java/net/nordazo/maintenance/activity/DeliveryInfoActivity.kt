/*
 * Shows delivery tracking for one shipment. The id from the intent drives postDetail requests,
 * once at start and again from the refresh icon. Each PostInfo the view model publishes refills
 * the status, the waybill number, the logistics list and the map. Map drawing clears old overlays,
 * adds a bubble marker for each located route point and a car marker for the sender, then
 * positions the camera once the map has loaded. The map view is given the activity's lifecycle
 * callbacks.
 */
package net.nordazo.maintenance.activity

import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.IOverlay
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.DeliveryAdapter
import net.nordazo.maintenance.bean.PostInfo
import net.nordazo.maintenance.databinding.ActivityDeliveryInfoBinding
import net.nordazo.maintenance.model.MySalesViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.widget.BubbleTextView

class DeliveryInfoActivity : BaseActivity<ActivityDeliveryInfoBinding, MySalesViewModel>
(R.layout.activity_delivery_info, 5) {

    /**
     * Shipment id, 0 when the intent has none; read in initParam and reused by every request.
     */
    private var id = 0

    override fun initParam() {
        super.initParam()
        id = intent.getIntExtra("id", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "物流信息"
        mBinding.title.activityBack.setOnClickListener { finish() }
        // Refresh re-runs the same request, and the observer then redraws everything.
        mBinding.ivRefresh.setOnClickListener { mViewModel.postDetail(id) }

        mBinding.flMap.setScrollView(mBinding.scrollView)
    }

    /**
     * Last route point drawn, used to centre the camera when fewer than two overlays exist.
     */
    var latLng: LatLng? = null
    /**
     * Markers added in the current update, used for span fitting.
     */
    val latLngs = ArrayList<IOverlay>()
    override fun initData() {
        super.initData()
        mViewModel.postDetail(id)
        mViewModel.postDetail.observe(this, object : Observer<PostInfo> {
            override fun onChanged(info: PostInfo) {
                mBinding.tvStatus.text = info.statusName
                mBinding.tvNumber.text = "运单编号：" + info.psNo

                mBinding.rvList.layoutManager = LinearLayoutManager(this@DeliveryInfoActivity)
                val adapter = DeliveryAdapter(R.layout.adapter_delivery, info.wlList)
                adapter.setEmptyView(R.layout.ui_empty)
                mBinding.rvList.adapter = adapter

                // Clearing both the list and the map overlays first keeps a refresh from stacking
                // duplicate markers.
                latLngs.clear()
                mBinding.mapView.getMap().clearAllOverlays()
                for (i in 0 until info.mapList.size) {
                    // Points missing either coordinate are skipped entirely and do not count
                    // toward camera fitting.
                    if (info.mapList[i].lat != null && info.mapList[i].lon != null) {
                        // Each marker icon is a bubble layout inflated without a parent and
                        // rendered to a bitmap through Common.convertViewToBitmap.
                        val view = LayoutInflater.from(this@DeliveryInfoActivity)
                            .inflate(R.layout.maker_item, null)
                        val tvStatus = view.findViewById<BubbleTextView>(R.id.tv_status)
                        tvStatus.text = info.mapList[i].name + info.mapList[i].statusStr

                        // Without a status string the bubble reads "客户" instead of the name
                        // followed by the status.
                        if (info.mapList[i].statusStr.isNullOrEmpty()) {
                            tvStatus.text = "客户"
                        }
                        latLng = LatLng(
                            info.mapList[i].lat!!.toDouble(),
                            info.mapList[i].lon!!.toDouble()
                        )
                        val markerOptions = MarkerOptions(latLng!!)
                            .icon(BitmapDescriptorFactory.fromBitmap(Common.convertViewToBitmap(view)))
                        val marker: Marker = mBinding.mapView.getMap().addMarker(markerOptions)
                        marker.setTag(info.mapList[i])
                        latLngs.add(marker)
                    }
                }
                // The sender marker is added only when both coordinates are non-empty. Its zIndex
                // of 100 draws the car above the route markers.
                if (!info.sendUserLat.isNullOrEmpty() && !info.sendUserLon.isNullOrEmpty()) {
                    val sLatLng = LatLng(info.sendUserLat!!.toDouble(), info.sendUserLon!!.toDouble())
                    val markerOptions = MarkerOptions(sLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.store_car)).zIndex(100f)
                    val marker = mBinding.mapView.getMap().addMarker(markerOptions)
                    latLngs.add(marker)
                }
                // The camera moves only after the map reports it has loaded. Three route markers
                // plus the sender make four overlays, so the span level fits all of them with 50
                // padding on each side. One route marker and no sender make one overlay, so the
                // camera centres on latLng at zoom 12. A sender marker alone, with no route point
                // drawn, leaves the camera where it is.
                mBinding.mapView.getMap().addOnMapLoadedCallback(object : TencentMap.OnMapLoadedCallback {
                    override fun onMapLoaded() {
                        if (latLngs.size > 1) {
                            mBinding.mapView.getMap().moveCamera(
                                CameraUpdateFactory.newCameraPosition(
                                    mBinding.mapView.getMap().calculateZoomToSpanLevel(
                                        latLngs,
                                        null,
                                        50,
                                        50,
                                        50,
                                        50
                                    )
                                )
                            )
                        } else if (latLng != null) {
                            mBinding.mapView.getMap()
                                .moveCamera(CameraUpdateFactory.newLatLngZoom(latLng!!, 12f))
                        }
                    }
                })
            }
        })
    }

    /**
     * Each lifecycle step is passed on to mapView so the map keeps in step with the activity; the
     * resume, pause, stop and destroy overrides below do the same.
     */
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
