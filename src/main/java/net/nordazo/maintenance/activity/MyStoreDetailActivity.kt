/*
 * Shows the detail screen for one order, with a map of its stores. initParam reads the order id,
 * and this must happen before initData requests the detail and starts observing the view model.
 * Buttons hand their work to separate listener classes that hold this activity, while payment
 * opens PayActivity through a result launcher. isChanged records that the order was reloaded after
 * a payment or a view-model refresh. Both back paths then return RESULT_OK so the caller can
 * reload. The map view is driven through the activity's lifecycle callbacks.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.IOverlay
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions

import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.AppealAdapter
import net.nordazo.maintenance.bean.SendDetailInfo
import net.nordazo.maintenance.databinding.ActivityMyStoreDetailBinding
import net.nordazo.maintenance.model.MyStoreViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.widget.BubbleTextView

class MyStoreDetailActivity : BaseActivity<ActivityMyStoreDetailBinding, MyStoreViewModel>(R.layout.activity_my_store_detail,5) {

    /**
     * Order id from the "id" extra, or 0 when the extra is absent; every reload and the
     * DeliveryInfoActivity launch use it.
     */
    var detailId = 0
    private var isChanged = false
    val nameList = arrayListOf<CharSequence>()
    /**
     * CallMenuListener reads this with the tapped menu position, so it must stay aligned with the
     * contact menu entries.
     */
    val phoneList = arrayListOf<CharSequence>()
    /**
     * Holds the markers added by addMakers. MyStoreDetailInitDataObserver clears it on each new
     * detail, so the camera span covers the current markers only.
     */
    val latLngs = arrayListOf<IOverlay>()
    /**
     * Registered in onCreate because result launchers must be registered before the activity
     * starts.
     */
    private var getFresh: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getFresh =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    isChanged = true
                    // After a successful payment the detail is fetched again, and the back
                    // handlers will report RESULT_OK.
                    mViewModel.getSendDetail(detailId)
                }
            }

    }

    override fun initParam() {
        super.initParam()
        detailId = intent.getIntExtra("id",0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "订单详情"
        mBinding.title.activityBack.setOnClickListener {
            // Mirrors onBackPressed, so the title back button and the system back key report
            // changes the same way.
            if (isChanged) {
                setResult(RESULT_OK)
            }
            finish()
        }
        mBinding.ivService.setOnClickListener(ContactMenuClickListener(this))
        mBinding.tvCancel.setOnClickListener(CancelOrderClickListener(this))
        mBinding.tvPost.setOnClickListener {
            startActivity(Intent(this,DeliveryInfoActivity::class.java).apply {
                putExtra("id",detailId)
            })
        }
        mBinding.tvReject.setOnClickListener(RejectOrderClickListener(this))
        mBinding.tvPay.setOnClickListener {
            // Status 0 launches payment with type 1 and status 2 with type 2; any other status
            // does nothing. The detail must have loaded before the tap, since value is read with
            // !!.
            if (mViewModel.sendDetail.value!!.status == 0) {
                val intent = Intent(this,PayActivity::class.java)
                intent.putExtra("orderNo", mViewModel.sendDetail.value!!.psNo)
                intent.putExtra("type", 1)
                getFresh?.launch(intent)
            } else if (mViewModel.sendDetail.value!!.status == 2) {
                val intent = Intent(this,PayActivity::class.java)
                intent.putExtra("orderNo", mViewModel.sendDetail.value!!.psNo)
                intent.putExtra("type", 2)
                getFresh?.launch(intent)
            }
        }
        mBinding.tvConfirm.setOnClickListener(ReceiptConfirmClickListener(this))
        mBinding.tvBack.setOnClickListener(RefundClickListener(this))
        mBinding.tvApprove.setOnClickListener(AppealClickListener(this))
        mBinding.mapView.map.setOnMarkerClickListener(MarkerClickListener(this))
        mBinding.flMap.setScrollView(mBinding.scrollView)
    }

    override fun initData() {
        super.initData()
        mViewModel.getSendDetail(detailId)
        // Each refresh emission marks the order as changed and reloads the same detail.
        mViewModel.refresh.observe(this) {
            isChanged = true
            mViewModel.getSendDetail(detailId)
        }
        mViewModel.sendDetail.observe(this,MyStoreDetailInitDataObserver(this))
        mViewModel.appealList.observe(this){
            // A null or empty list leaves the appeal block as it was; each non-empty emission
            // builds a fresh layout manager and adapter.
            if (!it.isNullOrEmpty()) {
                mBinding.flAppeal.visibility = View.VISIBLE
                mBinding.rvAppeal.layoutManager = LinearLayoutManager(this)
                mBinding.rvAppeal.adapter = AppealAdapter(R.layout.adapter_appeal, it)
            }
        }
    }

    override fun onBackPressed() {
        if (isChanged) {
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }

    /**
     * Places one custom-bubble marker per store with both coordinates and records it in latLngs;
     * stores missing lat or lon get no marker and do not affect the camera span.
     */
    fun addMakers(mapList: ArrayList<SendDetailInfo.SendStore>) {
        for (i in mapList.indices) {
            if (mapList[i].lat != null && mapList[i].lon != null) {
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.maker_item, null)
                val tvTimeCost = view.findViewById<BubbleTextView>(R.id.tv_status)
                tvTimeCost.text = mapList[i].name + mapList[i].statusStr
                // A null or empty status overrides the name-plus-status text; for example, name
                // "A" with status null would otherwise show "Anull".
                if (mapList[i].statusStr.isNullOrEmpty()) {
                    tvTimeCost.text = "客户"
                }
                val latLng = LatLng(mapList[i].lat!!.toDouble(), mapList[i].lon!!.toDouble())
                val options = MarkerOptions(latLng)
                options.icon(BitmapDescriptorFactory.fromBitmap(Common.convertViewToBitmap(view)))
                val marker = mBinding.mapView.map.addMarker(options)
                // Storing the store on the marker lets MarkerClickListener recover it for
                // navigation.
                marker.tag = mapList[i]
                latLngs.add(marker)
            }
        }
        // The camera fit waits for the map to load, then spans every marker in latLngs with 50
        // padding on each side.
        mBinding.mapView.map.addOnMapLoadedCallback {
            val newCameraPosition = CameraUpdateFactory.newCameraPosition(
                mBinding.mapView.map.calculateZoomToSpanLevel(latLngs, null,50,50,50,50)
            )
            mBinding.mapView.map.moveCamera(newCameraPosition)
        }
    }

    /**
     * Each lifecycle callback from here on forwards to the map view after super, so the map
     * starts, pauses, stops and is destroyed together with the activity.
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
