/*
 * Lets the user pick one of three role codes and then registers an account using the phone,
 * password and verification code passed in by the launching screen. initParam reads those extras.
 * initViewObservable wires the role rows and the next button, and the next button calls register
 * only after a role is chosen. On a success reply, register stores the token and roleId in Common
 * and MMKV, and calls mViewModel.getInfo(). The liveData observer then reacts to that call's
 * result by opening HomeActivity and closing this screen.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import androidx.lifecycle.Observer
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tencent.mmkv.MMKV
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.LoginInfo
import net.nordazo.maintenance.databinding.ActivitySelectRoleBinding
import net.nordazo.maintenance.model.UserViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MD5PassWord
import net.nordazo.maintenance.utils.OkHttpUtils

class SelectRoleActivity :
    BaseActivity<ActivitySelectRoleBinding, UserViewModel>(R.layout.activity_select_role, 5) {

    /**
     * 0 means no role is chosen yet. The row handlers set 3, 5 or 4, and the next button refuses
     * to register while the value is still 0.
     */
    private var selectedType = 0
    /**
     * These are filled from intent extras in initParam. register dereferences them with !!, so a
     * launch that lacks any of them throws when registering.
     */
    private var phone: String? = null
    private var pwd: String? = null
    private var code: String? = null

    override fun initParam() {
        super.initParam()

        phone = intent.getStringExtra("phone")
        pwd = intent.getStringExtra("pwd")
        code = intent.getStringExtra("code")
    }

    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.title.activityTitle.text = "选择身份"

        mBinding.title.activityBack.setOnClickListener {
            finish()
        }

        // Each of the three row handlers sets its role code and shows the selected image on its
        // own checkbox only, so just one role appears chosen at a time.
        mBinding.llWorker.setOnClickListener {
            selectedType = 3
            mBinding.cbWorker.setImageResource(R.mipmap.role_selected)
            mBinding.cbSupplier.setImageResource(R.mipmap.role_un)
            mBinding.cbProvider.setImageResource(R.mipmap.role_un)
        }

        mBinding.llSupplier.setOnClickListener {
            selectedType = 5
            mBinding.cbWorker.setImageResource(R.mipmap.role_un)
            mBinding.cbSupplier.setImageResource(R.mipmap.role_selected)
            mBinding.cbProvider.setImageResource(R.mipmap.role_un)
        }

        mBinding.llProvider.setOnClickListener {
            selectedType = 4
            mBinding.cbWorker.setImageResource(R.mipmap.role_un)
            mBinding.cbSupplier.setImageResource(R.mipmap.role_un)
            mBinding.cbProvider.setImageResource(R.mipmap.role_selected)
        }

        mBinding.tvNext.setOnClickListener {
            if (selectedType == 0) {
                ToastUtils.show("请选择身份！")
                return@setOnClickListener
            }
            register()
        }

        // This fires once getInfo, called by register after a successful registration, posts to
        // liveData. It passes completeInformation=1 to HomeActivity and removes this screen from
        // the back stack.
        mViewModel.liveData.observe(this, Observer {
            val intent = Intent(this@SelectRoleActivity, HomeActivity::class.java)
            intent.putExtra("completeInformation", 1)
            startActivity(intent)
            finish()
        })
    }

    private fun register() {
        WaitDialog.show("注册中...")
        val map = mutableMapOf<String, String>()
        map["phone"] = phone!!
        // The password is sent as the MD5 hash of the entered text.
        map["password"] = MD5PassWord.getMD5(pwd!!)
        map["verCode"] = code!!
        // The role code is sent as its decimal string, for example "5" after tapping the supplier
        // row.
        map["userRole"] = "$selectedType"
        OkHttpUtils(map, "registeSimple", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<LoginInfo> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<LoginInfo>>() {}.type)
                // Only code 1 counts as success. Any other code still shows the server message
                // below, but it stores nothing and triggers no navigation.
                if (response.code == 1) {
                    Common.token = response.data!!.token
                    Common.roleId = response.data!!.roleId
                    // Push delivery is resumed only if it had been stopped, so it is active for
                    // the newly registered session.
                    val hasStop = JPushInterface.isPushStopped(applicationContext)
                    if (hasStop) {
                        JPushInterface.resumePush(applicationContext)
                    }
                    mViewModel.getInfo()
                    // getInfo above has already started before these values are persisted. The
                    // in-memory Common fields, set first, are what any request made before this
                    // point would see.
                    val kv = MMKV.defaultMMKV()
                    kv.encode("out", false)
                    kv.encode("token", response.data!!.token)
                    kv.encode("roleId", response.data!!.roleId)
                }
                // This runs for both success and failure replies.
                ToastUtils.show(response.msg)
            }
        }).get()
    }
}
