/*
 * Settings screen. It opens account, deregistration, trade-password, address and web agreement
 * screens, shows and clears the cache size, and checks for app updates. initData shows the cache
 * size and reads the installed version. A tap on the version row asks SetViewModel for the latest
 * version. The observer compares that result with the installed versionCode and either starts
 * DownloadUtils or shows a toast.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.Observer
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.CodeInfo
import net.nordazo.maintenance.databinding.ActivitySetBinding
import net.nordazo.maintenance.model.SetViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.DataCleanManager
import net.nordazo.maintenance.utils.DownloadUtils
import net.nordazo.maintenance.utils.MySearchParam

class SetActivity : BaseActivity<ActivitySetBinding, SetViewModel>(R.layout.activity_set, 5) {

    /**
     * Read once when the activity is created, so the password label below does not change if the
     * flag changes while this screen stays open.
     */
    private var tradePwdFlag = MySearchParam.userInfo.tradePwdFlag
    /**
     * Holds the installed version code once setVersion has run, and stays 1 if the package lookup
     * fails.
     */
    private var versionCode: Long = 1

    override fun initViewObservable() {
        super.initViewObservable()

        if (tradePwdFlag == 1) {
            mBinding.tvPayPassword.text = "修改交易密码"
        } else {
            mBinding.tvPayPassword.text = "设置交易密码"
        }
        mBinding.title.activityTitle.text = "设置"

        mBinding.title.activityBack.setOnClickListener {
            finish()
        }


        mBinding.tvAccount.setOnClickListener {
            startActivity(
                Intent(
                    this@SetActivity,
                    AccountManagerActivity::class.java
                )
            )
        }

        mBinding.tvWriteOff.setOnClickListener {
            startActivity(
                Intent(
                    this@SetActivity,
                    WriteOffActivity::class.java
                )
            )
        }

        // Opens ModifyPhone1Activity with type 1 for both labels; the flag only changes the text.
        mBinding.tvPayPassword.setOnClickListener {
            val intent = Intent(this, ModifyPhone1Activity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }

        mBinding.tvAddress.setOnClickListener {
            startActivity(Intent(this@SetActivity, AddressActivity::class.java))
        }

        mBinding.tvRegister.setOnClickListener {
            val intent = Intent(this@SetActivity, WebViewActivity::class.java)
            // The paths are relative; WebViewActivity receives them under "url".
            intent.putExtra("url", "maint/about/zhuce.html")
            startActivity(intent)
        }

        mBinding.tvPrivacy.setOnClickListener {
            val intent = Intent(this@SetActivity, WebViewActivity::class.java)
            intent.putExtra("url", "maint/about/yinsi.html")
            startActivity(intent)
        }

        mBinding.flVersion.setOnClickListener {
            mViewModel.updateVersion()
        }

        mBinding.flCache.setOnClickListener {
            DataCleanManager.clearAllCache(this@SetActivity)
            // The size is read again after clearing so the label shows what is left.
            setCache()
            ToastUtils.show("缓存清理成功！")
        }

        mViewModel.updateVersion.observe(this, object : Observer<CodeInfo> {
            override fun onChanged(t: CodeInfo) {
                // Worked example: installed code 5 and server version 6 starts the download, while
                // a server version of 5 or lower shows the up-to-date toast.
                if (t.version > versionCode) {
                    DownloadUtils(this@SetActivity, t.url)
                } else {
                    ToastUtils.show("当前已是最新版本！")
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        setCache()
        setVersion()
    }

    private fun setCache() {
        val totalCacheSize = DataCleanManager.getTotalCacheSize(this@SetActivity)
        mBinding.tvCache.text = totalCacheSize
    }

    private fun setVersion() {
        try {
            val packageInfo = this@SetActivity.packageManager.getPackageInfo(
                this@SetActivity.packageName, 0
            )
            val versionName = "V" + packageInfo.versionName
            mBinding.tvVersion.text = versionName
            // On API 28 and above longVersionCode is used; older versions only have the int
            // versionCode, which is widened to Long.
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                packageInfo.versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
}
