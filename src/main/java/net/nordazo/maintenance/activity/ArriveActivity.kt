/*
 * Records a worker's departure for an order or arrival at it, and sends the current position to
 * the view model. A location lookup starts when the screen loads and runs again when the address
 * is tapped. Each lookup fills the address text and the lat and lng fields that submit reads. When
 * the view model's refresh emits, the screen returns RESULT_OK and closes.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import androidx.lifecycle.Observer
import com.hjq.toast.ToastUtils
import com.tencent.map.geolocation.TencentLocation
import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivityArriveBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.LocationAddress

class ArriveActivity : BaseActivity<ActivityArriveBinding, OrderViewModel>(R.layout.activity_arrive, 5){
    private var orderNumber: String?=""
    private var type:Int=0
    private var lat:String=""
    private var lng:String=""

    override fun initParam() {
        super.initParam()
        // type 1 means departure; any other value, including the default 0, means arrival, and the
        // same value is passed on to workerGoOrArrive.
        type=intent.getIntExtra("type",0)
        orderNumber=intent.getStringExtra("orderNumber")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        if (type==1){
            mBinding.title.activityTitle.text="出发"
        }else{
            mBinding.title.activityTitle.text="到达"
        }
        mBinding.title.activityBack.setOnClickListener { finish() }
        mBinding.tvAddress.setOnClickListener { location() }
        mBinding.tvSubmit.setOnClickListener {
            // Submit checks only the address text, so lat and lng are whatever the last location
            // callback stored.
            if (mBinding.tvAddress.text.toString().trim().isEmpty()){
                ToastUtils.show("请获取地址!")
            }else{
                mViewModel.workerGoOrArrive(orderNumber!!,lat,lng,mBinding.tvAddress.text.toString().trim(),type)
            }
        }
    }

    override fun initData() {
        super.initData()
        location()
        mViewModel.refresh.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    private fun location(){
        LocationAddress(this, 1,object : LocationAddress.LocationChangedListener{
            override fun onLocationChanged(tencentLocation: TencentLocation?) {
                // A null location leaves the address blank and sets lat and lng to the text
                // "null".
                mBinding.tvAddress.text=tencentLocation?.address
                lat=tencentLocation?.latitude.toString()
                lng=tencentLocation?.longitude.toString()
            }
        })
    }
}
