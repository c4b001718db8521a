/*
 * Sets up the app-wide libraries when the process starts and follows every activity through one
 * set of lifecycle callbacks. Each created activity goes into ActivityUtils until it is destroyed,
 * and a counter of started activities backs isBackground. The companion's app is assigned at the
 * start of onCreate.
 */
package net.nordazo.maintenance

import android.app.Activity
import android.app.Application
import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.DialogX
import com.tencent.mmkv.MMKV
import net.nordazo.maintenance.utils.ActivityUtils

class MyApplication : Application() {

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var app: MyApplication
    }

    /** How many activities are started; none means the app is in the background. */
    private var startedActivities = 0

    val isBackground: Boolean
        get() = startedActivities == 0

    override fun onCreate() {
        super.onCreate()
        app = this
        MMKV.initialize(this)
        ToastUtils.init(this)
        DialogX.init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityUtils.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                // When activity A opens B, B starts (count 2) before A stops (count 1), so the
                // count stays above zero while moving between screens.
                startedActivities++
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                ActivityUtils.remove(activity)
            }
        })
    }

    /**
     * Starts the push client; called only once the user has accepted the privacy terms.
     */
    fun initPush() {
        JPushInterface.init(this)
    }
}
