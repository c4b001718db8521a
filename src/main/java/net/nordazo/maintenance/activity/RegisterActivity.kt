/*
 * Collects phone, verification code and password for sign-up, checks them locally and forwards the
 * trimmed values as intent extras to SelectRoleActivity. A separate button requests a verification
 * code for the phone through OkHttpUtils. When the response code is 1, a 60-second TimeCount
 * starts, which disables that button and counts down on its label until re-enabling it. Only one
 * timer is held in timeCount: each new one cancels the previous one, and onDestroy cancels the
 * last so no tick reaches the binding afterward.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.os.CountDownTimer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.CodeInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.databinding.ActivityRegisterBinding
import net.nordazo.maintenance.model.LoginViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.HandlerUtils
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.OkHttpUtils

class RegisterActivity : BaseActivity<ActivityRegisterBinding, LoginViewModel>(R.layout.activity_register, 5) {

    /**
     * Assigned only after a successful code request, so every use checks isInitialized first.
     */
    internal lateinit var timeCount: TimeCount

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "注册"
        mBinding.title.activityBack.setOnClickListener { finish() }

        // Only emptiness of the trimmed phone is checked before requesting a code.
        mBinding.tvCode.setOnClickListener {
            if (mBinding.etAccount.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入手机号！")
                return@setOnClickListener
            }
            getCode()
        }

        mBinding.tvUser.setOnClickListener {
            val intent = Intent(this@RegisterActivity, WebViewActivity::class.java)
            intent.putExtra("url", "maint/about/zhuce.html")
            startActivity(intent)
        }

        // The checks run in order, and the first failure shows its toast and stops the click.
        mBinding.tvNext.setOnClickListener {
            if (mBinding.etAccount.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入手机号！")
                return@setOnClickListener
            }
            if (mBinding.etCode.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入验证码！")
                return@setOnClickListener
            }
            if (mBinding.etPwd.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入密码！")
                return@setOnClickListener
            }
            // Length is counted on the trimmed text. The allowed range is 6 to 15 characters
            // inclusive.
            if (mBinding.etPwd.text.toString().trim().length < 6 || mBinding.etPwd.text.toString().trim().length > 15) {
                ToastUtils.show("密码长度为6-15位！")
                return@setOnClickListener
            }

            if (!mBinding.checkBox.isChecked) {
                ToastUtils.show("请同意用户协议！")
                return@setOnClickListener
            }

            val intent = Intent(this@RegisterActivity, SelectRoleActivity::class.java)
            intent.putExtra("phone", mBinding.etAccount.text.toString().trim())
            intent.putExtra("pwd", mBinding.etPwd.text.toString().trim())
            intent.putExtra("code", mBinding.etCode.text.toString().trim())
            startActivity(intent)
        }
    }

    private fun getCode() {
        val params = LinkedHashMap<String, String>()
        params["phone"] = mBinding.etAccount.text.toString().trim()
        // Sent by GET together with the phone.
        params["type"] = "1"
        OkHttpUtils(params, "getVerCode", object : HttpCallback {
            override fun onHttpSuccess(json: String) {
                val httpResponse: HttpResponse<CodeInfo> = Gson().fromJson(json, object : TypeToken<HttpResponse<CodeInfo>>() {}.type)
                // The countdown starts only on code 1, but the server message is toasted in every
                // case.
                if (httpResponse.code == 1) {
                    // The timer is created inside this post. The isDestroyed check keeps a late
                    // response from starting a timer after onDestroy has already cancelled the old
                    // one.
                    HandlerUtils.getHandler().post {
                        if (isDestroyed) return@post
                        if (::timeCount.isInitialized) timeCount.cancel()
                        timeCount = TimeCount(60000, 1000)
                        timeCount.start()
                    }
                }
                ToastUtils.show(httpResponse.msg)
            }
        }).get()
    }

    override fun onDestroy() {
        if (::timeCount.isInitialized) timeCount.cancel()
        super.onDestroy()
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long)
        : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Disabling on every tick keeps the button off for the whole countdown.
            mBinding.tvCode.isEnabled = false

            // Integer division truncates, so 59400 ms left shows 59.
            val valueOf = (millisUntilFinished / 1000).toString()
            mBinding.tvCode.text = "${valueOf}秒后重试"
        }

        override fun onFinish() {
            // Restores the button to its initial text and lets the user request again.
            mBinding.tvCode.isEnabled = true
            mBinding.tvCode.text = "获取验证码"
        }
    }
}
