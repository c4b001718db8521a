/*
 * Shows the signed-in user's uname in the phone field and opens the screens for changing the phone
 * number or the password. The phone change is started through a result launcher, so when it
 * returns RESULT_OK the field is re-read from MySearchParam and redrawn. initData fills the field
 * once at startup from the same source.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivityAccountManagerBinding
import net.nordazo.maintenance.model.PhoneViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.MySearchParam

class AccountManagerActivity :
    BaseActivity<ActivityAccountManagerBinding, PhoneViewModel>(R.layout.activity_account_manager, 5){

    /**
     * Lateinit, so it must be assigned in onCreate before any click on flPhone can call launch.
     */
    private lateinit var getFinish: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because registerForActivityResult must be called before
        // the activity is started; registering later, such as inside a click handler, would throw.
        getFinish = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == Activity.RESULT_OK){
                val userInfo = MySearchParam.getUserInfo()
                // The !! throws if uname is null, so the stored user info must carry a uname after
                // a successful phone change.
                mBinding.tvPhone.setText(userInfo.uname!!)
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "账号管理"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        mBinding.flPhone.setOnClickListener {
            getFinish.launch(Intent(this, ModifyPhone1Activity::class.java))
        }
        mBinding.tvPassword.setOnClickListener {
            // Started without a result callback, so a password change never refreshes anything on
            // this screen.
            startActivity(Intent(this, ModifyPasswordActivity::class.java))
        }
    }

    override fun initData() {
        super.initData()
        val userInfo = MySearchParam.getUserInfo()
        mBinding.tvPhone.setText(userInfo.uname!!)
    }
}
