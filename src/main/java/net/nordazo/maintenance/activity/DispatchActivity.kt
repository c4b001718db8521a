/*
 * Shows candidate workers for one order in a list and as map markers, and returns the chosen
 * worker to the calling screen. The order number is read in initParam and used for every worker
 * query, including the initial empty-name query in initData and each later name search. Each list
 * the view model publishes rebuilds the adapter and replaces all markers. Tapping a list row or an
 * info window's button leads to showTips, which either blocks busy workers or confirms and
 * finishes with the worker's id and name. MapView lifecycle calls are forwarded from the matching
 * activity callbacks.
 */
package net.nordazo.maintenance.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.DispatchAdapter
import net.nordazo.maintenance.bean.WorkerInfo
import net.nordazo.maintenance.databinding.ActivityDispatchBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.KeyboardUtils
import net.nordazo.maintenance.utils.Logger

class DispatchActivity :
    BaseActivity<ActivityDispatchBinding, OrderViewModel>(R.layout.activity_dispatch, 5) {
    private var orderNumber: String? = null

    override fun initParam() {
        super.initParam()
        // Stays null if the caller passed no "orderNumber" extra, and the later orderNumber!! uses
        // would then throw.
        orderNumber = intent.getStringExtra("orderNumber")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "派单"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }

        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (mBinding.etSearch.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入姓名！")
                return@setOnEditorActionListener false
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.getWorker(
                    mBinding.etSearch.text.toString().trim(),
                    orderNumber!!
                )
                KeyboardUtils.hideKeyboard(mBinding.etSearch)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // The tapped marker is kept so a later map click can close its info window. Returning
        // false leaves the event unconsumed.
        mBinding.mapView.map.setOnMarkerClickListener {
            marker = it
            if (it.tag != null) {
                val info: WorkerInfo = it.tag as WorkerInfo
                // The adapter is set before the info window is built, so the window shows the
                // tapped worker's data.
                showInfoWindow(info)
            }
            return@setOnMarkerClickListener false
        }

        mBinding.mapView.map.setOnMapClickListener {
            if (marker != null) {
                marker?.hideInfoWindow()
            }
        }
    }

    private var marker: Marker? = null

    private val workerMarkers = arrayListOf<Marker>()

    override fun initData() {
        super.initData()
        // An empty name is passed here to load the initial worker list.
        mViewModel.getWorker("", orderNumber!!)
        // Each new list gets a fresh adapter and replaces the previous markers on the map.
        mViewModel.worker.observe(this, { list ->
            mBinding.rvList.layoutManager = LinearLayoutManager(this)
            val adapter = DispatchAdapter(R.layout.adapter_dispatch, list)
            mBinding.rvList.adapter = adapter
            adapter.setEmptyView(R.layout.ui_empty)
            adapter.setOnItemClickListener { a, v, position ->
                showTips(list[position])
            }

            addMaker(list)

        })
    }

    /**
     * Clears this method's earlier markers first, so repeated emissions do not stack markers.
     * Workers without lat or lon are skipped and get no marker.
     */
    internal fun addMaker(list: ArrayList<WorkerInfo>) {
        for (old in workerMarkers) {
            old.remove()
        }
        workerMarkers.clear()
        val latLngs = arrayListOf<Marker>()
        // Holds the position of the last placed marker. It is only used for camera placement when
        // exactly one marker exists.
        var latLng: LatLng? = null
        val size = list.size
        for (i in 0 until size) {
            if (list[i].lat == null || list[i].lon == null) {
                continue
            }

            latLng = LatLng(list[i].lat!!.toDouble(), list[i].lon!!.toDouble())
            val options: MarkerOptions = MarkerOptions(latLng).infoWindowEnable(true)
                .viewInfoWindow(true)
            options.icon(
                BitmapDescriptorFactory
                    .fromResource(R.mipmap.map_provider)
            )
            val marker = mBinding.mapView.map.addMarker(options)
            // The marker carries its WorkerInfo, which the marker click listener reads back.
            marker.tag = list[i]
            latLngs.add(marker)
            workerMarkers.add(marker)
        }

        // The camera move waits for the map load callback. A new callback is registered on each
        // call.
        mBinding.mapView.map.addOnMapLoadedCallback(TencentMap.OnMapLoadedCallback {
            // For example, with three workers where one has no lon, two markers are placed and the
            // camera fits both with 50 padding on each side. With one marker it centres on that
            // marker at zoom 12. With none the camera is not moved.
            if (latLngs.size > 1) {
                mBinding.mapView.map.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        mBinding.mapView.map.calculateZoomToSpanLevel(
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
                mBinding.mapView.map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng!!,
                        12f
                    )
                )
            }
        })
    }

    internal fun showTips(info: WorkerInfo) {
        val json = Gson().toJson(info)
        Logger.e(json)
        // A busy flag of 1 only shows a notice, and no result is set.
        if (info.busy == 1) {
            MessageDialog.show(
                "提示",
                "技工" + info.name + "正在忙碌中...", "确定"
            )

        } else {
            MessageDialog.show(
                "提示",
                "确定派单给技工" + info.name + "？", "确定",
                "取消"
            ).setOkButtonClickListener { baseDialog, v ->
                val intent = Intent()
                // Returns the worker's id and name to the caller as an RESULT_OK result before the
                // activity closes.
                intent.putExtra("id", info.id)
                intent.putExtra("name", info.name)
                setResult(Activity.RESULT_OK, intent)
                finish()
                false
            }
        }
    }

    private fun showInfoWindow(info: WorkerInfo) {
        // Both adapter methods build a fresh view for the captured info, whichever marker is
        // passed.
        mBinding.mapView.map.setInfoWindowAdapter(object : TencentMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View? {
                val view: View = infoWindowView(info)
                return view
            }

            override fun getInfoContents(marker: Marker): View? {
                val view: View = infoWindowView(info)
                return view
            }
        })
    }

    private fun infoWindowView(info: WorkerInfo): View {
        @SuppressLint("InflateParams") val view: View =
            View.inflate(this, R.layout.info_window_network, null)
        // A busy worker has a marker appended to the name, and any other busy value shows the name
        // alone.
        val state: String = if (info.busy == 1) {
            info.name + "(忙碌)"
        } else {
            info.name
        }
        val tv_title = view.findViewById<View>(R.id.tv_title) as TextView
        tv_title.text = state
        val tv_status =
            view.findViewById<View>(R.id.tv_status) as TextView
        tv_status.text = "技术等级:" + info.jgLevStr
        val tv_address =
            view.findViewById<View>(R.id.tv_address) as TextView
        tv_address.text = "接单数:" + info.orderNum
        val tv_confirm: TextView =
            view.findViewById<View>(R.id.tv_confirm) as TextView
        tv_confirm.text = "选择"

        // The button reuses the same busy check and confirmation as a list row tap.
        tv_confirm.setOnClickListener {
            Logger.e("setOnClickListener")
            showTips(info)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // MapView needs each lifecycle callback forwarded for the map to start, pause and release
        // correctly.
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
