/*
 * Decides where the app goes after launch or after a push notification is tapped, and holds the
 * first run behind a privacy-consent popup. A stored is_show of "1" in the "maintenance"
 * preferences marks consent; with it, init restores the session from MMKV into Common and starts
 * push setup and view-model requests. handleOpenClick reads a notification payload from the
 * intent, reports the open to JPush and picks a target, or waits one second through TimeCount when
 * there is no payload. openActivity then opens the login, service or home screen, or shows the
 * popup, whose agree button stores consent and routes the same way.
 */
package net.nordazo.maintenance.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView

import cn.jpush.android.api.JPushInterface

import com.tencent.liteav.trtccalling.ui.audiocall.TRTCAudioCallActivity
import com.tencent.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity
import com.tencent.mmkv.MMKV
import com.zyyoona7.popup.EasyPopup

import net.nordazo.maintenance.MyApplication
import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivityStartBinding
import net.nordazo.maintenance.model.UserViewModel
import net.nordazo.maintenance.utils.ActivityUtils
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.Logger
import net.nordazo.maintenance.utils.ScreenSizeUtils

import org.json.JSONException
import org.json.JSONObject

class StartActivity :
    BaseActivity<ActivityStartBinding, UserViewModel>(R.layout.activity_start, 5) {
    private val TAG = "StartActivity"
    /**
     * Set in initParam and read again by openActivity and the agree button, so those calls depend
     * on initParam having run first.
     */
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Kept as a field so onDestroy can cancel a countdown that is still running.
     */
    private var timeCount: TimeCount? = null

    /**
     * JSON keys read from the notification payload in handleOpenClick.
     */
    private val KEY_MSGID = "msg_id"
    private val KEY_WHICH_PUSH_SDK = "rom_type"
    private val KEY_TITLE = "n_title"
    private val KEY_CONTENT = "n_content"
    private val KEY_EXTRAS = "n_extras"

    override fun initParam() {
        super.initParam()
        sharedPreferences =
            getSharedPreferences("maintenance", Context.MODE_PRIVATE)
        // Only the exact value "1" restores the session here, while openActivity treats any value
        // other than "0" as consent.
        val getShow = sharedPreferences!!.getString("is_show", "0")
        if (getShow != null && getShow == "1") {
            init()
        }
    }

    override fun initData() {
        super.initData()
        handleOpenClick()
    }

    /**
     * The payload comes from the intent's data URI first, then from the JMessageExtra extra; an
     * empty result or one that is not valid JSON falls back to the one-second timer.
     */
    private fun handleOpenClick() {
        var data: String? = null
        if (intent.data != null) {
            data = intent.data.toString()
        }

        if (TextUtils.isEmpty(data)) {
            if (intent.extras != null) {
                data = intent.extras!!.getString("JMessageExtra")
            }
        }

        Log.e(TAG, "msg content is " + data)
        if (TextUtils.isEmpty(data)) {
            timeCount = TimeCount(1000, 1000)
            timeCount?.start()
        } else {
            try {
                val jsonObject = JSONObject(data!!)

                val msgId = jsonObject.optString(KEY_MSGID)
                // optInt returns 0 when the key is missing, which getPushSDKName maps to "jpush".
                val pushSDKType = jsonObject.optInt(KEY_WHICH_PUSH_SDK)
                val title = jsonObject.optString(KEY_TITLE)
                val content = jsonObject.optString(KEY_CONTENT)
                val extras = jsonObject.optString(KEY_EXTRAS)

                val builder = StringBuilder()
                builder.append(
                    "msgId:" + msgId.toString()
                        + "\n"
                ).append(
                    "title:" + title.toString()
                        + "\n"
                ).append(
                    "content:" + content.toString()
                        + "\n"
                ).append(
                    "extras:" + extras.toString()
                        + "\n"
                ).append(
                    "platform:" + getPushSDKName(pushSDKType)
                )

                // The push channel number is narrowed to a Byte; the values mapped in
                // getPushSDKName (0 to 5) all fit.
                JPushInterface.reportNotificationOpened(
                    this,
                    msgId,
                    pushSDKType.toByte(),
                    data
                )

                // Call notifications: just close if a call screen is already open
                if (title.contains("语音通话") || title.contains("视频通话")) {
                    // If a voice or video call screen is already on the activity stack, this
                    // activity just closes, so no second copy of the app's screens is started over
                    // the call.
                    for (item in ActivityUtils.getList()) {
                        if (item::class.java == TRTCVideoCallActivity::class.java ||
                            item::class.java == TRTCAudioCallActivity::class.java
                        ) {
                            finish()
                            return
                        }
                    }
                    // Call notifications pass 0 as the target and all other notifications pass 1;
                    // both end up as the fromPush extra for HomeActivity.
                    openActivity(0)
                } else {
                    openActivity(1)
                }
            } catch (e: JSONException) {
                Log.w("", "parse notification error")
                timeCount = TimeCount(1000, 1000)
                timeCount?.start()
            }

        }
    }


    /**
     * Values 3 and any other unlisted value keep the starting "jpush"; for example 4 gives "oppo".
     */
    private fun getPushSDKName(pushType: Int): String {
        var type = "jpush"
        when (pushType) {
            0 -> {
                type = "jpush"
            }
            1 -> {
                type = "xiaomi"
            }
            2 -> {
                type = "huawei"
            }
            4 -> {
                type = "oppo"
            }
            5 -> {
                type = "vivo"
            }
        }
        Logger.e("推送通道：" + type)
        return type
    }

    /**
     * type is the fromPush value; it reaches HomeActivity directly, or is saved in openType until
     * the popup's agree button uses it.
     */
    private fun openActivity(type: Int) {
        val sharedPreferences = this.sharedPreferences
        val getShow = sharedPreferences!!.getString("is_show", "0")
        if (getShow != null && getShow != "0") {
            // A missing token or a set out flag sends the user to login, whatever the role.
            if (Common.token.isEmpty() || out) {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                // roleId 10 goes to ServiceActivity, and the fromPush target is not passed there.
                if (Common.roleId == 10) {
                    val intent = Intent(this, ServiceActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.putExtra("fromPush", type)
                    startActivity(intent)
                    finish()
                }
            }
        } else {
            // No consent yet, so the target is kept and the privacy popup is shown over the ll_pop
            // view.
            openType = type
            val llPop = this.findViewById<View>(R.id.ll_pop)
            showPop(llPop)
        }
    }

    /**
     * With 1000 ms total and a 1000 ms interval it acts as a one-second delay before normal
     * routing; onTick has nothing to do.
     */
    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            openActivity(0)
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }

    /**
     * Runs only after consent: at start when is_show is "1", or from the agree button. Values in
     * Common are replaced from MMKV only when no token is held in memory.
     */
    private fun init() {
        MyApplication.app.initPush()
        var mmkv = MMKV.defaultMMKV()
        // Read on every call so openActivity and the agree button see the stored logout state.
        out = mmkv.decodeBool("out", false)
        if (Common.token.isEmpty()) {
            Common.token = mmkv.decodeString("token", "")
            Common.roleId = mmkv.decodeInt("roleId", 0)
        }
        Logger.e(Common.token)
        mViewModel.getInfo()
        mViewModel.getLocationPeriod()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling keeps onFinish from starting a new screen after this activity is gone.
        if (timeCount != null) {
            timeCount!!.cancel()
            timeCount = null
        }
    }

    /**
     * Filled by init; while init has not run it stays false.
     */
    private var out = false
    private var openType = 0

    private fun showPop(anchorView: View) {
        // The popup takes four fifths of the screen width and height and cannot be dismissed by
        // tapping outside, so the user must pick agree or cancel.
        val popup = EasyPopup.create()
            .setContentView(this, R.layout.pop_privacy)
            .setWidth(ScreenSizeUtils.getInstance(this)!!.screenWidth * 4 / 5)
            .setHeight(ScreenSizeUtils.getInstance(this)!!.screenHeight * 4 / 5)
            .setFocusAndOutsideEnable(false)
            .setBackgroundDimEnable(true)
            .apply()

        val webView: WebView = popup.findViewById(R.id.webView)
        val webSettings = webView.settings
        // 设置WebView属性，能够执行Javascript脚本
        webSettings.javaScriptEnabled = true
        //设置预览视图可用
        webSettings.useWideViewPort = true
        // 自适应屏幕
        webSettings.loadWithOverviewMode = true

        // 加载需要显示的网页
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
        webView.loadUrl("https://app.example/maint/about/yinsi.html")

        val tvRegister = popup.findViewById<TextView>(R.id.tv_register)
        tvRegister.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "maint/about/zhuce.html")
            startActivity(intent)
        }
        val tvPrivacy = popup.findViewById<TextView>(R.id.tv_privacy)
        tvPrivacy.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "maint/about/yinsi.html")
            startActivity(intent)
        }
        val flAgree = popup.findViewById<FrameLayout>(R.id.fl_agree)
        // init runs before the route is chosen because it loads the token, role and out flag that
        // the checks below read.
        flAgree.setOnClickListener {
            init()
            val edit = sharedPreferences!!.edit()
            edit.putString("is_show", "1")
            edit.apply()
            popup.dismiss()
            var intent: Intent
            if (Common.token.isEmpty() || out) {
                intent = Intent(this, LoginActivity::class.java)
            } else if (Common.roleId == 10) {
                intent = Intent(this, ServiceActivity::class.java)
            } else {
                intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("fromPush", openType)
            }
            startActivity(intent)
            finish()
        }
        val flCancel = popup.findViewById<FrameLayout>(R.id.fl_cancel)
        // Declining closes this activity and clears the app's tracked activities, so the app
        // cannot be used without consent.
        flCancel.setOnClickListener {
            popup.dismiss()
            finish()
            ActivityUtils.removeAll()
        }
        popup.showAtLocation(anchorView, Gravity.CENTER, 0, 0)
    }

}
