/*
 * Hosts a five-tab bottom navigation screen and wires it to version checking, location reporting,
 * push aliasing, a notification-permission prompt and incoming audio or video call handling. Tab
 * clicks and EventBus ServiceTable events both go through setTable, which hides every created
 * fragment and then adds or shows the chosen one inside a single transaction. The view model's
 * LiveData drive the rest: a signature value triggers logout then login of the shared TRTCCalling
 * instance, whose success callback pushes the user's name and avatar. Incoming invitations arrive
 * through mTRTCCallingDelegate; while the app is in the background they are held in the shared
 * timeCount timer until it returns to the foreground. The EventBus registration, the timer and the
 * call delegate are all released in onDestroy.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentTransaction
import cn.jpush.android.api.JPushInterface
import com.hjq.toast.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtccalling.model.TRTCCalling
import com.tencent.liteav.trtccalling.model.TRTCCallingCallback
import com.tencent.liteav.trtccalling.model.TRTCCallingDelegate
import com.tencent.liteav.trtccalling.model.impl.base.CallingInfoManager
import com.tencent.liteav.trtccalling.ui.BaseCallActivity
import com.tencent.liteav.trtccalling.ui.audiocall.TRTCAudioCallActivity
import com.tencent.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity
import com.tencent.map.geolocation.TencentLocation
import com.tencent.mmkv.MMKV
import com.tencent.trtc.TRTCCloudDef
import net.nordazo.maintenance.MyApplication
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.ServiceTable
import net.nordazo.maintenance.fragment.HomeFragment
import net.nordazo.maintenance.fragment.MineFragment
import net.nordazo.maintenance.fragment.OrderFragment
import net.nordazo.maintenance.fragment.ServiceFragment
import net.nordazo.maintenance.fragment.StoreFragment
import net.nordazo.maintenance.databinding.ActivityHomeBinding
import net.nordazo.maintenance.model.HomeViewModel
import net.nordazo.maintenance.utils.ActivityUtils
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.DownloadUtils
import net.nordazo.maintenance.utils.HandlerUtils
import net.nordazo.maintenance.utils.LocationAddress
import net.nordazo.maintenance.utils.Logger
import net.nordazo.maintenance.utils.MySearchParam
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// Tencent TRTC SDKAppID
private const val TRTC_SDK_APP_ID = 0

class HomeActivity : BaseActivity<ActivityHomeBinding, HomeViewModel>(R.layout.activity_home, 5) {
    /**
     * Each tab fragment is created on the first visit to its tab and kept afterwards, so later
     * visits show the existing instance and keep its state.
     */
    private var homeFragment: HomeFragment? = null
    private var orderFragment: OrderFragment? = null
    private var serviceFragment: ServiceFragment? = null
    private var storeFragment: StoreFragment? = null
    private var mineFragment: MineFragment? = null
    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always falls outside the 2000 ms window.
     */
    private var exitTime: Long = 0
    /**
     * Installed version code filled by setVersion; it stays 0 if the package lookup fails, so any
     * server version above 0 counts as newer.
     */
    private var versionCode: Long = 0
    private var mTRTCCalling: TRTCCalling? = null
    /**
     * Pending incoming call held back while the app is in the background; the delegate callbacks
     * and onDestroy clear it, and the timer clears itself once it starts the call.
     */
    var timeCount: TimeCount? = null

    /**
     * Polls once per interval and starts the held call on the first tick where the app is in the
     * foreground; with 30 * 1000 ms and 1000 ms it checks about 30 times.
     */
    inner class TimeCount(
        private val callType: Int,
        private val model: UserModel,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Nothing happens when time runs out, so an invitation that stays backgrounded for the
         * whole period never opens a call screen.
         */
        override fun onFinish() {
        }

        override fun onTick(millisUntilFinished: Long) {
            if (!MyApplication.app.isBackground) {
                // Cancelling and nulling first stops later ticks from opening a second call screen
                // for the same invitation.
                timeCount?.cancel()
                timeCount = null
                startCall(callType, model)
            }
        }
    }

    override fun initParam() {
        super.initParam()
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        JPushInterface.getAlias(this, 0)
    }

    /**
     * Received on the main thread because it changes fragments and views; only events with
     * goService set switch to tab 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(serviceTable: ServiceTable) {
        if (serviceTable.goService) {
            setTable(3)
        }
    }

    /**
     * Registers for EventBus events here, and onDestroy unregisters them, so the two must stay
     * paired.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        EventBus.getDefault().register(this)
        mBinding.flHome.setOnClickListener {
            setTable(1)
        }
        mBinding.flOrder.setOnClickListener {
            setTable(2)
        }
        mBinding.flService.setOnClickListener {
            setTable(3)
        }
        mBinding.flStore.setOnClickListener {
            setTable(4)
        }
        mBinding.flMine.setOnClickListener {
            setTable(5)
        }
        // An incoming version above the installed versionCode starts the download; otherwise only
        // users with roleId 3 start location mode 3, which uploads each non-null fix.
        mViewModel.updateVersion.observe(this, { info ->
            if (info.version > versionCode) {
                // 更新版本
                DownloadUtils(this, info.url)
            } else {
                if (Common.roleId == 3) {
                    LocationAddress(this, 3,
                        object : LocationAddress.LocationChangedListener {
                            override fun onLocationChanged(tencentLocation: TencentLocation?) {
                                if (tencentLocation != null) {
                                    mViewModel.upLocation(tencentLocation)
                                }
                            }
                        })
                }
            }
        })
        // Stops any running location request before starting a new one, so a repeated role value
        // replaces the earlier listener instead of adding another.
        mViewModel.roleInfo.observe(this, {
            LocationAddress.stopLocation()
            if (it.userRole != 3) {
                // Users whose role is not 3 only publish the district to address; a null fix posts
                // null.
                LocationAddress(this, 1,
                    object : LocationAddress.LocationChangedListener {
                        override fun onLocationChanged(tencentLocation: TencentLocation?) {
                            mViewModel.address.postValue(tencentLocation?.district)
                        }
                    })
            } else {
                LocationAddress(this, 3,
                    object : LocationAddress.LocationChangedListener {
                        override fun onLocationChanged(tencentLocation: TencentLocation?) {
                            if (tencentLocation != null) {
                                mViewModel.upLocation(tencentLocation)
                            }
                        }
                    })
            }
        })
        // A new roleId value requests a fresh signature, which in turn makes the tencentSignature
        // observer log in again.
        mViewModel.roleId.observe(this, {
            mViewModel.getTecUserSig()
        })
    }

    /**
     * Opens tab 1 first so a fragment is visible before any screen launched below appears over
     * this one.
     */
    override fun initData() {
        super.initData()
        setTable(1)
        // The local intent variables shadow the activity's intent inside these blocks, so the
        // extras are read from the launching intent before being shadowed.
        if (intent.getIntExtra("completeInformation", 0) == 1) {
            if (Common.roleId == 3) {
                var intent = Intent(this, WorkerInformationActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("isFirst", true)
                startActivity(intent)
            } else {
                var intent = Intent(this, SupplierInformationActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("isFirst", true)
                intent.putExtra("roleId", Common.roleId)
                startActivity(intent)
            }
        }
        if (intent.getIntExtra("fromPush", 0) == 1) {
            var intent = Intent(this, MessageActivity::class.java)
            startActivity(intent)
        }
        // setVersion must finish before updateVersion is requested so the comparison in the
        // updateVersion observer uses the real installed code.
        setVersion()
        mViewModel.updateVersion()
        mViewModel.getTecUserSig()
        // The delegate is registered right after the shared instance is obtained, so invitations
        // received after login reach this activity; onDestroy removes it again.
        mTRTCCalling = TRTCCalling.sharedInstance(this)
        mTRTCCalling?.addDelegate(mTRTCCallingDelegate)
        mViewModel.tencentSignature.observe(this, {
            // Logging out before each login means a refreshed signature replaces the current
            // session instead of stacking on top of it; login runs once per signature value.
            mTRTCCalling?.logout(callBack)
            // Until aliaSuccess is stored, the push alias is set to the user's info id 10 seconds
            // after each signature arrives.
            if (!MMKV.defaultMMKV().decodeBool("aliaSuccess", false)) {
                HandlerUtils.getHandler().postDelayed(object : Runnable {
                    override fun run() {
                        JPushInterface.setAlias(
                            this@HomeActivity,
                            0,
                            MySearchParam.getUserInfo().userInfoId.toString()
                        )
                    }
                }, 10 * 1000)
            }
            mTRTCCalling?.login(
                TRTC_SDK_APP_ID,
                UserModelManager.getInstance().getUserModel().userId,
                it,
                callBack
            )
        })
        // The permission check runs 3 seconds after initData, and only when notifications are
        // disabled for the app.
        HandlerUtils.getHandler().postDelayed(object : Runnable {
            override fun run() {
                if (!NotificationManagerCompat.from(this@HomeActivity)
                        .areNotificationsEnabled()
                ) {
                    // The flag toggles between launches: choosing the third button stores true,
                    // the next launch skips the dialog and stores false, and the launch after that
                    // shows the dialog again.
                    if (!MMKV.defaultMMKV().decodeBool("NotificationsEnabled", false)) {
                        MessageDialog.show(
                            "提示",
                            "通知权限未打开，是否前往设置？", "设置", "取消", "不在显示"
                        ).setOtherButtonClickListener(object :
                            OnDialogButtonClickListener<MessageDialog> {
                            override fun onClick(dialog: MessageDialog, v: View): Boolean {
                                MMKV.defaultMMKV().encode("NotificationsEnabled", true)
                                return false
                            }
                        }).setOkButtonClickListener(object :
                            OnDialogButtonClickListener<MessageDialog> {
                            override fun onClick(dialog: MessageDialog, v: View): Boolean {
                                val localIntent = Intent()
                                try {
                                    // Devices on API 26 or later get the package name through the
                                    // standard APP_PACKAGE extra; older ones get the app_package
                                    // and app_uid extras instead.
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        // android 8.0引导
                                        localIntent.action =
                                            "android.settings.APP_NOTIFICATION_SETTINGS"
                                        localIntent.putExtra(
                                            "android.provider.extra.APP_PACKAGE",
                                            packageName
                                        ) //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
                                        localIntent.putExtra(
                                            "android.provider.extra.CHANNEL_ID",
                                            applicationInfo.uid
                                        )
                                    } else {
                                        // 8.0以下的引导方案
                                        localIntent.action =
                                            "android.settings.APP_NOTIFICATION_SETTINGS"
                                        localIntent.putExtra("app_package", packageName)
                                        localIntent.putExtra("app_uid", applicationInfo.uid)
                                    }
                                    startActivity(localIntent)
                                } catch (exception: Exception) {
                                    // If no activity handles the notification settings action, the
                                    // app details screen is opened as a fallback on the same
                                    // intent object.
                                    exception.printStackTrace()
                                    // 出现异常则跳转到应用设置界面
                                    localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                                    localIntent.putExtra("package", packageName)
                                    localIntent.data = Uri.fromParts("package", packageName, null)
                                    startActivity(localIntent)
                                }
                                return false
                            }
                        })
                    } else {
                        MMKV.defaultMMKV().encode("NotificationsEnabled", false)
                    }
                }
            }
        }, 3 * 1000)
    }

    override fun onResume() {
        super.onResume()
        // Red-point state is refreshed on every return to the foreground, including the first
        // display.
        mViewModel.getRedPoint_2()
    }

    /**
     * Shared by login and logout; every successful call, logout included, runs setVideoPersonInfo
     * again.
     */
    private val callBack: TRTCCalling.ActionCallBack = object : TRTCCalling.ActionCallBack {
        override fun onError(code: Int, msg: String) {
            Logger.e("code: $code msg:$msg")
        }

        override fun onSuccess() {
            Logger.e("IM登录成功！")
            setVideoPersonInfo()
        }
    }

    /**
     * Pushes the current user's name and avatar to the calling profile; the result code is only
     * logged.
     */
    public fun setVideoPersonInfo() {
        var userModel = UserModelManager.getInstance().getUserModel()
        mTRTCCalling?.setSelfProfile(
            userModel.userName,
            userModel.userAvatar,
            object : TRTCCallingCallback.ActionCallback {
                override fun onCallback(i: Int, s: String) {
                    Logger.e("设置腾讯音视频个人信息 code: $i msg:$s")
                }
            })
    }

    /**
     * Tabs 1 to 5 map to home, order, service, store and mine; any other value hides every
     * fragment and commits without changing the tab bar.
     */
    private fun setTable(table: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        hideFragment(transaction)
        when (table) {
            1 -> {
                if (homeFragment == null) {
                    homeFragment = HomeFragment()
                    transaction.add(R.id.fl_fragment, homeFragment!!)
                } else {
                    if (!homeFragment!!.isVisible) {
                        transaction.show(homeFragment!!)
                    } else {
                        // Returning here drops the transaction without committing, so the hides
                        // queued above never apply and the tab bar stays as it was.
                        return
                    }
                }
                // The tab bar is reset to its unselected look before the chosen tab is
                // highlighted, so exactly one tab looks selected.
                resetTable()
                mBinding.ivHome.setImageResource(R.mipmap.worker_home_s)
                mBinding.tvHome.setTextColor(Color.parseColor("#FF4E505A"))
            }
            2 -> {
                if (orderFragment == null) {
                    orderFragment = OrderFragment()
                    transaction.add(R.id.fl_fragment, orderFragment!!)
                } else {
                    if (!orderFragment!!.isVisible) {
                        transaction.show(orderFragment!!)
                    } else {
                        return
                    }
                }
                resetTable()
                mBinding.ivOrder.setImageResource(R.mipmap.worker_order_s)
                mBinding.tvOrder.setTextColor(Color.parseColor("#FF4E505A"))
            }
            3 -> {
                if (serviceFragment == null) {
                    serviceFragment = ServiceFragment()
                    transaction.add(R.id.fl_fragment, serviceFragment!!)
                } else {
                    if (!serviceFragment!!.isVisible) {
                        transaction.show(serviceFragment!!)
                    } else {
                        return
                    }
                }
                resetTable()
                mBinding.ivService.setImageResource(R.mipmap.worker_service_s)
                mBinding.tvService.setTextColor(Color.parseColor("#FF4E505A"))
            }
            4 -> {
                if (storeFragment == null) {
                    storeFragment = StoreFragment()
                    transaction.add(R.id.fl_fragment, storeFragment!!)
                } else {
                    if (!storeFragment!!.isVisible) {
                        transaction.show(storeFragment!!)
                    } else {
                        return
                    }
                }
                resetTable()
                mBinding.ivStore.setImageResource(R.mipmap.worker_store_s)
                mBinding.tvStore.setTextColor(Color.parseColor("#FF4E505A"))
            }
            5 -> {
                if (mineFragment == null) {
                    mineFragment = MineFragment()
                    transaction.add(R.id.fl_fragment, mineFragment!!)
                } else {
                    if (!mineFragment!!.isVisible) {
                        transaction.show(mineFragment!!)
                    } else {
                        return
                    }
                }
                resetTable()
                mBinding.ivMine.setImageResource(R.mipmap.worker_mine_s)
                mBinding.tvMine.setTextColor(Color.parseColor("#FF4E505A"))
            }
        }
        // The transaction is committed only after every hide and the chosen add or show are
        // queued, so the switch happens as one step.
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
        transaction.commit()
    }

    /**
     * Hides every created fragment; setTable then shows or adds only the chosen one in the same
     * transaction.
     */
    private fun hideFragment(transaction: FragmentTransaction) {
        homeFragment?.let { transaction.hide(it) }
        orderFragment?.let { transaction.hide(it) }
        serviceFragment?.let { transaction.hide(it) }
        storeFragment?.let { transaction.hide(it) }
        mineFragment?.let { transaction.hide(it) }
    }

    /**
     * Puts every tab's icon and text back to the unselected look; the text colour uses alpha B3
     * where the selected colour uses FF.
     */
    private fun resetTable() {
        mBinding.ivHome.setImageResource(R.mipmap.worker_home)
        mBinding.tvHome.setTextColor(Color.parseColor("#B34E505A"))
        mBinding.ivOrder.setImageResource(R.mipmap.worker_order)
        mBinding.tvOrder.setTextColor(Color.parseColor("#B34E505A"))
        mBinding.ivService.setImageResource(R.mipmap.worker_service)
        mBinding.tvService.setTextColor(Color.parseColor("#B34E505A"))
        mBinding.ivStore.setImageResource(R.mipmap.worker_store)
        mBinding.tvStore.setTextColor(Color.parseColor("#B34E505A"))
        mBinding.ivMine.setImageResource(R.mipmap.worker_mine)
        mBinding.tvMine.setTextColor(Color.parseColor("#B34E505A"))
    }

    /**
     * API 28 and later read the long version code, while older releases widen the int code; a
     * lookup failure only logs and leaves versionCode unchanged.
     */
    private fun setVersion() {
        try {
            versionCode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageManager.getPackageInfo(
                        packageName,
                        0
                    ).longVersionCode
                } else {
                    packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
                }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Two back presses within 2000 ms leave the app. Example: a press at 10000 ms stores exitTime,
     * and a second at 11500 ms gives 1500, so it finishes this activity and calls
     * ActivityUtils.removeAll.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode && event.action == KeyEvent.ACTION_DOWN) {
            return if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.show("再按一次退出" + getString(R.string.app_name))
                exitTime = System.currentTimeMillis()
                true
            } else {
                finish()
                ActivityUtils.removeAll()
                true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Every call outcome callback below cancels and clears any held invitation so a stale one
     * cannot open a call screen later.
     */
    private val mTRTCCallingDelegate: TRTCCallingDelegate = object : TRTCCallingDelegate {
        override fun onError(code: Int, msg: String) {
            timeCount?.cancel()
            timeCount = null
            Logger.e("通话错误码：$code 错误信息：$msg")
        }

        // Looks up the sponsor's profile first; if the lookup fails nothing is shown for this
        // invitation.
        override fun onInvited(
            sponsor: String,
            userIdList: List<String>,
            isFromGroup: Boolean,
            callType: Int
        ) {
            Logger.e("收到邀请：" + userIdList.toString() + " 拨打方式：" + callType)
            CallingInfoManager.getInstance()
                .getUserInfoByUserId(sponsor, object : CallingInfoManager.UserCallback {
                    override fun onFailed(code: Int, msg: String) {}
                    override fun onSuccess(model: UserModel) {
                        // A newer invitation replaces any still waiting for the app to return to
                        // the foreground.
                        timeCount?.cancel()
                        timeCount = null
                        // In the background the call is held for up to 30 seconds and checked
                        // every second; in the foreground the call screen opens at once.
                        if (MyApplication.app.isBackground) {
                            timeCount = TimeCount(callType, model, 30 * 1000, 1000L)
                            timeCount?.start()
                        } else {
                            startCall(callType, model)
                        }
                    }
                })
        }

        override fun onGroupCallInviteeListUpdate(userIdList: List<String>) {
            timeCount?.cancel()
            timeCount = null
        }

        override fun onUserEnter(userId: String) {
            timeCount?.cancel()
            timeCount = null
        }

        override fun onUserLeave(userId: String) {
            timeCount?.cancel()
            timeCount = null
        }

        override fun onReject(userId: String) {
            timeCount?.cancel()
            timeCount = null
            Logger.e("通话拒绝：$userId")
        }

        override fun onNoResp(userId: String) {
            timeCount?.cancel()
            timeCount = null
            Logger.e("通话无应答：$userId")
        }

        override fun onLineBusy(userId: String) {
            timeCount?.cancel()
            timeCount = null
            Logger.e("通话线路忙：$userId")
        }

        override fun onCallingCancel() {
            timeCount?.cancel()
            timeCount = null
            Logger.e("通话取消")
        }

        override fun onCallingTimeout() {
            timeCount?.cancel()
            timeCount = null
            Logger.e("通话超时")
        }

        override fun onCallEnd() {
            timeCount?.cancel()
            timeCount = null
            Logger.e("通话结束")
        }

        override fun onUserVideoAvailable(userId: String, isVideoAvailable: Boolean) {
            Logger.e("用户：$userId 视频是否正常：$isVideoAvailable")
        }

        override fun onUserVoiceVolume(volumeMap: Map<String, Int>) {

        }

        override fun onUserAudioAvailable(userId: String, isVideoAvailable: Boolean) {
            Logger.e("用户：$userId 语音是否正常：$isVideoAvailable")
        }

        override fun onSwitchToAudio(success: Boolean, message: String) {
            Logger.e("切换到语音：$success 消息：$message")
        }

        override fun onNetworkQuality(
            localQuality: TRTCCloudDef.TRTCQuality,
            remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>
        ) {

        }
    }

    /**
     * Builds the local user from UserModelManager and the caller from the looked-up model, then
     * opens the matching call screen; call types other than 1 and 2 open nothing.
     */
    fun startCall(callType: Int, model: UserModel) {
        // 2: video call, 1: audio call
        if (callType == 2) {
            val selfModel: BaseCallActivity.UserInfo = BaseCallActivity.UserInfo()
            selfModel.userId = UserModelManager.getInstance().getUserModel().userId
            selfModel.userAvatar = UserModelManager.getInstance().getUserModel().userAvatar
            selfModel.userName = UserModelManager.getInstance().getUserModel().userName
            val userInfo: BaseCallActivity.UserInfo = BaseCallActivity.UserInfo()
            userInfo.userId = model.userId
            userInfo.userAvatar = model.userAvatar
            userInfo.userName = model.userName
            TRTCVideoCallActivity.startBeingCall(this, selfModel, userInfo, null)
        } else if (callType == 1) {
            val selfModel: BaseCallActivity.UserInfo = BaseCallActivity.UserInfo()
            selfModel.userId = UserModelManager.getInstance().getUserModel().userId
            selfModel.userAvatar = UserModelManager.getInstance().getUserModel().userAvatar
            selfModel.userName = UserModelManager.getInstance().getUserModel().userName
            val userInfo: BaseCallActivity.UserInfo = BaseCallActivity.UserInfo()
            userInfo.userId = model.userId
            userInfo.userAvatar = model.userAvatar
            userInfo.userName = model.userName
            TRTCAudioCallActivity.startBeingCall(this, selfModel, userInfo, null)
        }
    }

    /**
     * Releases what initViewObservable and initData set up: the EventBus subscription, the pending
     * call timer, the calling session and the delegate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        timeCount?.cancel()
        timeCount = null
        mTRTCCalling?.logout(callBack)
        mTRTCCalling?.removeDelegate(mTRTCCallingDelegate)
    }
}
