/*
 * Runs the account-cancellation screen: it shows the logged-in phone number, requests an SMS
 * verification code for it, and submits that code to cancel the account. The code button starts a
 * 60-second TimeCount that keeps the button disabled. The submit button checks the code, asks for
 * confirmation, then calls writeOff. On success, writeOff clears the stored session and push and
 * location state, then sends the user to LoginActivity.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.os.CountDownTimer

import cn.jpush.android.api.JPushInterface

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.tencent.mmkv.MMKV

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.CodeInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.databinding.ActivityWriteOffBinding
import net.nordazo.maintenance.model.SetViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.HandlerUtils
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.LocationAddress
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.OkHttpUtils

class WriteOffActivity : BaseActivity<ActivityWriteOffBinding, SetViewModel>(R.layout.activity_write_off, 5) {

    private var account = ""
    /**
     * Keeps the running countdown so a new code request can cancel the old one and onDestroy can
     * stop it.
     */
    var timeCount: TimeCount? = null

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "注销账号"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }

        mBinding.tvCode.setOnClickListener {
            getCode()
        }

        mBinding.tvSubmit.setOnClickListener {
            var code = mBinding.etCode.text.toString()
            // Whitespace-only input is rejected here; writeOff later sends the trimmed value.
            if (code.trim().length == 0) {
                ToastUtils.show("请输入验证码！")
                return@setOnClickListener
            }
            MessageDialog.show("提示", "提交后不可撤销，确认注销账号？", "确定", "取消")
                .setOkButtonClickListener(OnDialogButtonClickListener { baseDialog, v ->
                    writeOff()
                    false
                })

        }
    }

    override fun initData() {
        super.initData()
        // The !! throws if the stored user has no uname, so this screen needs a logged-in user.
        account = MySearchParam.userInfo.uname!!
        val text = "当前手机号：$account"
        mBinding.tvPhone.text = text
        // Only the cancel button closes the screen; the confirm button just leaves the user on it.
        MessageDialog.show("提示", "注销操作不可撤销，确认继续操作？", "确定", "取消")
            .setOkButtonClickListener(OnDialogButtonClickListener { dialog, v ->
                false
            })
            .setCancelButtonClickListener(OnDialogButtonClickListener { baseDialog, v ->
                finish()
                false
            })
    }

    private fun getCode() {
        val map = LinkedHashMap<String, String>()
        map["phone"] = account
        map["type"] = "6"
        OkHttpUtils(map, "getVerCode", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<CodeInfo> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<CodeInfo>>() {}.type)
                if (response.code == 1) {
                    // Skipped if the activity is already destroyed. Any previous timer is
                    // cancelled first, so two timers never fight over the button.
                    HandlerUtils.getHandler().post {
                        if (isDestroyed) return@post
                        timeCount?.cancel()
                        timeCount = TimeCount(60000, 1000)
                        timeCount?.start()
                    }
                }
                // The server message is shown whether or not the request succeeded.
                ToastUtils.show(response.msg)
            }
        }).get()
    }

    fun writeOff() {
        val map = LinkedHashMap<String, String>()
        map["phone"] = account
        map["verCode"] = mBinding.etCode.text.toString().trim()
        OkHttpUtils(map, "cancelAccount", object : HttpCallback {
            override fun onHttpSuccess(data: String) {
                val response: HttpResponse<Any> =
                    Gson().fromJson(data, object : TypeToken<HttpResponse<Any>>() {}.type)
                // Stored token, user info, alias flag, in-memory token and role are all reset
                // before LoginActivity opens, so the next launch starts logged out.
                if (response.code == 1) {
                    val mmkv = MMKV.defaultMMKV()
                    mmkv.encode("out", true)
                    mmkv.encode("token", "")
                    mmkv.encode("userInfo", "")
                    mmkv.encode("aliaSuccess", false)
                    Common.setToken("")
                    Common.setRoleId(0)
                    LocationAddress.stopLocation() // 停止定位
                    JPushInterface.deleteAlias(this@WriteOffActivity, 0);
                    JPushInterface.stopPush(applicationContext)
                    startActivity(Intent(this@WriteOffActivity, LoginActivity::class.java))
                    finish()
                }
                ToastUtils.show(response.msg)
            }
        }).get()
    }

    /**
     * Cancelling before super stops further ticks from touching the binding.
     */
    override fun onDestroy() {
        timeCount?.cancel()
        timeCount = null
        super.onDestroy()
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Integer division truncates, so 45300 ms remaining shows "45秒后重试".
         */
        override fun onTick(millisUntilFinished: Long) {
            mBinding.tvCode.isEnabled = false
            mBinding.tvCode.text = "${millisUntilFinished / 1000}秒后重试"
        }

        /**
         * Re-enables the button so the user can request a new code.
         */
        override fun onFinish() {
            mBinding.tvCode.isEnabled = true
            mBinding.tvCode.text = "获取验证码"
        }
    }

}
