/*
 * Runs the first step of two flows that both begin by proving control of the currently bound
 * phone. An SMS code is requested for that number. Once the view model accepts the typed code,
 * either the trade-password screen (type 1) or the new-phone screen is launched. That screen's
 * RESULT_OK comes back through getFinish, and this activity passes it on and closes, so the caller
 * sees one outcome for the whole flow.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.CodeInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.databinding.ActivityModifyPhone1Binding
import net.nordazo.maintenance.model.PhoneViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.HandlerUtils
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.OkHttpUtils

class ModifyPhone1Activity : BaseActivity<ActivityModifyPhone1Binding, PhoneViewModel>(R.layout.activity_modify_phone1, 5) {




    /**
     * Nullable so onDestroy can cancel and drop it; it is replaced on each successful code
     * request.
     */
    internal var timeCount: TimeCount? = null
    /**
     * 1 selects the trade-password flow and SMS type "4"; any other value selects the phone-change
     * flow and type "3".
     */
    private var type = 0
    //当前绑定手机号
    private var account = ""
    /**
     * Read once when the activity instance is created; 1 titles the screen as changing the trade
     * password, anything else as setting it.
     */
    private var tradePwdFlag = MySearchParam.userInfo.tradePwdFlag

    private lateinit var getFinish: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because a result launcher must exist before the activity starts;
        // only RESULT_OK finishes this screen, so backing out of the next one returns here.
        getFinish =
            registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
    }

    override fun onDestroy() {
        timeCount?.cancel()
        timeCount = null
        super.onDestroy()
    }

    override fun initParam() {
        super.initParam()
        // Must be set before initViewObservable, initData and getCode read it; a missing extra
        // gives 0, the phone-change flow.
        type = intent.getIntExtra("type", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        if (type == 1) {
            if (tradePwdFlag == 1){
                mBinding.title.activityTitle.text = "修改交易密码"
            }else{
                mBinding.title.activityTitle.text = "设置交易密码"
            }

        } else {
            mBinding.title.activityTitle.text = "更改手机号"
        }
        mBinding.title.activityBack.setOnClickListener { finish() }
        mBinding.tvCode.setOnClickListener { getCode() }
        mBinding.tvNext.setOnClickListener {
            val code = mBinding.etCode.text.toString()
            // Whitespace-only input is rejected locally; otherwise the trimmed code is checked
            // against the bound number.
            if (code.trim().length == 0) {
                ToastUtils.show("请输入验证码！")
            } else {
                mViewModel.checkVerCode(code.trim(), account)
            }
        }
    }

    override fun initData() {
        super.initData()
        //绑定手机号
        account = MySearchParam.userInfo.uname!!
        mBinding.tvPhone.text = "当前手机号：" + account

        // Fires only when the view model publishes a successful check, so the next screen is never
        // opened for a rejected code.
        mViewModel.checkVerCode.observe(this) {
            if (type == 1) {
                val intent = Intent(this, ModifyPayPasswordActivity::class.java)
                getFinish.launch(intent)
            } else {
                val intent = Intent(this, ModifyPhone2Activity::class.java)
                getFinish.launch(intent)
            }
        }
    }

    /**
     * 获取验证码
     */
    private fun getCode() {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["phone"] = account
        if(type == 1){//设置交易密码
            map["type"] = "4"
        }else{//修改手机号
            map["type"] = "3"
        }
        OkHttpUtils(map, "getVerCode", object : HttpCallback {
            override fun onHttpSuccess(json: String) {
                val response: HttpResponse<CodeInfo> =
                    Gson().fromJson(json, object : TypeToken<HttpResponse<CodeInfo?>?>() {}.type)
                if (response.code == 1) {
                    // Skips starting a timer if the activity closed while the request was pending;
                    // any earlier countdown is cancelled first so two timers never drive the
                    // button.
                    HandlerUtils.handler.post {
                        if (isDestroyed) return@post
                        timeCount?.cancel()
                        timeCount = TimeCount(60000, 1000)
                        timeCount?.start()
                    }
                }
                // Shown for failures too, so the server's message explains a rejected request.
                ToastUtils.show(response.msg)
            }
        }).get()
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, e.g. 59500 ms left shows 59.
            val time = millisUntilFinished / 1000
            mBinding.tvCode.setEnabled(false)
            mBinding.tvCode.text = time.toString() + "秒后重试"
        }

        override fun onFinish() { // 计时完毕时触发
            mBinding.tvCode.setEnabled(true)
            mBinding.tvCode.text = "获取验证码"
        }
    }
}
