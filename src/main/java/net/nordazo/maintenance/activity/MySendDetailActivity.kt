/*
 * Shows the detail screen of one delivery order, fetched by the "id" intent extra, and plots its
 * stops and the courier's position on an embedded map. initParam stores the id, then initData asks
 * the view model for the detail and observes sendDetail. Each emission rebuilds the action button,
 * recipient text, contact lists, goods list, map markers and camera. The action buttons call
 * worker methods on the view model, and each sendRefresh emission marks the order as changed and
 * reloads it. The activity lifecycle callbacks are forwarded to the map view.
 */
package net.nordazo.maintenance.activity

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.MessageDialog
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.IOverlay
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.SendGoodsAdapter
import net.nordazo.maintenance.bean.SendDetailInfo
import net.nordazo.maintenance.databinding.ActivityMySendDetailBinding
import net.nordazo.maintenance.model.MySendViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.Logger
import net.nordazo.maintenance.utils.MapUtils
import net.nordazo.maintenance.widget.BubbleTextView

/**
 * 订单服务详情
 */
class MySendDetailActivity : BaseActivity<ActivityMySendDetailBinding, MySendViewModel>(R.layout.activity_my_send_detail, 5){

    /** id */
    private var detailId : Int = 0
    /**
     * Set once any sendRefresh emission arrives, so both back paths return RESULT_OK and the
     * caller knows the order changed.
     */
    private var isChanged : Boolean = false
    /** 要显示在地图上的经纬度值 */
    private val latLngs = ArrayList<IOverlay>()
    /**
     * Parallel to phoneList: entry i of the contact menu dials phoneList[i], so both lists are
     * always cleared and filled together.
     */
    private val nameList = ArrayList<CharSequence>()
    private var phone : String? = null
    private val phoneList = ArrayList<CharSequence>()

    /**
     * Runs before initData, which reads detailId; a missing extra leaves it at 0 and the detail is
     * requested with id 0.
     */
    override fun initParam() {
        super.initParam()
        detailId = intent.getIntExtra("id", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.title.activityTitle.text = "订单详情"

        // Matches onBackPressed so the toolbar back arrow and the system back key report the same
        // result.
        mBinding.title.activityBack.setOnClickListener {
            if (isChanged){
                setResult(RESULT_OK)
            }
            finish()
        }

        // Reloads by hand; the observer in initData redraws everything, clearing the old markers
        // first.
        mBinding.ivRefresh.setOnClickListener {
            mViewModel.getSendDetail(detailId)
        }

        // The menu index comes straight from nameList, so it is only valid while phoneList has the
        // same length and order.
        mBinding.ivService.setOnClickListener {
            BottomMenu.show("联系商家/客户", nameList)
                    .setOnMenuItemClickListener { dialog, text, index ->
                        Common.callPhone(this, phoneList[index].toString())
                        false
                    }
        }

        // The action is picked from the label that the sendDetail observer last set, so the label
        // strings here must match the ones set there exactly.
        mBinding.tvArrive.setOnClickListener {
            val str = mBinding.tvArrive.text
            if (str == "接单") {
                mViewModel.workerSendAccept(detailId)
            } else if (str == "确认取货"){
                // Picking up from the single-product path passes store id 0, while the goods list
                // passes the tapped item's storeId.
                MessageDialog.show("提示", "确定已取到货物？", "确定", "取消")
                        .setOkButtonClickListener { baseDialog, v -> mViewModel.workerPick(detailId, 0)
                            false
                        }

            } else if (str == "确认送达"){
                mViewModel.workerSendArrived(detailId)
            }
        }

        // Only markers built from SendStore tags open the navigation menu; the courier marker has
        // no tag and does nothing.
        mBinding.mapView.map.setOnMarkerClickListener {
            if (it.tag != null) {
                val store = it.tag as SendDetailInfo.SendStore
                val list = ArrayList<CharSequence>()
                list.add("腾讯地图")
                list.add("百度地图")
                list.add("高德地图")

                BottomMenu.show("导航前往", list)
                        .setOnMenuItemClickListener { _, _, index ->
                            when(index) {
                                // Each choice passes 0.0, 0.0 and null as the start, with the
                                // tapped store as the destination; a tagged marker always has
                                // non-empty lat and lon, because markers are created only when
                                // both exist.
                                0 -> MapUtils.openTencentMap(this@MySendDetailActivity, 0.0, 0.0, null, store.lat!!.toDouble(), store.lon!!.toDouble(), store.address)
                                1 -> MapUtils.openBaiDuNavi(this@MySendDetailActivity, 0.0, 0.0, null, store.lat!!.toDouble(), store.lon!!.toDouble(), store.address)
                                2 -> MapUtils.openGaoDeNavi(this@MySendDetailActivity, 0.0, 0.0, null, store.lat!!.toDouble(), store.lon!!.toDouble(), store.address)
                            }
                            false
                        }
            }
            false
        }

        // Links the map container to the scroll view so the two can coordinate touch handling.
        mBinding.flMap.setScrollView(mBinding.scrollView)
    }

    override fun initData() {
        super.initData()

        // Requested before the observer is attached; the result is still delivered through the
        // LiveData subscription added just below.
        mViewModel.getSendDetail(detailId)

        // Runs on every reload; all map overlays and contact lists are cleared first, so a reload
        // never duplicates markers or menu entries.
        mViewModel.sendDetail.observe(this, Observer {
            it?.run {
                //接单
                when (status) {
                    // Status 3 offers the accept action and hides the map.
                    3 -> {
                        mBinding.tvArrive.text = "接单"
                        mBinding.tvArrive.visibility = View.VISIBLE
                        mBinding.flMap.visibility = View.GONE
                    }
                    //取货
                    4 -> {
                        // With status 4, single-product orders (orderType 2) switch between pickup
                        // and arrival using qhStatus, where 1 means not yet picked up.
                        mBinding.flMap.visibility = View.VISIBLE
                        if (orderType == 2){
                            mBinding.tvArrive.visibility = View.VISIBLE
                            if (qhStatus == 1) mBinding.tvArrive.text = "确认取货" else mBinding.tvArrive.text = "确认送达"
                        } else {
                            // For multi-store orders the arrive button shows only when no mapList
                            // entry has status 1. For example, statuses [2, 1] hide it and [2, 2]
                            // show it; an empty mapList also shows it.
                            var flag = true
                            for (i in mapList.indices){
                                if (mapList[i].status == 1) flag = false
                            }
                            if (flag) {
                                mBinding.tvArrive.visibility = View.VISIBLE
                                mBinding.tvArrive.text = "确认送达"
                            } else {
                                mBinding.tvArrive.visibility = View.GONE
                            }
                        }
                    }
                    // Statuses 5, 6 and 7 hide the action button, but only 5 keeps the map
                    // visible. Any other status leaves visibility as it was.
                    5 ->{
                        mBinding.flMap.visibility = View.VISIBLE
                        mBinding.tvArrive.visibility = View.GONE
                    }
                    6, 7 -> {
                        mBinding.flMap.visibility = View.GONE
                        mBinding.tvArrive.visibility = View.GONE
                    }
                }

                // Clears the map and the span list together, so latLngs only ever holds markers
                // from the current detail.
                mBinding.mapView.map.clearAllOverlays()
                latLngs.clear()

                mBinding.tvStatus.text = statusStr
                mBinding.tvTime.text = orderTime
                val a = "订单编号：$psNo"
                mBinding.tvNumber.text = a

                nameList.clear()
                phoneList.clear()

                // orderType 2 shows one product line and picks the recipient by startPointFlag;
                // other types list goods per store.
                if (orderType == 2){
                    mBinding.tvWork.visibility = View.VISIBLE
                    mBinding.rvList.visibility = View.GONE
                    mBinding.tvWork.text = "商品名称：$productName"

                    // With startPointFlag 1 the customer fields (kh*) are the recipient; otherwise
                    // the fws* fields are.
                    if (startPointFlag == 1){
                        mBinding.tvName.text = "收货人：$khUser"
                        phone = khPhone
                        // Null or empty numbers are shown as they are. Numbers longer than 7
                        // characters, for example 11 digits, go through Common.replacePhone;
                        // shorter ones are shown unmasked.
                        if (khPhone.isNullOrEmpty()) mBinding.tvPhone.text = khPhone else {
                            if (khPhone!!.length > 7) mBinding.tvPhone.text = Common.replacePhone(khPhone!!) else mBinding.tvPhone.text = khPhone
                        }
                        mBinding.tvAddress.text = "收货地址：${khAddress}"
                    } else {
                        mBinding.tvName.text = "收货人：$fwsUser"
                        phone = fwsPhone
                        if (fwsPhone.isNullOrEmpty()) mBinding.tvPhone.text = fwsPhone else {
                            if (fwsPhone!!.length > 7) mBinding.tvPhone.text = Common.replacePhone(fwsPhone!!) else mBinding.tvPhone.text = fwsPhone
                        }
                        mBinding.tvAddress.text = "收货地址：${fwsAddress}"
                    }

                    val lo = nameList.toString()
                    Logger.e(lo)

                    for (i in detailList.indices) {
                        nameList.add("服务商：$fwsUser")
                        phoneList.add(fwsPhone.toString())
                    }
                    // The customer contact is added last and only when shPhone is present, so the
                    // menu can be empty if every list before it is empty.
                    if (!shPhone.isNullOrEmpty()) {
                        nameList.add("客户：$shUser")
                        phoneList.add(shPhone.toString())
                    }

                    // Adds the start and end markers; the courier marker is added only when both
                    // of its coordinates are non-empty.
                    addOrderMaker(this)
                    if (!sendUserLat.isNullOrEmpty() && !sendUserLon.isNullOrEmpty()){
                        val sendLatLng = LatLng(sendUserLat!!.toDouble(), sendUserLon!!.toDouble())
                        addSendMarker(sendLatLng)
                    }

                } else {
                    mBinding.tvWork.visibility = View.GONE
                    mBinding.rvList.visibility = View.VISIBLE
                    mBinding.tvName.text = "收货人：$shUser"
                    if (shPhone.isNullOrEmpty()) mBinding.tvPhone.text = shPhone else {
                        if (shPhone!!.length > 7) mBinding.tvPhone.text = Common.replacePhone(shPhone!!) else mBinding.tvPhone.text = shPhone
                    }
                    mBinding.tvAddress.text = "收货地址：${shAddress}"

                    mBinding.rvList.layoutManager = LinearLayoutManager(this@MySendDetailActivity)
                    val adapter = SendGoodsAdapter(R.layout.adapter_send_goods, detailList, status)
                    mBinding.rvList.adapter = adapter
                    adapter.addChildClickViewIds(R.id.tv_pick)
                    // position indexes the same detailList that was handed to the adapter, so the
                    // pick request carries that row's storeId.
                    adapter.setOnItemChildClickListener { _, _, position ->
                        MessageDialog.show("提示", "确定已取到货物？", "确定", "取消")
                                .setOkButtonClickListener { baseDialog, v -> mViewModel.workerPick(detailId, this.detailList[position].storeId)
                                    false
                                }
                    }

                    // One supplier entry per detailList row, in adapter order; a null lxPhone
                    // becomes the text "null" through toString.
                    for (i in detailList.indices) {
                        nameList.add("供应商：${detailList[i].storeName}")
                        phoneList.add(detailList[i].lxPhone.toString())
                    }
                    if (!shPhone.isNullOrEmpty()) {
                        nameList.add("客户：$shUser")
                        phoneList.add(shPhone.toString())
                    }
                    
                    // Multi-store orders plot mapList, not detailList, so the map stops and the
                    // goods rows come from separate lists.
                    addMaker(mapList)
                    if (!sendUserLat.isNullOrEmpty() && !sendUserLon.isNullOrEmpty()){
                        val sendLatLng = LatLng(sendUserLat!!.toDouble(), sendUserLon!!.toDouble())
                        addSendMarker(sendLatLng)
                    }
                }

                // calculateZoomToSpanLevel fits latLngs with 50-pixel padding on each side. The
                // callback repeats the fit once the map has loaded, in case the map was not yet
                // laid out for the immediate move below.
                mBinding.mapView.map.addOnMapLoadedCallback {
                    mBinding.mapView.map.moveCamera(CameraUpdateFactory.newCameraPosition(mBinding.mapView.map.calculateZoomToSpanLevel(latLngs, null, 50, 50, 50, 50)))
                }

                mBinding.mapView.map.moveCamera(CameraUpdateFactory.newCameraPosition(mBinding.mapView.map.calculateZoomToSpanLevel(latLngs, null, 50, 50, 50, 50)))

            }
        })

        // Fires after accept, pick or arrive succeeds in the view model; the reload then changes
        // the button through the sendDetail observer.
        mViewModel.sendRefresh.observe(this, Observer {
            isChanged = true
            mViewModel.getSendDetail(detailId)
        })
    }

    override fun onBackPressed() {
        if (isChanged){
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }

    /**
     * startPointFlag swaps the roles of the two points. With 1, the service provider is the start
     * (起) and shows qhStatusStr, and the customer is the end (终). Otherwise the customer is the
     * start and the provider the end.
     */
    private fun addOrderMaker(info : SendDetailInfo){
        if (info.startPointFlag == 1) {
            val v1 = LayoutInflater.from(this).inflate(R.layout.maker_item, null)
            val tv1 = v1.findViewById<BubbleTextView>(R.id.tv_status)
            tv1.text = "(起)${info.fwsName}${info.qhStatusStr}"

            // The customer marker sits inside this check, so it is skipped whenever the provider
            // has no coordinates.
            if (!info.fwsLat.isNullOrEmpty() && !info.fwsLon.isNullOrEmpty()) {
                val fwsLatLng = LatLng(info.fwsLat!!.toDouble(), info.fwsLon!!.toDouble())
                val options = MarkerOptions(fwsLatLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(Common.convertViewToBitmap(v1)))
                val marker1 = mBinding.mapView.map.addMarker(options)
                val sendStore1 = SendDetailInfo.SendStore()
                sendStore1.lat = info.fwsLat
                sendStore1.lon = info.fwsLon
                sendStore1.name = info.fwsName
                sendStore1.address = info.fwsAddress
                marker1.tag = sendStore1
                latLngs.add(marker1)


                val v2 = LayoutInflater.from(this).inflate(R.layout.maker_item, null)
                val tv2 = v2.findViewById<BubbleTextView>(R.id.tv_status)
                tv2.text = "(终)客户"
                if (!info.khLat.isNullOrEmpty() && !info.khLon.isNullOrEmpty()) {
                    val khLatLng = LatLng(info.khLat!!.toDouble(), info.khLon!!.toDouble())
                    val options2 = MarkerOptions(khLatLng)
                            .icon(BitmapDescriptorFactory.fromBitmap(Common.convertViewToBitmap(v2)))
                    val marker2 = mBinding.mapView.map.addMarker(options2)
                    val sendStore2 = SendDetailInfo.SendStore()
                    sendStore2.lat = info.khLat
                    sendStore2.lon = info.khLon
                    sendStore2.address = info.khAddress
                    marker2.tag = sendStore2


                    latLngs.add(marker2)
                }
            }

        } else {
            val v1 = LayoutInflater.from(this).inflate(R.layout.maker_item, null)
            val tv1 = v1.findViewById<BubbleTextView>(R.id.tv_status)
            tv1.text = "(终)${info.fwsName}"

            if (!info.fwsLat.isNullOrEmpty() && !info.fwsLon.isNullOrEmpty()) {
                val fwsLatLng = LatLng(info.fwsLat!!.toDouble(), info.fwsLon!!.toDouble())
                val options = MarkerOptions(fwsLatLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(Common.convertViewToBitmap(v1)))
                val marker1 = mBinding.mapView.map.addMarker(options)
                val sendStore1 = SendDetailInfo.SendStore()
                sendStore1.lat = info.fwsLat
                sendStore1.lon = info.fwsLon
                sendStore1.name = info.fwsName
                sendStore1.address = info.fwsAddress
                marker1.tag = sendStore1
                latLngs.add(marker1)


                val v2 = LayoutInflater.from(this).inflate(R.layout.maker_item, null)
                val tv2 = v2.findViewById<BubbleTextView>(R.id.tv_status)
                tv2.text = "(起)客户${info.qhStatusStr}"
                if (!info.khLat.isNullOrEmpty() && !info.khLon.isNullOrEmpty()) {
                    val khLatLng = LatLng(info.khLat!!.toDouble(), info.khLon!!.toDouble())
                    val options2 = MarkerOptions(khLatLng)
                            .icon(BitmapDescriptorFactory.fromBitmap(Common.convertViewToBitmap(v2)))
                    val marker2 = mBinding.mapView.map.addMarker(options2)
                    val sendStore2 = SendDetailInfo.SendStore()
                    sendStore2.lat = info.khLat
                    sendStore2.lon = info.khLon
                    sendStore2.address = info.khAddress
                    marker2.tag = sendStore2

                    latLngs.add(marker2)
                }
            }
        }
    }

    /**
     * zIndex 100 draws the courier icon above the store markers. It gets no tag, so the marker
     * click handler ignores it.
     */
    private fun addSendMarker(latLng: LatLng){
        val options = MarkerOptions(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.store_car))
                .zIndex(100f)
        mBinding.mapView.map.addMarker(options)

    }

    /**
     * Each SendStore becomes the marker's tag, so tapping the marker hands that store's
     * coordinates and address to navigation.
     */
    private fun addMaker(list : ArrayList<SendDetailInfo.SendStore>){
        for (i in list.indices){
            val view = LayoutInflater.from(this).inflate(R.layout.maker_item, null)
            val textView = view.findViewById<BubbleTextView>(R.id.tv_status)
            textView.text = list[i].name + list[i].statusStr
            // An entry with no statusStr is labelled as the customer, replacing the name plus
            // status text set above.
            if (list[i].statusStr.isNullOrEmpty()) textView.text = "客户"

            if (!list[i].lat.isNullOrEmpty() && !list[i].lon.isNullOrEmpty()) {
                val latLng = LatLng(list[i].lat!!.toDouble(), list[i].lon!!.toDouble())
                val options = MarkerOptions(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(Common.convertViewToBitmap(view)))
                val marker = mBinding.mapView.map.addMarker(options)
                marker.tag = list[i]
                latLngs.add(marker)
            }
        }
    }

    /**
     * The MapView needs each lifecycle call forwarded to it; onDestroy releases the map after the
     * activity's own teardown.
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
