/*
 * Sets a new trade password, or replaces the current one, from a grid PIN entry. The title depends
 * on tradePwdFlag, read from the user info when the activity is created; 1 selects the "modify"
 * title. As soon as the grid is full, the entry is hashed and sent to updateTradePwd, with no
 * confirmation entry or verification code. On code 1 the activity returns RESULT_OK to its caller
 * and closes.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.jungly.gridpasswordview.GridPasswordView
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.CodeInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.databinding.ActivityModifyPayPasswordBinding
import net.nordazo.maintenance.model.HomeViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MD5PassWord
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.OkHttpUtils

class ModifyPayPasswordActivity : BaseActivity<ActivityModifyPayPasswordBinding, HomeViewModel>(R.layout.activity_modify_pay_password, 5) {

    /**
     * Read once when the activity object is built, so later changes to userInfo do not change the
     * title.
     */
    private var tradePwdFlag = MySearchParam.userInfo.tradePwdFlag
    override fun initViewObservable() {
        super.initViewObservable()
        if (tradePwdFlag == 1) {
            mBinding.title.activityTitle.text = "修改交易密码"
        } else {
            mBinding.title.activityTitle.text = "设置交易密码"
        }
        mBinding.title.activityBack.setOnClickListener { finish() }
        mBinding.etPwd.setOnPasswordChangedListener(object :
                GridPasswordView.OnPasswordChangedListener {
            // Fires once the grid is full, so each completed entry sends its own request; a null
            // value is ignored.
            override fun onInputFinish(psw: String?) {
                if (psw != null) {
                    update(psw)
                }
            }

            // Left empty, so partial input triggers nothing.
            override fun onTextChanged(psw: String?) {

            }

        })
    }


    private fun update(pwd: String) {
        val parms = mutableMapOf<String, String>()
        // The MD5 hash is the only field sent; no phone number or code goes with it.
        parms["newPassword"] = MD5PassWord.getMD5(pwd)
        OkHttpUtils(parms, "updateTradePwd", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val resp: HttpResponse<CodeInfo> = Gson().fromJson(
                        it,
                        object :
                                TypeToken<HttpResponse<CodeInfo>>() {}.type
                )

                if (resp.code == 1) {
                    // RESULT_OK tells the launching screen that the password was saved; on any
                    // other code it gets no result and the grid stays open.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                ToastUtils.show(resp.msg)
            }
        }).get()
    }

}
