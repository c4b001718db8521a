/*
 * Second step of the phone-change flow: the user enters a new number, requests an SMS code for it
 * with type "3", and submits number and code to the view model. When updateUserPhone reports
 * success, the cached user record takes the new number as its uname and is saved to MMKV as JSON
 * under "userInfo". RESULT_OK is then returned so the first step also closes. The code button is
 * locked by the same 60-second TimeCount countdown.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.os.CountDownTimer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.tencent.mmkv.MMKV
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.CodeInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.databinding.ActivityModifyPhone2Binding
import net.nordazo.maintenance.model.PhoneViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.HandlerUtils
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.OkHttpUtils

class ModifyPhone2Activity : BaseActivity<ActivityModifyPhone2Binding, PhoneViewModel>(R.layout.activity_modify_phone2, 5) {
    /**
     * Assigned only after a successful code request, so each cancel is guarded with isInitialized.
     */
    lateinit var timeCount: TimeCount

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "更改手机号"
        mBinding.title.activityBack.setOnClickListener { finish() }
        mBinding.tvCode.setOnClickListener {
            val account = mBinding.etAccount.text.toString()
            // A code is requested only once a non-blank number is entered; getCode sends the
            // trimmed number.
            if (account.trim().length == 0) {
                ToastUtils.show("请输入手机号！")
            } else {
                getCode()
            }
        }
        //提交
        mBinding.tvSubmit.setOnClickListener {
            // Both fields must be non-blank; each failing check shows its own toast and returns
            // before any request is made.
            val account = mBinding.etAccount.text.toString()
            if (account.trim().length == 0) {
                ToastUtils.show("请输入手机号！")
                return@setOnClickListener
            }
            val code = mBinding.etCode.text.toString()
            if (code.trim().length == 0) {
                ToastUtils.show("请输入验证码！")
                return@setOnClickListener
            }
            mViewModel.updateUserPhone(code.trim(), account.trim())
        }
        mViewModel.updateUserPhone.observe(this) {
            // Updated in place and then persisted, so the in-memory and stored user records carry
            // the same number.
            val userInfo = MySearchParam.userInfo
            userInfo.uname = mBinding.etAccount.text.toString().trim()
            MMKV.defaultMMKV().encode("userInfo", Gson().toJson(userInfo))
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        // Stops ticks from touching the binding after destruction; skipped when no code was ever
        // requested.
        if (::timeCount.isInitialized) {
            timeCount.cancel()
        }
        super.onDestroy()
    }


    /**
     * 获取验证码
     */
    private fun getCode() {
        val map: MutableMap<String, String> = LinkedHashMap()
        val account = mBinding.etAccount.text.toString()
        map["phone"] = account.trim()
        map["type"] = "3"
        OkHttpUtils(map, "getVerCode", object : HttpCallback {
            override fun onHttpSuccess(json: String) {
                val response: HttpResponse<CodeInfo> =
                    Gson().fromJson(json, object : TypeToken<HttpResponse<CodeInfo?>?>() {}.type)
                if (response.code == 1) {
                    HandlerUtils.handler.post {
                        // Skips the timer if the activity was destroyed while waiting; an earlier
                        // countdown is cancelled before being replaced.
                        if (isDestroyed) return@post
                        if (::timeCount.isInitialized) timeCount.cancel()
                        timeCount = TimeCount(60000, 1000)
                        timeCount!!.start()
                    }
                }
                ToastUtils.show(response.msg)
            }
        }).get()
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
            CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Truncating division, e.g. 30999 ms left shows 30秒后重试.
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
