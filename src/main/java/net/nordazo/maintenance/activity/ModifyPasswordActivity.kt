/*
 * Lets the signed-in user change the login password by asking for a verification code for their
 * stored phone number, then sending that code with a new password. initData must run first,
 * because it fills account, and both getCode and update send that number. A successful code
 * request starts a TimeCount that locks the code button for 60 seconds, and onDestroy cancels it.
 * The submit button runs local checks before update sends the hashed password, and the activity
 * closes only when the server replies with code 1.
 */
package net.nordazo.maintenance.activity

import android.os.CountDownTimer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.CodeInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.databinding.ActivityModifyPasswordBinding
import net.nordazo.maintenance.model.PhoneViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.HandlerUtils
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MD5PassWord
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.OkHttpUtils

class ModifyPasswordActivity : BaseActivity<ActivityModifyPasswordBinding, PhoneViewModel>(R.layout.activity_modify_password, 5) {

    /**
     * Phone number sent by both requests; it stays empty until initData copies it from the user's
     * uname.
     */
    private var account = ""
    /**
     * Created only after a successful code request, so every access first checks isInitialized.
     */
    private lateinit var timeCount: TimeCount

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "修改密码"
        mBinding.title.activityBack.setOnClickListener { finish() }
        mBinding.tvCode.setOnClickListener { getCode() }
        mBinding.tvSubmit.setOnClickListener {
            // The checks run in order and stop at the first failure, so only one toast is shown
            // per tap.
            if (mBinding.etCode.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入验证码！")
                return@setOnClickListener
            }
            if (mBinding.etPwd.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入密码！")
                return@setOnClickListener
            }

            // The length counts the trimmed text: "  abc12 " becomes "abc12", which has 5
            // characters and is rejected.
            if (mBinding.etPwd.text.toString().trim().length < 6 || mBinding.etPwd.text.toString().trim().length > 15) {
                ToastUtils.show("密码长度为6-15位！")
                return@setOnClickListener
            }
            // On a mismatch both password fields are cleared so the user retypes them; the code
            // field is kept.
            if (mBinding.etPwd.text.toString().trim() != mBinding.etConfirm.text.toString().trim()) {
                ToastUtils.show("两次输入密码不一致，请重新输入！")
                mBinding.etPwd.setText("")
                mBinding.etConfirm.setText("")
                return@setOnClickListener
            }
            update()
        }
    }

    override fun initData() {
        super.initData()
        // The !! throws if uname is null, so userInfo must be filled before this activity opens.
        account = MySearchParam.userInfo.uname!!
        var tel = "当前手机号：$account"
        mBinding.tvPhone.text = tel

    }

    private fun getCode() {
        val parms = mutableMapOf<String, String>()
        parms["phone"] = account
        parms["type"] = "2"
        OkHttpUtils(parms, "getVerCode", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val resp: HttpResponse<CodeInfo> = Gson().fromJson(
                        it,
                        object :
                                TypeToken<HttpResponse<CodeInfo>>() {}.type
                )

                // Only code 1 starts the countdown; the server message is shown as a toast
                // whatever the code is.
                if (resp.code == 1) {
                    HandlerUtils.handler.post {
                        // The post may run after the activity is gone, so it stops there. An
                        // earlier timer is cancelled so that two countdowns never write to the
                        // button at once.
                        if (isDestroyed) return@post
                        if (::timeCount.isInitialized) timeCount.cancel()
                        timeCount = TimeCount(60000, 1000)
                        timeCount.start()
                    }

                }
                ToastUtils.show(resp.msg)
            }
        }).get()
    }


    private fun update() {
        val parms = mutableMapOf<String, String>()
        parms["phone"] = account
        parms["verCode"] = mBinding.etCode.text.toString().trim()
        // The trimmed password, the same text the length check saw, is hashed with MD5PassWord
        // before it is sent.
        parms["newPassword"] = MD5PassWord.getMD5(mBinding.etPwd.text.toString().trim())
        OkHttpUtils(parms, "updatePassword", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val resp: HttpResponse<Any> = Gson().fromJson(
                        it,
                        object :
                                TypeToken<HttpResponse<Any>>() {}.type
                )

                // Any other code leaves the form filled so the user can correct it and resubmit.
                if (resp.code == 1) {
                    finish()
                }
                ToastUtils.show(resp.msg)
            }
        }).get()
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching the binding after the activity is
        // destroyed.
        if (::timeCount.isInitialized) timeCount.cancel()
        super.onDestroy()
    }

    /**
     * Countdown that keeps the code button locked while a sent code is still pending.
     */
    inner class TimeCount(
            millisInFuture: Long,
            countDownInterval: Long
    ) :
            CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() { // 计时完毕，按钮恢复可点击
            mBinding.tvCode.isEnabled = true
            mBinding.tvCode.text = "获取验证码"

        }

        override fun onTick(millisUntilFinished: Long) {
            // The button is disabled on every tick, so it stays locked for the whole countdown.
            mBinding.tvCode.isEnabled = false
            // Integer division rounds down: with 59,400 ms left, the button shows "59秒后重试".
            val text = (millisUntilFinished / 1000).toString() + "秒后重试"
            mBinding.tvCode.text = text
        }
    }
}
