/*
 * Runs the login screen: it checks that the phone number and password are filled in, then sends
 * them to the "login" endpoint. On success it stores the token and role in Common and MMKV, then
 * asks the view model for user info. Navigation waits for the view model's liveData; when it
 * emits, role 10 goes to ServiceActivity, every other role goes to HomeActivity, and this screen
 * finishes. When opened with isTokenExpired, the JPush alias is deleted and push is stopped, and a
 * later successful login resumes push.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.view.KeyEvent
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tencent.mmkv.MMKV
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.LoginInfo
import net.nordazo.maintenance.databinding.ActivityLoginBinding
import net.nordazo.maintenance.model.LoginViewModel
import net.nordazo.maintenance.utils.ActivityUtils
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.Logger
import net.nordazo.maintenance.utils.MD5PassWord
import net.nordazo.maintenance.utils.OkHttpUtils

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(
    R.layout.activity_login,
    5
) {
    override fun initParam() {
        super.initParam()
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        val isTokenExpired = intent.getBooleanExtra("isTokenExpired", false)
        if (isTokenExpired) {
            Logger.e("stopPush")
            JPushInterface.deleteAlias(this, 0)
            JPushInterface.stopPush(this)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.tvForgot.setOnClickListener {
            val intent = Intent(this@LoginActivity, ForgotActivity::class.java)
            startActivity(intent)
        }
        mBinding.tvRegister.setOnClickListener {
            val intent = Intent(this@LoginActivity, RegisterActivity::class.java)
            startActivity(intent)
        }
        mBinding.tvLogin.setOnClickListener {
            // Both fields are trimmed first, so whitespace-only input counts as empty and no
            // request is sent.
            if (mBinding.etAccount.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入手机号！")
                return@setOnClickListener
            }
            if (mBinding.etPwd.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入密码！")
                return@setOnClickListener
            }
            login()
        }
    }

    override fun initData() {
        super.initData()
        // Common.roleId has already been set from the login response before getInfo is called, so
        // this branch sees the new role.
        mViewModel.liveData.observe(this, {
            if (Common.roleId == 10) {
                val intent = Intent(this, ServiceActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                finish()
            }
        })
    }

    private fun login() {
        WaitDialog.show("登录中...")
        val map = mutableMapOf<String, String>()
        map["username"] = mBinding.etAccount.text.toString().trim()
        map["type"] = "2"
        // The plain password never goes into the map; only the MD5PassWord.getMD5 result of the
        // trimmed text does.
        map["password"] = MD5PassWord.getMD5(mBinding.etPwd.text.toString().trim())
        OkHttpUtils(map, "login", object : HttpCallback{
            override fun onHttpSuccess(s: String) {
                val httpResponse: HttpResponse<LoginInfo> = Gson().fromJson(s, object : TypeToken<HttpResponse<LoginInfo>>() {}.type)
                // Only code 1 stores the session and triggers getInfo. Any other code skips that,
                // and msg is shown either way. data!! throws if a code-1 response arrives without
                // data.
                if (httpResponse.code == 1) {
                    Common.token = httpResponse.data!!.token
                    Common.roleId = httpResponse.data!!.roleId
                    val mmkv = MMKV.defaultMMKV()
                    // The "out" flag is cleared and the token and roleId are persisted, so they
                    // survive beyond the in-memory copies in Common.
                    mmkv.encode("out", false)
                    mmkv.encode("token", httpResponse.data!!.token)
                    mmkv.encode("roleId", httpResponse.data!!.roleId)
                    // This undoes the stopPush done in initParam after an expired token.
                    if (JPushInterface.isPushStopped(applicationContext)) {
                        JPushInterface.resumePush(applicationContext)
                    }
                    mViewModel.getInfo()
                }
                ToastUtils.show(httpResponse.msg)
            }
        }).get()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //按下返回键时关闭页面并移除所有Activity
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            finish()
            ActivityUtils.removeAll()
            // Returning true consumes the event, so the default back handling does not run as
            // well.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
