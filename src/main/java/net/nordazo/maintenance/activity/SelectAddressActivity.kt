/*
 * Lets the user pick a place on a Tencent map and hands it back to the caller as an activity
 * result. Once a location fix arrives, the map centres on it. Every finished camera move runs a
 * nearby search around the new centre. The search box runs a keyword search around the last
 * centre. Both searches replace the contents of the shared list on the UI thread, so whichever
 * result arrives last is what the RecyclerView shows. Tapping a row puts its title, address, lat
 * and lng into the result intent and finishes.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.toast.ToastUtils
import com.tencent.map.geolocation.TencentLocation
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import java.io.UnsupportedEncodingException
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.AddressAdapter
import net.nordazo.maintenance.bean.LocationInfo
import net.nordazo.maintenance.databinding.ActivitySelectAddressBinding
import net.nordazo.maintenance.model.AddressViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.KeyboardUtils
import net.nordazo.maintenance.utils.LocationAddress
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.SearchAddress

class SelectAddressActivity : BaseActivity<ActivitySelectAddressBinding, AddressViewModel>
    (R.layout.activity_select_address, 5) {

    /**
     * Device position from the location callback; while it is null the recentre button does
     * nothing.
     */
    private var locationLatLng: LatLng? = null

    /**
     * Last camera target after a finished move, used as the centre for keyword searches.
     */
    private var latLng: LatLng? = null

    /**
     * Backing list given to the adapter; searches clear and refill it in place so the adapter
     * keeps the same reference.
     */
    var list = arrayListOf<LocationInfo>()
    var adapter: AddressAdapter? = null

    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.title.activityTitle.text = "选择地址"
        mBinding.title.activityBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        // A blank query shows a toast and returns false for any action, leaving the key to the
        // default handling; only a search action with text runs the query and hides the keyboard.
        mBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (mBinding.etSearch.text.toString().trim().isEmpty()) {
                    ToastUtils.show("请输入关键字！")
                    return false
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchAddress()
                    KeyboardUtils.hideKeyboard(mBinding.etSearch)
                    return true
                }
                return false
            }
        })

        // Recentres on the device fix at zoom 12, the same zoom used when the first fix arrives in
        // initData.
        mBinding.ivLocation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (locationLatLng != null) {
                    mBinding.mapView.map.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            locationLatLng,
                            12f
                        )
                    )
                }
            }

        })

        mBinding.mapView.map.setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
            override fun onCameraChange(p0: CameraPosition?) {

            }

            // Each time the camera settles, the new target is stored for later keyword searches
            // and a nearby search is run, so dragging the map refreshes the list.
            @Throws(UnsupportedEncodingException::class)
            override fun onCameraChangeFinished(p0: CameraPosition?) {
                latLng = p0!!.target

                var mLatLng: LatLng = p0!!.target
                search(mLatLng)
            }

        })
    }

    override fun initData() {
        super.initData()

        setAdapter()

        // On a fix, the recentre button is shown, the my-location layer is turned on with its
        // style, and the camera jumps to the fix at zoom 12.
        LocationAddress(this, 1, object : LocationAddress.LocationChangedListener {
            override fun onLocationChanged(location: TencentLocation?) {
                mBinding.ivLocation.visibility = View.VISIBLE

                mBinding.mapView.map.setLocationSource(LocationAddress.MyLocationSource())
                mBinding.mapView.map.isMyLocationEnabled = true

                mBinding.mapView.map.setMyLocationStyle(MySearchParam.myLocationStyle())
                locationLatLng = LatLng(location!!.latitude, location!!.longitude)
                mBinding.mapView.map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        locationLatLng,
                        12f
                    )
                )
            }

        })
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = AddressAdapter(R.layout.adapter_address, list)
        mBinding.rvList.adapter = adapter
        // The empty view shows while list has no entries, for example before any search has
        // returned.
        adapter!!.setEmptyView(R.layout.ui_empty)

        // position indexes list directly, which is valid because it is the same list the adapter
        // displays.
        adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                var intent = Intent()
                intent.putExtra("title", list[position].title)
                intent.putExtra("address", list[position].address)
                intent.putExtra("lat", list[position].lat)
                intent.putExtra("lng", list[position].lng)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        })
    }

    private fun searchAddress() {

        val address = SearchAddress(this, object : SearchAddress.SearchChangedListener {

            override fun onSearchChanged(locationList: ArrayList<LocationInfo>) {
                // The list and adapter are touched only inside runOnUiThread, so the callback may
                // arrive on any thread.
                runOnUiThread(object : Runnable {
                    override fun run() {
                        list.clear()
                        list.addAll(locationList)
                        adapter!!.notifyDataSetChanged()
                    }
                })
            }
        })

        // latLng is only assigned in onCameraChangeFinished, so before the first camera move the
        // map's current camera target is used. The keyword search is then biased to the current map
        // centre.
        val center = latLng ?: mBinding.mapView.map.cameraPosition.target
        address.searchAddress(mBinding.etSearch.text.toString().trim(), center)
    }

    /**
     * Nearby search around a map point; like searchAddress, it replaces the list contents when its
     * results arrive.
     */
    @Throws(UnsupportedEncodingException::class)
    private fun search(latLng: LatLng) {
        val address = SearchAddress(this, object : SearchAddress.SearchChangedListener {

            override fun onSearchChanged(locationList: ArrayList<LocationInfo>) {
                runOnUiThread(object : Runnable {
                    override fun run() {
                        list.clear()
                        list.addAll(locationList)
                        adapter!!.notifyDataSetChanged()
                    }
                })
            }
        })

        address.search(latLng)
    }

    /**
     * MapView needs every activity lifecycle event forwarded to it, or it does not start, pause or
     * release correctly.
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
