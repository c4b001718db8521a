/*
 * Builds the signed-in user's profile page: name, role, avatar, an unread-message badge, a
 * profile-status button and a grid of shortcuts that depends on the role. Data moves one way, from
 * HomeViewModel LiveData (redPoint, userData, roleId, roleInfo) into the views, and the fragment
 * requests fresh data through getUserInfo and getRole. Screens that edit profile data are opened
 * through refreshUserInfo, so coming back with RESULT_OK reloads user info and redraws the status
 * button. Switching roles goes from tvChange through getRole, then the roleInfo observer, then
 * mViewModel.setRole; the grid is rebuilt each time roleId emits. Logout clears the stored session
 * and returns to LoginActivity.
 */
package net.nordazo.maintenance.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import com.tencent.mmkv.MMKV
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.BankActivity
import net.nordazo.maintenance.activity.DailyActivity
import net.nordazo.maintenance.activity.GoodAtActivity
import net.nordazo.maintenance.activity.LoginActivity
import net.nordazo.maintenance.activity.MessageActivity
import net.nordazo.maintenance.activity.MoneyActivity
import net.nordazo.maintenance.activity.MyCarryActivity
import net.nordazo.maintenance.activity.MySalesActivity
import net.nordazo.maintenance.activity.MySendActivity
import net.nordazo.maintenance.activity.MyStoreActivity
import net.nordazo.maintenance.activity.MyWorkActivity
import net.nordazo.maintenance.activity.ProjectTypeActivity
import net.nordazo.maintenance.activity.SetActivity
import net.nordazo.maintenance.activity.StockInListActivity
import net.nordazo.maintenance.activity.SupplierDataActivity
import net.nordazo.maintenance.activity.SupplierInformationActivity
import net.nordazo.maintenance.activity.WorkerDataActivity
import net.nordazo.maintenance.activity.WorkerInformationActivity
import net.nordazo.maintenance.adapter.HomeIconAdapter
import net.nordazo.maintenance.bean.HomeIconData
import net.nordazo.maintenance.bean.ServiceTable
import net.nordazo.maintenance.databinding.FragmentMineBinding
import net.nordazo.maintenance.model.HomeViewModel
import net.nordazo.maintenance.utils.BaseFragment
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.HeaderEngine
import net.nordazo.maintenance.utils.LocationAddress
import org.greenrobot.eventbus.EventBus

/**
 * Uses the shared binding and HomeViewModel from BaseFragment; the behaviour comes from the
 * initViewObservable and initData overrides below.
 */
class MineFragment : BaseFragment<FragmentMineBinding, HomeViewModel>(R.layout.fragment_mine, 5, true) {

    /**
     * This is the one launcher for every profile screen whose result should reload the user data.
     * Using it instead of startActivity is what makes the page refresh after editing.
     */
    private lateinit var refreshUserInfo: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because result launchers must be registered before the fragment
        // reaches STARTED. Launching it earlier would throw. Any other result code, such as
        // backing out, leaves the shown data as it is.
        refreshUserInfo = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                mViewModel.getUserInfo()
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.flMessage.setOnClickListener {
            startActivity(Intent(activity, MessageActivity::class.java))
        }

        mBinding.tvPerfect.setOnClickListener {
            // The button's label doubles as its state. The userData observer sets it, and the tap
            // is routed by comparing that text. When the label means "under review", neither
            // branch matches and the tap does nothing.
            if (mBinding.tvPerfect.text.toString() == "完善资料") {
                // Any role other than 3 uses the supplier form and passes its role id along. Role
                // 3 uses the worker form, which takes no roleId extra.
                if (Common.roleId != 3) {
                    val intent = Intent(activity, SupplierInformationActivity::class.java)
                    intent.putExtra("roleId", Common.roleId)
                    intent.putExtra("isFirst", true)
                    refreshUserInfo.launch(intent)
                } else {
                    val intent = Intent(activity, WorkerInformationActivity::class.java)
                    intent.putExtra("isFirst", true)
                    refreshUserInfo.launch(intent)
                }
            } else if (mBinding.tvPerfect.text.toString() == "审核驳回") {
                if (Common.roleId != 3) {
                    val intent = Intent(activity, SupplierInformationActivity::class.java)
                    intent.putExtra("roleId", Common.roleId)
                    intent.putExtra("reject", true)
                    refreshUserInfo.launch(intent)
                } else {
                    val intent = Intent(activity, WorkerInformationActivity::class.java)
                    intent.putExtra("reject", true)
                    refreshUserInfo.launch(intent)
                }
            }
        }

        mBinding.tvChange.setOnClickListener {
            // The reply is handled by the roleInfo observer in initData, not here.
            mViewModel.getRole()
        }

        mBinding.tvDaily.setOnClickListener {
            startActivity(Intent(activity, DailyActivity::class.java))
        }

        mBinding.tvGood.setOnClickListener {
            startActivity(Intent(activity, GoodAtActivity::class.java))
        }

        mBinding.tvCarry.setOnClickListener {
            startActivity(Intent(activity, MyCarryActivity::class.java))
        }

        mBinding.tvSet.setOnClickListener {
            startActivity(Intent(activity, SetActivity::class.java))
        }

        mBinding.tvBank.setOnClickListener {
            startActivity(Intent(activity, BankActivity::class.java))
        }

        mBinding.tvMoney.setOnClickListener {
            startActivity(Intent(activity, MoneyActivity::class.java))
        }

        mBinding.tvOut.setOnClickListener {
            // Nothing happens until the user confirms. Cancelling leaves the session untouched.
            val dialog = MessageDialog.show("提示", "退出登录后需重新输入账号密码，确定退出登录？", "确定", "取消")
            dialog.okButtonClickListener = OnDialogButtonClickListener<MessageDialog> { _, _ ->
                MMKV.defaultMMKV().encode("out", true)
                MMKV.defaultMMKV().encode("token", "")
                MMKV.defaultMMKV().encode("userInfo", "")
                MMKV.defaultMMKV().encode("aliaSuccess", false)
                // Stored values are cleared first, so a restart does not restore the session. Then
                // the in-memory Common values are reset, and location and push are stopped before
                // the login screen opens. Finishing the host activity keeps the back button from
                // returning to this page.
                Common.token = ""
                Common.roleId = 0
                LocationAddress.stopLocation()
                JPushInterface.deleteAlias(activity, 0)
                JPushInterface.stopPush(activity?.applicationContext)
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
                requireActivity().finish()
                // The listener's Boolean result goes back to DialogX, which decides from it how to
                // handle the dialog after the tap.
                false
            }
        }

        mBinding.srFresh.setOnRefreshListener {
            mViewModel.getUserInfo()
            // The spinner is closed after a fixed 500 ms whether or not the request has answered,
            // so the view may update after the spinner is gone.
            mBinding.srFresh.finishRefresh(500)
        }
    }

    override fun initData() {
        super.initData()

        // The badge is capped at two digits: 150 shows "99", 7 shows "7". Zero or a negative count
        // hides the badge completely.
        mViewModel.redPoint.observe(this, Observer {
            if (it.messageCount > 0) {
                if (it.messageCount > 99) {
                    mBinding.tvPoint.text = "99"
                } else {
                    mBinding.tvPoint.text = it.messageCount.toString()
                }
                mBinding.tvPoint.visibility = View.VISIBLE
            } else {
                mBinding.tvPoint.visibility = View.GONE
            }
        })

        // The load starts before the userData observer is attached. LiveData hands its latest
        // value to a newly active observer, so a quick reply is still shown.
        mViewModel.getUserInfo()

        mViewModel.userData.observe(this, Observer {
            mBinding.tvName.text = it.tname
            mBinding.tvRole.text = it.userRoleName

            // Status 0 asks for the profile to be filled in, 1 means under review, 2 hides the
            // button, and 3 means rejected. Any other value leaves the button as it was.
            when (it.status) {
                0 -> {
                    mBinding.tvPerfect.visibility = View.VISIBLE
                    mBinding.tvPerfect.text = "完善资料"
                }
                1 -> {
                    mBinding.tvPerfect.visibility = View.VISIBLE
                    mBinding.tvPerfect.text = "审核中"
                }
                2 -> {
                    mBinding.tvPerfect.visibility = View.GONE
                    mBinding.tvPerfect.text = ""
                }
                3 -> {
                    mBinding.tvPerfect.visibility = View.VISIBLE
                    mBinding.tvPerfect.text = "审核驳回"
                }
            }

            // The avatar path is appended to a fixed base address. The default header image covers
            // both the loading and failure cases.
            Glide.with(this)
                .load("https://cloud.example/" + it.face)
                .placeholder(R.mipmap.default_header)
                .error(R.mipmap.default_header)
                .into(mBinding.ivHeader)

            // The listener is replaced on every emission, so the full-screen viewer always opens
            // the current face, not the one from the first load.
            mBinding.ivHeader.setOnClickListener { _ ->
                MNImageBrowser.with(requireActivity())
                    .setCurrentPosition(0)
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                    .setImageEngine(HeaderEngine())
                    .setImageUrl("https://cloud.example/" + it.face)
                    .show(mBinding.ivHeader)
            }
        })

        // The emitted value is ignored. setRole reads roleId.value again, which gives the same
        // number.
        mViewModel.roleId.observe(viewLifecycleOwner, Observer {
            setRole()

        })

        mViewModel.roleInfo.observe(viewLifecycleOwner, Observer {
            // For flags 1 to 3, the role is switched only if it differs from Common.roleId, so
            // picking the current role does nothing. Any other flag opens the first-time form for
            // the returned role instead. That form uses it.userRole, not Common.roleId, because
            // the switch has not happened yet.
            if (it.flag == 1 || it.flag == 2 || it.flag == 3) {
                if (Common.roleId != it.userRole) {
                    // 切换角色
                    MMKV.defaultMMKV().encode("roleId", it.userRole)
                    mViewModel.setRole(it.userRole)
                }
            } else {
                if (it.userRole != 3) {
                    val intent = Intent(activity, SupplierInformationActivity::class.java)
                    intent.putExtra("roleId", it.userRole)
                    intent.putExtra("isFirst", true)
                    refreshUserInfo.launch(intent)
                } else {
                    val intent = Intent(activity, WorkerInformationActivity::class.java)
                    intent.putExtra("isFirst", true)
                    refreshUserInfo.launch(intent)
                }
            }
        })
    }

    /**
     * Role 3 gets the worker grid, 4 the service grid and 5 the supplier grid. Any other value,
     * null included, leaves the previous grid and section visibility in place.
     */
    private fun setRole() {
        when (mViewModel.roleId.value) {
            3 -> {
                setWorker()
            }
            4 -> {
                setService()
            }
            5 -> {
                setSupplier()
            }
        }
    }

    /**
     * Shows both extra sections and a 5-column grid. The positions in the click handler must match
     * the order of getWorkerMineData; reordering that list without updating this handler sends
     * taps to the wrong screens.
     */
    private fun setWorker() {
        mBinding.llDaily.visibility = View.VISIBLE
        mBinding.llOther.visibility = View.VISIBLE
        mBinding.rvList.layoutManager = GridLayoutManager(activity, 5)
        val adapter = HomeIconAdapter(R.layout.home_icon, HomeIconData.getWorkerMineData())
        mBinding.rvList.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    // Routes the profile tile by review status, like tvPerfect does. Status 2
                    // opens the read-only data screen, but still through refreshUserInfo. A null
                    // status, before user data has loaded, makes the tap do nothing.
                    when (mViewModel.userData.value?.status) {
                        0 -> {
                            val intent = Intent(activity, WorkerInformationActivity::class.java)
                            intent.putExtra("isFirst", true)
                            refreshUserInfo.launch(intent)
                        }
                        1 -> {
                            ToastUtils.show("资料审核中！")
                        }
                        2 -> {
                            refreshUserInfo.launch(Intent(activity, WorkerDataActivity::class.java))
                        }
                        3 -> {
                            val intent = Intent(activity, WorkerInformationActivity::class.java)
                            intent.putExtra("reject", true)
                            refreshUserInfo.launch(intent)
                        }
                    }
                }
                1 -> {
                    val intent = Intent(activity, MyWorkActivity::class.java)
                    startActivity(intent)
                }
                2 -> {
                    startActivity(Intent(activity, MySendActivity::class.java))
                }
                3 -> {
                    startActivity(Intent(activity, MyStoreActivity::class.java))
                }
                4 -> {
                    // This does not navigate directly. It posts a ServiceTable event with
                    // goService set, and whichever component is subscribed on the default EventBus
                    // acts on it.
                    val scanEvent = ServiceTable()
                    scanEvent.goService = true
                    EventBus.getDefault().post(scanEvent)
                }

            }
        }
    }

    /**
     * Shows the daily section only and uses 4 columns. Positions 0 to 3 must match the order of
     * getServiceMineData.
     */
    private fun setService() {
        mBinding.llDaily.visibility = View.VISIBLE
        mBinding.llOther.visibility = View.GONE
        mBinding.rvList.layoutManager = GridLayoutManager(activity, 4)
        val adapter = HomeIconAdapter(R.layout.home_icon, HomeIconData.getServiceMineData())
        mBinding.rvList.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    // Same status routing as the worker grid, but through the supplier forms with
                    // Common.roleId passed along, so the form knows it is the service role.
                    when (mViewModel.userData.value?.status) {
                        0 -> {
                            val intent = Intent(activity, SupplierInformationActivity::class.java)
                            intent.putExtra("roleId", Common.roleId)
                            intent.putExtra("isFirst", true)
                            refreshUserInfo.launch(intent)
                        }
                        1 -> {
                            ToastUtils.show("资料审核中！")
                        }
                        2 -> {
                            refreshUserInfo.launch(Intent(activity, SupplierDataActivity::class.java))
                        }
                        3 -> {
                            val intent = Intent(activity, SupplierInformationActivity::class.java)
                            intent.putExtra("roleId", Common.roleId)
                            intent.putExtra("reject", true)
                            refreshUserInfo.launch(intent)
                        }
                    }
                }
                1 -> {
                    val intent = Intent(activity, MyWorkActivity::class.java)
                    startActivity(intent)
                }
                2 -> {
                    startActivity(Intent(activity, MyStoreActivity::class.java))
                }
                3 -> {
                    val scanEvent = ServiceTable()
                    scanEvent.goService = true
                    EventBus.getDefault().post(scanEvent)
                }

            }
        }

    }

    /**
     * Hides both extra sections and uses 4 columns, with seven tiles from getSupplierMineData.
     * Tile order decides the targets, so positions 0 to 6 must stay in step with that list.
     */
    private fun setSupplier() {
        mBinding.llDaily.visibility = View.GONE
        mBinding.llOther.visibility = View.GONE
        mBinding.rvList.layoutManager = GridLayoutManager(activity, 4)
        val adapter = HomeIconAdapter(R.layout.home_icon, HomeIconData.getSupplierMineData())
        mBinding.rvList.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    when (mViewModel.userData.value?.status) {
                        0 -> {
                            val intent = Intent(activity, SupplierInformationActivity::class.java)
                            intent.putExtra("roleId", Common.roleId)
                            intent.putExtra("isFirst", true)
                            refreshUserInfo.launch(intent)
                        }
                        1 -> {
                            ToastUtils.show("资料审核中！")
                        }
                        2 -> {
                            refreshUserInfo.launch(Intent(activity, SupplierDataActivity::class.java))
                        }
                        3 -> {
                            val intent = Intent(activity, SupplierInformationActivity::class.java)
                            intent.putExtra("roleId", Common.roleId)
                            intent.putExtra("reject", true)
                            refreshUserInfo.launch(intent)
                        }
                    }
                }
                1 -> {
                    val intent = Intent(activity, MySalesActivity::class.java)
                    startActivity(intent)
                }
                2 -> {
                    startActivity(Intent(activity, MyStoreActivity::class.java))
                }
                3 -> {
                    // The fixed id of -2 is what ProjectTypeActivity receives for this entry. Its
                    // meaning lives in that activity.
                    val intent = Intent(activity, ProjectTypeActivity::class.java)
                    intent.putExtra("id", -2)
                    startActivity(intent)
                }
                4 -> {
                    val intent = Intent(activity, StockInListActivity::class.java)
                    // Both stock tiles open the same list screen. Only the "type" extra differs, 0
                    // here and 1 for the next tile.
                    intent.putExtra("type", 0)
                    startActivity(intent)
                }
                5 -> {
                    val intent = Intent(activity, StockInListActivity::class.java)
                    intent.putExtra("type", 1)
                    startActivity(intent)
                }
                6 -> {
                    // The last tile posts the same goService event as the other roles' last tiles.
                    val scanEvent = ServiceTable()
                    scanEvent.goService = true
                    EventBus.getDefault().post(scanEvent)
                }
            }
        }
    }

}
