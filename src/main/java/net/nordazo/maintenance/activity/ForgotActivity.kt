/*
 * Runs a password-reset screen: the user enters a phone number, requests a verification code, then
 * submits the code with a new password. getCode and forgot each send a form map through
 * OkHttpUtils, parse the reply with Gson into HttpResponse, treat code 1 as success, and toast the
 * server's msg either way. A successful code request starts the inner TimeCount countdown, which
 * locks the code button until it ends. The shared timeCount field is cancelled on destroy so the
 * timer stops touching views.
 */
package net.nordazo.maintenance.activity

import android.os.CountDownTimer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.CodeInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.databinding.ActivityForgotBinding
import net.nordazo.maintenance.model.LoginViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.HandlerUtils
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MD5PassWord
import net.nordazo.maintenance.utils.OkHttpUtils

class ForgotActivity :
    BaseActivity<ActivityForgotBinding, LoginViewModel>(R.layout.activity_forgot, 5) {
    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "忘记密码"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        mBinding.tvCode.setOnClickListener {
            // Only the phone is needed to request a code; the code and password fields are checked
            // only at submit.
            if(mBinding.etAccount.text.toString().trim().isEmpty()){
                ToastUtils.show("请输入手机号！")
                return@setOnClickListener
            }
            getCode()
        }
        mBinding.tvSubmit.setOnClickListener {
            if(mBinding.etAccount.text.toString().trim().isEmpty()){
                ToastUtils.show("请输入手机号！")
                return@setOnClickListener
            }
            if(mBinding.etCode.text.toString().trim().isEmpty()){
                ToastUtils.show("请输入验证码！")
                return@setOnClickListener
            }
            if(mBinding.etPwd.text.toString().trim().isEmpty()){
                ToastUtils.show("请输入密码！")
                return@setOnClickListener
            }
            // Length counts the trimmed text, the same text the hash below uses.
            if(mBinding.etPwd.text.toString().trim().length < 6
                ||mBinding.etPwd.text.toString().trim().length > 15){
                ToastUtils.show("密码长度为6-15位！")
                return@setOnClickListener
            }
            forgot()
        }
    }

    /**
     * Lateinit because it is created only after the first successful code request, so every access
     * checks isInitialized first.
     */
    lateinit var timeCount:TimeCount

    override fun onDestroy() {
        if (::timeCount.isInitialized) {
            timeCount.cancel()
        }
        super.onDestroy()
    }

    private fun getCode() {
        val map = mutableMapOf<String, String>()
        map["phone"] = mBinding.etAccount.text.toString().trim()
        // The getVerCode request always carries the fixed type value 2 alongside the phone.
        map["type"] = "2"
        OkHttpUtils(map, "getVerCode", object :
            HttpCallback {
            override fun onHttpSuccess(json: String) {
                val ret = Gson().fromJson<HttpResponse<CodeInfo>>(json,
                    object : TypeToken<HttpResponse<CodeInfo>>() {}.type)
                if (ret.code == 1) {
                    HandlerUtils.handler.post {
                        // Skips starting a timer once the activity is destroyed, since onDestroy
                        // has already run its cancel and a timer started now would never be
                        // cancelled.
                        if (isDestroyed) return@post
                        // Each success starts a fresh 60 s countdown ticking once per second,
                        // replacing any earlier one.
                        if (::timeCount.isInitialized) timeCount.cancel()
                        timeCount = TimeCount(60 * 1000, 1 * 1000)
                        timeCount.start()
                    }
                }
                // Runs on success and failure alike, showing whatever msg the server returned.
                ToastUtils.show(ret.msg)
            }
        }
        ).get()
    }

    private fun forgot() {
        val map = mutableMapOf<String, String>()
        map["phone"] = mBinding.etAccount.text.toString().trim()
        map["verCode"] = mBinding.etCode.text.toString().trim()
        // The password goes out as the MD5PassWord digest of the trimmed text, not as typed.
        map["newPassword"] = MD5PassWord.getMD5(mBinding.etPwd.text.toString().trim())
        OkHttpUtils(map, "forgetPassword", object :
            HttpCallback {
            override fun onHttpSuccess(json: String) {
                val ret = Gson().fromJson<HttpResponse<Any>>(json,
                    object : TypeToken<HttpResponse<Any>>() {}.type)
                // Closes the screen only on code 1; otherwise the user stays on it to correct the
                // input after reading the toast.
                if (ret.code == 1) {
                    finish()
                }
                ToastUtils.show(ret.msg)
            }
        }
        ).get()
    }

    /**
     * Countdown that drives the code button; as an inner class it reaches the enclosing activity's
     * mBinding.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval:Long):
            CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {

            // Disabling on every tick keeps further code requests blocked for the whole countdown.
            mBinding.tvCode.isEnabled=(false)

            // Integer division truncates, so 59,400 ms left shows 59.
            mBinding.tvCode.text = "${(millisUntilFinished / 1000)}秒后重试"

        }

        override fun onFinish() {
            // Re-enables the button and restores its label so a new code can be requested.
            mBinding.tvCode.isEnabled=(true)

            mBinding.tvCode.text="获取验证码"
        }
    }
}
