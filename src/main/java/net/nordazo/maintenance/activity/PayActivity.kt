/*
 * Loads a payment bill for an order, lets the user pick WeChat Pay or Alipay, and starts the
 * chosen SDK payment. initParam sets up the WeChat API, registers on EventBus and reads the type
 * extra; initData then asks CartViewModel for the bill, and its observer stores payNo and fills
 * the screen. The pay button posts billNo to a server endpoint for the chosen method and hands the
 * signed reply to that SDK. Alipay's outcome returns through mHandler, and WeChat's arrives as a
 * WXPayResult event. Both success paths post GoodsListRefresh, set RESULT_OK and finish.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.StorePayAdapter
import net.nordazo.maintenance.bean.GoodsListRefresh
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.PayResult
import net.nordazo.maintenance.databinding.ActivityPayBinding
import net.nordazo.maintenance.model.CartViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.Logger
import net.nordazo.maintenance.utils.OkHttpUtils
import net.nordazo.maintenance.wxapi.WXPayResult
import net.nordazo.maintenance.wxapi.WeiXinInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayActivity : BaseActivity<ActivityPayBinding, CartViewModel>(R.layout.activity_pay, 5) {

    /**
     * Created in initParam; every use goes through ?., so a null instance just skips the WeChat
     * request.
     */
    private var wxapi: IWXAPI? = null
    /**
     * Bill number from the pay LiveData; it stays null until the first emission, and the pay
     * button ignores taps until then.
     */
    private var payNo: String? = null
    /**
     * 0 means no method chosen, 1 is WeChat and 2 is Alipay; with 0 a pay tap does nothing.
     */
    private var payType = 0
    /**
     * Read from the "type" extra with default 0 and forwarded to mViewModel.pay; a value of 1 also
     * shows the per-store goods list.
     */
    private var type = 0

    override fun initParam() {
        super.initParam()
        wxapi = WXAPIFactory.createWXAPI(this, null)
        wxapi?.registerApp("YOUR_WX_APP_ID")

        // Must stay paired with the unregister in onDestroy, since WeChat results only reach this
        // screen through the subscriber below.
        EventBus.getDefault().register(this)

        type = intent.getIntExtra("type",0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "支付"
        mBinding.title.activityBack.setOnClickListener { finish() }

        mBinding.flWx.setOnClickListener {
            payType=1
            mBinding.ivWx.setImageResource(R.mipmap.pay_selected)
            mBinding.ivAli.setImageResource(R.mipmap.pay_un_select)
        }

        mBinding.flAli.setOnClickListener {
            payType=2
            mBinding.ivWx.setImageResource(R.mipmap.pay_un_select)
            mBinding.ivAli.setImageResource(R.mipmap.pay_selected)
        }

        // A tap proceeds only when the bill has loaded and a method has been picked, so aliPay and
        // wxPay can rely on payNo being non-empty.
        mBinding.tvPay.setOnClickListener {
            if(payNo.isNullOrEmpty()){
                return@setOnClickListener
            }
            if(payType==1){
                wxPay()
            }else if(payType==2){
                aliPay()
            }
        }
    }


    override fun initData() {
        super.initData()
        val orderNo = intent.getStringExtra("orderNo")
        // The orderNo extra is required; if it is absent, the !! throws before any request is
        // made.
        mViewModel.pay(orderNo!!,type)
        // Runs on each emission, so a later bill replaces payNo and rebuilds the store list.
        mViewModel.pay.observe(this, {
            payNo = it.payNo
            mBinding.tvTitle.text = it.title
            mBinding.tvMoney.text = "${it.total}元"
            mBinding.tvTotal.text = "￥${it.total}"

            if (type == 1) {
                mBinding.llStoreGoods.visibility = View.VISIBLE
                mBinding.rvList.layoutManager = LinearLayoutManager(this)
                val adapter = StorePayAdapter(
                    R.layout.adapter_store_pay,
                    it.storeListMap,
                    it.wlType
                )
                mBinding.rvList.adapter = adapter
            } else {
                mBinding.llStoreGoods.visibility = View.GONE
            }

        })
    }

    /**
     * Posts billNo to pay/aliPayAPP; on code 1 the data string is passed to PayTask.payV2, and the
     * result map returns to the main thread as message 1 on mHandler.
     */
    private fun aliPay() {
        val params = mutableMapOf<String,String>()
        params["billNo"] = payNo!!

        OkHttpUtils(params, "pay/aliPayAPP", object : HttpCallback {
            override fun onHttpSuccess(weiXinInfo: String) {
                val response: HttpResponse<String> =
                    Gson().fromJson(weiXinInfo, object : TypeToken<HttpResponse<String>>() {}.type)
                if (response.code == 1) {
                    val payRunable = Runnable {
                        val alipay = PayTask(this@PayActivity)
                        val result = alipay.payV2(response.data, true)
                        val msg = Message()
                        msg.what = 1
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    // 在子线程中调起支付宝支付
                    val payThread = Thread(payRunable)
                    payThread.start()
                } else {
                    ToastUtils.show(response.msg)
                }
            }

        }).post()
    }

    /**
     * Posts billNo to pay/wxPayAPP and, on code 1, passes the parsed WeiXinInfo to the overload
     * below; the outcome comes back later as a WXPayResult event.
     */
    private fun wxPay() {
        val params = mutableMapOf<String,String>()
        params["billNo"] = payNo!!

        OkHttpUtils(params, "pay/wxPayAPP", object : HttpCallback {
            override fun onHttpSuccess(weiXinInfo: String) {
                val response: HttpResponse<WeiXinInfo> =
                    Gson().fromJson(weiXinInfo, object : TypeToken<HttpResponse<WeiXinInfo>>() {}.type)
                if (response.code == 1) {
                    Thread(){
                        wxPay(response.data!!)
                    }.start()
                } else {
                    ToastUtils.show(response.msg)
                }

            }

        }).post()
    }

    /**
     * Copies the server-signed fields into a PayReq; packageValue is the fixed "Sign=WXPay" value
     * the WeChat SDK expects for app payments.
     */
    internal fun wxPay(resp: WeiXinInfo) {
        val req = PayReq()
        req.appId = resp.appId
        req.partnerId = resp.partnerId
        req.prepayId = resp.prepayId
        req.packageValue = "Sign=WXPay"
        req.nonceStr = resp.nonceStr
        req.timeStamp = resp.timeStamp
        req.sign = resp.sign
        wxapi?.sendReq(req)
    }

    // 接收支付宝支付线程返回的结果
    private val mHandler: Handler = object : Handler() {
        // Only message 1, which carries the map from payV2, is handled; any other what value is
        // ignored.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val payResult =
                        PayResult(msg.obj as Map<String?, String?>)
                    Logger.e(payResult.result)
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        payTips()
                    } else {
                        ToastUtils.show("支付失败")
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payResult: WXPayResult?) {
        val refresh = GoodsListRefresh()
        refresh.isRefresh = true
        EventBus.getDefault().post(refresh)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Shows a success dialog whose OK button posts the refresh event, sets RESULT_OK and finishes
     * the screen.
     */
    private fun payTips() {
        val dialog = MessageDialog.show("提示", "支付成功", "确定")
            .setOkButton(OnDialogButtonClickListener { baseDialog, v ->
                val refresh = GoodsListRefresh()
                refresh.isRefresh = true
                EventBus.getDefault().post(refresh)
                setResult(Activity.RESULT_OK)
                finish()
                false
            })
        // Without this, back or an outside tap could close the dialog and skip the refresh and
        // result.
        dialog.setCancelable(false)
    }

}
