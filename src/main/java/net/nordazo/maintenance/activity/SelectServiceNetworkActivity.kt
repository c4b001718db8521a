/*
 * Shows service networks from NetworkViewModel both as a RecyclerView list and as markers on a
 * Tencent map, in a mode picked by the "type" extra. refresh() resets paging and captures the
 * search text, load-more bumps the page, and both send the request through the view model. The
 * liveData observer handles every response: it appends results to the shared list `all`, adds
 * markers and stops the refresh or load-more animation. In mode 1 a location fix is stored in
 * latLng, sent with each request and used to centre the camera. Picking a network returns it
 * through setResult in mode 1, while other modes open ServiceNetworkActivity.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.map.geolocation.TencentLocation
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.IOverlay
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import java.io.Serializable
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.NetworkAdapter
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.NetworkInfo
import net.nordazo.maintenance.databinding.ActivitySelectServiceNetworkBinding
import net.nordazo.maintenance.model.NetworkViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.KeyboardUtils
import net.nordazo.maintenance.utils.LocationAddress
import net.nordazo.maintenance.utils.MySearchParam

class SelectServiceNetworkActivity : BaseActivity<ActivitySelectServiceNetworkBinding, NetworkViewModel>(R.layout.activity_select_service_network, 5) {

    //1 选择网点 2网点管理 3服务网点查询
    private var type = 0
    /**
     * Last marker the user tapped, kept so a tap on empty map can close its info window.
     */
    private var marker: Marker? = null

    override fun initParam() {
        super.initParam()
        // A missing extra leaves type at 0, which sets no title and makes clicks take the non-1
        // path that opens the detail screen.
        type = intent.getIntExtra("type", 0)
    }


    override fun initViewObservable() {
        super.initViewObservable()
        when (type) {
            1 -> {
                mBinding.title.activityTitle.text = "选择网点"
                // The location button is wired only in mode 1 and does nothing until the first
                // location fix has set latLng. It then recentres the map at zoom 12.
                mBinding.ivLocation.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        latLng?.let {
                            mBinding.mapView.map.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    latLng, 12f
                                )
                            )
                        }
                    }
                })
            }
            2 -> {
                mBinding.title.activityTitle.text = "网点管理"
            }
            3 -> {
                mBinding.title.activityTitle.text = "服务网点查询"
            }
        }
        mBinding.run {
            title.activityBack.setOnClickListener {
                finish()
            }
            // Blank text shows a toast and returns false for every action, so a keyboard search
            // never runs with an empty filter. Pull-to-refresh still reads the field and can load
            // the unfiltered list.
            etSearch.setOnEditorActionListener { v, actionId, event ->
                if (etSearch.text.toString().trim().isEmpty()) {
                    ToastUtils.show("请输入网点名称！")

                    return@setOnEditorActionListener false
                }
                // Only the search action is consumed. Other editor actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh()
                    KeyboardUtils.hideKeyboard(etSearch)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            srFresh.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(p0: RefreshLayout) {
                    refresh()
                }
            })
            srFresh.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(p0: RefreshLayout) {
                    // Paging uses the search text of the last refresh.
                    page++
                    if (type == 1) {
                        // Mode 1 sends the stored position as strings along with the page and
                        // keyword, matching what refresh() sent for page 1.
                        mViewModel.getInfo(
                            page,
                            keyword,
                            latLng?.latitude.toString(),
                            latLng?.longitude.toString()
                        )
                    } else {
                        mViewModel.getInfo(page, keyword)
                    }
                }
            })
            mapView.map.setOnMarkerClickListener(object : TencentMap.OnMarkerClickListener {
                override fun onMarkerClick(p0: Marker?): Boolean {
                    // The marker's tag was set by addMaker to its NetworkInfo. Returning false
                    // leaves the map's default marker handling in place after the info window
                    // adapter has been swapped.
                    marker = p0
                    if (p0!!.tag != null)
                        showInfoWindow(p0.tag as NetworkInfo)
                    return false
                }
            })
            mapView.map.setOnMapClickListener(object : TencentMap.OnMapClickListener {
                override fun onMapClick(p0: LatLng?) {
                    // Tapping anywhere on the map closes the info window of the last tapped
                    // marker.
                    if (marker != null)
                        marker?.hideInfoWindow()
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        setAdapter()
        // The first request goes out before any location is known. In mode 1 the first fix below
        // triggers a second refresh so the list uses coordinates.
        refresh()
        if (type == 1) {
            LocationAddress(this, 1, object : LocationAddress.LocationChangedListener {
                override fun onLocationChanged(location: TencentLocation?) {
                    mBinding.ivLocation.visibility = View.VISIBLE
                    // Every location update resets the location source, style, stored latLng and
                    // camera. Only the first update, guarded by isFirst, reloads the list.
                    mBinding.mapView.map.setLocationSource(LocationAddress.MyLocationSource() as LocationSource)
                    mBinding.mapView.map.isMyLocationEnabled = true
                    mBinding.mapView.map.setMyLocationStyle(MySearchParam.myLocationStyle())
                    latLng = LatLng(location!!.latitude, location.longitude)
                    mBinding.mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
                    if (isFirst) {
                        refresh()
                        isFirst = false
                    }
                }
            })
        }
        mViewModel.liveData.observe(this, object : Observer<HttpResponse<ArrayList<NetworkInfo>>> {
            override fun onChanged(response: HttpResponse<ArrayList<NetworkInfo>>?) {

                // Page 1 means the response answers a refresh, so the list is cleared again and
                // the refresh animation ends. Any later page ends the load-more animation instead.
                if (page == 1) {
                    all.clear()
                    adapter.notifyDataSetChanged()
                    mBinding.srFresh.finishRefresh()
                } else {
                    mBinding.srFresh.finishLoadMore()
                }
                if (response!!.code == 1) {

                    addMaker(response.data!!)
                    all.addAll(response.data!!)
                    // Load-more stays enabled while fetched pages of 10 fall short of the server
                    // count. For example, with count 25, page 2 gives 20 < 25 and stays on, while
                    // page 3 gives 30 < 25 and turns off.
                    mBinding.srFresh.setEnableLoadMore(page * 10 < response.count)
                    adapter.notifyDataSetChanged()
                } else {
                    // A failed load-more steps page back so the next load-more asks for the same
                    // page again. A failed first page stays at 1.
                    if (page > 1) page--
                    ToastUtils.show(response.msg)
                }
            }
        })
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        // The adapter shares `all`, so every change to that list is followed by
        // notifyDataSetChanged.
        adapter = NetworkAdapter(
            R.layout.adapter_network,
            all
        )
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // In mode 1 the caller gets the name, the id and the whole NetworkInfo as
                // Serializable, and this screen closes. Otherwise the detail screen opens with the
                // network's id and type.
                if (type == 1) {
                    val intent = Intent()
                    intent.putExtra("name", all[position].name)
                    intent.putExtra("id", all[position].id)
                    intent.putExtra("info", all[position] as Serializable)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    val intent = Intent(this@SelectServiceNetworkActivity, ServiceNetworkActivity::class.java)
                    intent.putExtra("id", all[position].id)
                    intent.putExtra("type", all[position].type)
                    startActivity(intent)
                }
            }
        })
    }

    /**
     * Clears the list, restarts at page 1 and stores the trimmed search text in keyword, which
     * later load-more calls reuse.
     */
    private fun refresh() {
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        keyword = mBinding.etSearch.text.toString().trim()
        if (type == 1) {
            mViewModel.getInfo(
                page,
                keyword,
                latLng?.latitude.toString(),
                latLng?.longitude.toString()
            )
        } else {
            mViewModel.getInfo(page, keyword)
        }
    }

    private var isFirst = true
    /**
     * Last location fix, null until LocationAddress reports one.
     */
    private var latLng: LatLng? = null
    private val all = arrayListOf<NetworkInfo>()
    private var page = 1
    private var keyword = ""
    private lateinit var adapter: NetworkAdapter
    /**
     * Markers added for the current result set, used to fit the camera around them.
     */
    private val latLngs = arrayListOf<IOverlay>()
    private fun addMaker(list: ArrayList<NetworkInfo>) {
        // A first page replaces everything on the map, while later pages only add markers.
        if (page == 1) {
            latLngs.clear()
            mBinding.mapView.map.clearAllOverlays()
        }
        for (i in 0 until list.size) {
            // Entries that lack either coordinate get no marker but still appear in the list.
            if (!list[i].lat.isNullOrEmpty() && !list[i].lng.isNullOrEmpty()) {
                val latLng = LatLng(list[i].lat!!.toDouble(), list[i].lng!!.toDouble())
                val markerOption = MarkerOptions(latLng)
                markerOption.infoWindowEnable(true).viewInfoWindow(true)
                // Types other than 1, 2 and 4 keep the SDK's default marker icon.
                when (list[i].type) { //类型  1直营 2经销 4平台
                    1 -> {
                        markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_direct))
                    }
                    2 -> {
                        markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_distributor))
                    }
                    4 -> {
                        markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_platform))
                    }
                }

                val m = mBinding.mapView.map.addMarker(markerOption)
                // The tag carries the NetworkInfo back to the marker click listener.
                m.tag = list[i]
                latLngs.add(m)
            }
        }
        // A callback is added for each page handled. When it fires, the camera fits every marker
        // in latLngs with 50 pixels of padding on each side.
        mBinding.mapView.map.addOnMapLoadedCallback(object : TencentMap.OnMapLoadedCallback{
            override fun onMapLoaded() {
                mBinding.mapView.map.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        mBinding.mapView.map.calculateZoomToSpanLevel(latLngs, null, 50, 50,
                            50, 50))
                )
            }
        })
    }

    private fun showInfoWindow(info: NetworkInfo) {
        // The map holds one info window adapter, so each marker tap replaces it with one bound to
        // that marker's network. Both callbacks build the same view.
        mBinding.mapView.map.setInfoWindowAdapter(object : TencentMap.InfoWindowAdapter {
            override fun getInfoWindow(p0: Marker?): View {
                return infoWindowView(info)
            }

            override fun getInfoContents(p0: Marker?): View {
                return infoWindowView(info)
            }
        })

    }

    /**
     * Inflates a new view for each request and fills in the title, type name and address.
     */
    private fun infoWindowView(info: NetworkInfo): View {
        val view = View.inflate(this@SelectServiceNetworkActivity, R.layout.info_window_network, null)
        var tv = view.findViewById<TextView>(R.id.tv_title)
        tv.text = info.name
        tv = view.findViewById<TextView>(R.id.tv_status)
        tv.text = "类型:" + info.typeName
        tv = view.findViewById<TextView>(R.id.tv_address)
        tv.text = "详细位置:" + info.addressDetail
        tv = view.findViewById<TextView>(R.id.tv_confirm)
        // The button text follows the mode: "确定选择" in mode 1, "查看详情" otherwise.
        if (type == 1) {
            tv.text = "确定选择"
        } else {
            tv.text = "查看详情"
        }
        tv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The info window's confirm in mode 1 returns only name and id, without the
                // Serializable info that the list row adds.
                if (type == 1) {
                    val intent = Intent()
                    intent.putExtra("name", info.name)
                    intent.putExtra("id", info.id)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    val intent = Intent(this@SelectServiceNetworkActivity, ServiceNetworkActivity::class.java)
                    intent.putExtra("id", info.id)
                    intent.putExtra("type", info.type)
                    startActivity(intent)
                }
            }

        })

        return view
    }

    /**
     * The MapView gets the activity's lifecycle events passed on in matching order, so the map
     * starts, pauses and is released along with the screen.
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
