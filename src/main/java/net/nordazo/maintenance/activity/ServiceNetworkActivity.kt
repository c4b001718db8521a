/*
 * Shows one service network's details and its location on a Tencent map, and lets the user call
 * it, open its worker list or navigate to it. initParam reads the id and type extras. initData
 * asks NetworkViewModel for the detail and observes the result, filling the text views and calling
 * addMaker. addMaker stores the NetworkInfo as the marker's tag, and the marker click listener
 * reads that tag back to build the navigation menu. Each activity lifecycle callback is forwarded
 * to the map view.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import androidx.lifecycle.Observer
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.NetworkInfo
import net.nordazo.maintenance.databinding.ActivityServiceNetworkBinding
import net.nordazo.maintenance.model.NetworkViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.MapUtils

class ServiceNetworkActivity :
    BaseActivity<ActivityServiceNetworkBinding, NetworkViewModel>(R.layout.activity_service_network, 5) {

    /**
     * Network id from the launching intent; it is 0 when the extra is absent, and it is sent to
     * getDetail and passed on to the worker list.
     */
    var id = 0
    /**
     * Chooses the marker icon in addMaker: values 1 to 4 each pick a mipmap, and any other value
     * leaves the map's default icon.
     */
    var type = 0
    override fun initParam() {
        super.initParam()
        id = intent.getIntExtra("id", 0)
        type = intent.getIntExtra("type", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "服务网点"

        mBinding.title.activityBack.setOnClickListener {
            finish()
        }

        mBinding.tvPhone.setOnClickListener {
            // The detail may not have loaded yet, so taps do nothing until a non-empty phone is
            // present; the check makes the following non-null assertion hold.
            if(!mViewModel.detail.value?.phone.isNullOrEmpty())
            Common.callPhone(this, mViewModel.detail.value?.phone!!)
        }

        mBinding.tvWorkerNumber.setOnClickListener {
            val intent = Intent(this@ServiceNetworkActivity, WorkerListActivity::class.java)
            // The worker list is opened with type 3 and this network's id under "netId".
            intent.putExtra("type", 3)
            intent.putExtra("netId", id)
            startActivity(intent)
        }

        // Tapping the network's marker offers navigation in one of the installed map apps
        mBinding.mapView.map.setOnMarkerClickListener(object : TencentMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                // Only markers that carry a tag open the menu, and in this class the tag is set
                // only in addMaker, always to a NetworkInfo.
                if(marker.tag != null) {
                    // addMaker adds a marker only when lat and lng are non-empty, so the lat and
                    // lng assertions below hold for this info.
                    val info = marker.tag as NetworkInfo
                    val itemList: MutableList<CharSequence> = ArrayList()
                    itemList.add("腾讯地图")
                    itemList.add("百度地图")
                    itemList.add("高德地图")
                    val menu = BottomMenu.show("导航前往", itemList)
                    menu.setOnMenuItemClickListener(object : OnMenuItemClickListener<BottomMenu> {
                        override fun onClick(
                            menu: BottomMenu?,
                            text: CharSequence,
                            index: Int
                        ): Boolean {
                            // The index follows the order of itemList. Index 0 opens Tencent Map,
                            // 1 opens Baidu and 2 opens Gaode. Each call gets 0.0, 0.0 and null
                            // first, then the network's latitude, longitude and address.
                            when (index) {
                                0 -> MapUtils.openTencentMap(
                                    this@ServiceNetworkActivity,
                                    0.0,
                                    0.0,
                                    null,
                                    info.lat!!.toDouble(),
                                    info.lng!!.toDouble(),
                                    info.address
                                )

                                1 -> MapUtils.openBaiDuNavi(
                                    this@ServiceNetworkActivity,
                                    0.0,
                                    0.0,
                                    null,
                                    info.lat!!.toDouble(),
                                    info.lng!!.toDouble(),
                                    info.address
                                )

                                2 -> MapUtils.openGaoDeNavi(
                                    this@ServiceNetworkActivity,
                                    0.0,
                                    0.0,
                                    null,
                                    info.lat!!.toDouble(),
                                    info.lng!!.toDouble(),
                                    info.address
                                )
                            }
                            return false
                        }
                    })

                }
                return false
            }

        })

        mBinding.flMap.setScrollView(mBinding.scrollView)
    }

    override fun initData() {
        super.initData()
        // The request is sent before the observer is attached; LiveData still hands the latest
        // value to a new observer, so a quick response is not lost.
        mViewModel.getDetail(id.toString())

        mViewModel.detail.observe(this, object : Observer<NetworkInfo> {
            override fun onChanged(t: NetworkInfo) {
                mBinding.tvName.text = t.name
                // Only phones longer than 7 characters go through Common.replacePhone. For
                // example, an 11-digit number is transformed, while "1234567" or an empty value is
                // shown unchanged.
                if (!t.phone.isNullOrEmpty() && t.phone!!.length > 7) {
                    mBinding.tvPhone.text = Common.replacePhone(t.phone!!)
                } else {
                    mBinding.tvPhone.text = t.phone
                }
                mBinding.tvType.text = t.typeName
                mBinding.tvLevel.text = t.gradeName
                // A count of 3 is shown as "3个".
                mBinding.tvWorkerNumber.text = t.workerCount.toString() + "个"
                mBinding.tvAddress.text = t.addressDetail

                addMaker(t)
            }
        })
    }

    /**
     * Adds a marker only when both coordinates are present; without coordinates the map keeps its
     * initial view. It then centres the camera on the network at zoom level 12.
     */
    private fun addMaker(t: NetworkInfo) {
        if (!t.lat.isNullOrEmpty() && !t.lng.isNullOrEmpty()) {
            val point =
                LatLng(t.lat!!.toDouble(), t.lng!!.toDouble())
            val markerOptions = MarkerOptions(point)
            markerOptions.infoWindowEnable(true).viewInfoWindow(true)

            when(type) {
                1 ->  markerOptions.icon(
                    BitmapDescriptorFactory.fromResource(
                        R.mipmap.map_direct
                    )
                )
                2 ->  markerOptions.icon(
                    BitmapDescriptorFactory.fromResource(
                        R.mipmap.map_distributor
                    )
                )
                3 ->  markerOptions.icon(
                    BitmapDescriptorFactory.fromResource(
                        R.mipmap.map_provider
                    )
                )
                4 ->  markerOptions.icon(
                    BitmapDescriptorFactory.fromResource(
                        R.mipmap.map_platform
                    )
                )
            }
            val marker = mBinding.mapView.map.addMarker(markerOptions)
            // The tag is what the marker click listener reads back to get the destination.
            marker.tag = t

            mBinding.mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 12f))
        }
    }

    /**
     * Tencent's MapView must receive the activity's lifecycle events; this callback and the four
     * below forward them after the superclass runs.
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
