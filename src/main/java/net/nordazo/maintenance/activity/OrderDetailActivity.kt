/*
 * Shows one repair work order as a set of tabbed fragments, plus a bottom bar whose two buttons
 * offer only the actions that fit the order's current status and the user's role. initParam reads
 * the order id and a message flag. initData asks OrderViewModel for the detail, and the detail
 * observer rebuilds the tabs and sets the button texts on every reload. The click handlers then
 * branch on each button's current text to open dialogs, menus or child screens. A child screen
 * that returns RESULT_OK marks the order as changed and reloads it, and that change is passed back
 * to the caller as RESULT_OK when this screen closes.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.MessageDialog
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.OrderDetailInfo
import net.nordazo.maintenance.databinding.ActivityOrderDetailBinding
import net.nordazo.maintenance.fragment.OrderBaseFragment
import net.nordazo.maintenance.fragment.OrderCommentFragment
import net.nordazo.maintenance.fragment.OrderReceiveFragment
import net.nordazo.maintenance.fragment.OrderRepairFragment
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MapUtils
import net.nordazo.maintenance.utils.OkHttpUtils

/**
 * Views come from mBinding and data from mViewModel, both of which are provided by BaseActivity
 * for the given layout.
 */
class OrderDetailActivity :
    BaseActivity<ActivityOrderDetailBinding, OrderViewModel>(R.layout.activity_order_detail, 5) {

    /**
     * Holds the order id read from the launching intent; it is 0 if the extra is absent, and every
     * getDetail call reloads by this id.
     */
    private var detailId: Int = 0
    /**
     * Is true when the screen was opened with the "message" extra; in that case an order in status
     * "1" is refused with a dialog instead of being shown.
     */
    internal var fromMessage = false

    /**
     * Receives the worker picked in DispatchActivity.
     */
    private var dispatch: ActivityResultLauncher<Intent>? = null
    /**
     * This launcher is shared by every child screen whose success should trigger a reload; it is
     * internal, so other code in the module can launch through it.
     */
    internal var refresh: ActivityResultLauncher<Intent>? = null
    /**
     * Set whenever the order was modified here; the two exit paths turn it into RESULT_OK so the
     * caller knows to refresh.
     */
    private var isChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers are registered in onCreate because registerForActivityResult must be called
        // before the activity is started.
        dispatch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // On RESULT_OK the returned intent must be present; the worker id is read from its
                // "id" extra, which defaults to 0 if missing.
                val data = result.data!!
                val workerId = data.getIntExtra("id", 0)
                // The order number comes from the currently loaded detail, so dispatching assumes
                // that getDetail has already delivered a value.
                mViewModel.dispatch(workerId, mViewModel.detail.value!!.orderNo!!)
            }
        }
        // Any child screen launched through this launcher that reports success causes a reload of
        // the same order.
        refresh = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                isChanged = true
                mViewModel.getDetail(detailId)
            }
        }
    }

    /**
     * Runs before initData can use detailId, because initData loads the order by that id.
     */
    override fun initParam() {
        super.initParam()
        detailId = intent.getIntExtra("id", 0)
        fromMessage = intent.getBooleanExtra("message", false)
    }

    /**
     * Both buttons act on their label rather than on a stored mode, so the detail observer has to
     * set the text before a click can mean anything.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "工单详情"
        mBinding.title.activityBack.setOnClickListener {
            // Does the same as onBackPressed, so leaving by the title bar or by the system back
            // key both report changes.
            if (isChanged) setResult(RESULT_OK)
            finish()
        }

        mBinding.tvFirst.setOnClickListener {
            when (mBinding.tvFirst.text) {
                "拒单" -> {
                    MessageDialog.show("提示", "确定拒单？", "确定", "取消")
                        .setOkButtonClickListener { _, _ ->
                            if (Common.roleId == 4){
                                reject(mViewModel.detail.value!!.orderNo!!)
                            }else
                            mViewModel.workerReject(mViewModel.detail.value!!.orderNo!!)
                            false
                        }
                }
                "增减配件" -> {
                    // Index 0 of this menu adds parts through OrderProductActivity, and index 1
                    // opens ApplyRefundActivity; both are launched through refresh so the order
                    // reloads afterwards.
                    val items = arrayListOf<CharSequence>("增加配件", "减少配件")
                    BottomMenu.show("增减配件", items)
                        .setOnMenuItemClickListener { _, _, index ->
                            if (index == 0) {
                                val intent = Intent(this, OrderProductActivity::class.java)
                                intent.putExtra(
                                    "orderZdId",
                                    mViewModel.detail.value!!.jgInfo1?.orderZdId
                                )
                                refresh?.launch(intent)
                            } else {
                                val intent = Intent(this, ApplyRefundActivity::class.java)
                                intent.putExtra("orderNumber", mViewModel.detail.value!!.orderNo!!)
                                refresh?.launch(intent)
                            }
                            false
                        }
                }
                "导航前往" -> {
                    val userMap = mViewModel.detail.value!!.userMap
                    val items = arrayListOf<CharSequence>("腾讯地图", "百度地图", "高德地图")
                    BottomMenu.show("导航前往", items)
                        .setOnMenuItemClickListener { _, _, index ->
                            if (index == 0) {
                                // Each of the three map launchers gets 0.0, 0.0 and null for the
                                // start point and the user's coordinates and address as the
                                // destination; only the MapUtils method differs by menu index.
                                MapUtils.openTencentMap(
                                    this,
                                    0.0,
                                    0.0,
                                    null,
                                    userMap.userLat!!.toDouble(),
                                    userMap.userLon!!.toDouble(),
                                    userMap.userAddress
                                )
                            } else if (index ==1){
                                MapUtils.openBaiDuNavi(
                                    this,
                                    0.0,
                                    0.0,
                                    null,
                                    userMap.userLat!!.toDouble(),
                                    userMap.userLon!!.toDouble(),
                                    userMap.userAddress
                                )
                            } else if (index == 2){
                                MapUtils.openGaoDeNavi(
                                    this,
                                    0.0,
                                    0.0,
                                    null,
                                    userMap.userLat!!.toDouble(),
                                    userMap.userLon!!.toDouble(),
                                    userMap.userAddress
                                )
                            }
                            false
                        }
                }
            }

        }
        // The second button moves the order forward. Accepting goes through the view model,
        // dispatching uses the dispatch launcher, and the remaining actions open screens through
        // refresh.
        mBinding.tvSecond.setOnClickListener {
            when (mBinding.tvSecond.text) {
                "接单" -> {
                    mViewModel.workerAccept(mViewModel.detail.value!!.orderNo!!)
                }
                "派单" -> {
                    val intent = Intent(this, DispatchActivity::class.java)
                    intent.putExtra("orderNumber", mViewModel.detail.value!!.orderNo)
                    dispatch?.launch(intent)
                }
                "出发" -> {
                    val intent = Intent(this, ArriveActivity::class.java)
                    intent.putExtra("orderNumber", mViewModel.detail.value!!.orderNo)
                    // "出发" and "到达" open the same ArriveActivity and differ only by type, 1 or 2.
                    intent.putExtra("type", 1)
                    refresh?.launch(intent)
                }
                "到达" -> {
                    val intent = Intent(this, ArriveActivity::class.java)
                    intent.putExtra("orderNumber", mViewModel.detail.value!!.orderNo)
                    intent.putExtra("type", 2)
                    refresh?.launch(intent)
                }
                "诊断" -> {
                    val intent = Intent(this, DiagnoseActivity::class.java)
                    intent.putExtra("orderNumber", mViewModel.detail.value!!.orderNo)
                    refresh?.launch(intent)
                }
                "完成维修" -> {
                    val intent = Intent(this, RepairActivity::class.java)
                    intent.putExtra("orderNumber", mViewModel.detail.value!!.orderNo)
                    // The detail's settleFlag is handed on to RepairActivity together with the
                    // order number.
                    intent.putExtra("settleFlag", mViewModel.detail.value!!.settleFlag)
                    refresh?.launch(intent)
                }
            }
        }
    }

    /**
     * getDetail is requested before the observers are attached, and every later reload goes
     * through the same detail observer.
     */
    override fun initData() {
        super.initData()
        mViewModel.getDetail(detailId)
        // Each emission builds new title and fragment lists from scratch. For example, status
        // "2-2" with role id 3 and no jgInfo1.zdResult shows the reject and accept buttons and two
        // tabs: basic info and acceptance info.
        mViewModel.detail.observe(this, Observer<OrderDetailInfo> {
            val titles = ArrayList<String>()
            val fragments = ArrayList<Fragment>()

            // Tabs and bottom actions depend on the order status and the user's role
            when (it.status) {
                "1" -> {
                    // The dialog cannot be cancelled, and its OK button closes the screen.
                    if (fromMessage) {
                        MessageDialog.show("提示", "该订单已被拒单，无法查看！", "确定")
                            .setOkButtonClickListener { _, _ ->
                                finish()
                                false
                            }.setCancelable(false)
                        // Returning here skips setViewPager, so no tabs are attached behind the
                        // dialog.
                        return@Observer
                    }
                    mBinding.llBottom.visibility = View.GONE
                    one(titles, fragments)
                }
                "2-1" -> {
                    // Only the matching role gets the bottom bar here; for other roles it is hidden.
                    if (Common.roleId == 4) {
                        mBinding.llBottom.visibility = View.VISIBLE
                        mBinding.tvFirst.visibility = View.VISIBLE
                        mBinding.tvSecond.visibility = View.VISIBLE
                        mBinding.tvFirst.text = "拒单"
                        mBinding.tvSecond.text = "派单"
                    } else mBinding.llBottom.visibility = View.GONE
                    // The repair tab appears early only when jgInfo1 already carries a zdResult;
                    // otherwise this status shows the basic tab alone.
                    if (it.jgInfo1 != null && it.jgInfo1!!.zdResult != null) three(titles, fragments)
                    else one(titles, fragments)
                }
                "2-2" -> {
                    if (Common.roleId == 3) {
                        mBinding.llBottom.visibility = View.VISIBLE
                        mBinding.tvFirst.visibility = View.VISIBLE
                        mBinding.tvSecond.visibility = View.VISIBLE
                        mBinding.tvFirst.text = "拒单"
                        mBinding.tvSecond.text = "接单"
                    }
                    if (it.jgInfo1 != null && it.jgInfo1!!.zdResult != null) three(titles, fragments)
                    else two(titles, fragments)
                }
                "3-1" -> {
                    if (Common.roleId == 3) {
                        mBinding.llBottom.visibility = View.VISIBLE
                        mBinding.tvFirst.visibility = View.GONE
                        mBinding.tvSecond.visibility = View.VISIBLE
                        mBinding.tvSecond.text = "出发"
                    }
                    if (it.jgInfo1 != null && it.jgInfo1!!.zdResult != null) three(titles, fragments)
                    else two(titles, fragments)
                }
                "3-2" -> {
                    if (Common.roleId == 3) {
                        mBinding.llBottom.visibility = View.VISIBLE
                        mBinding.tvFirst.visibility = View.VISIBLE
                        mBinding.tvSecond.visibility = View.VISIBLE
                        mBinding.tvFirst.text = "导航前往"
                        mBinding.tvSecond.text = "到达"
                    }
                    if (it.jgInfo1 != null && it.jgInfo1!!.zdResult != null) three(titles, fragments)
                    else two(titles, fragments)
                }
                "3-3" -> {
                    if (Common.roleId == 3) {
                        mBinding.llBottom.visibility = View.VISIBLE
                        mBinding.tvFirst.visibility = View.GONE
                        mBinding.tvSecond.visibility = View.VISIBLE
                        mBinding.tvSecond.text = "诊断"
                    }
                    // In "3-3" the tab count does not depend on jgInfo1, and this status always
                    // shows two tabs.
                    two(titles, fragments)
                }
                "3-5", "3-8" -> {
                    mBinding.llBottom.visibility = View.GONE
                    three(titles, fragments)
                }
                "3-6" -> {
                    if (Common.roleId == 3) {
                        mBinding.llBottom.visibility = View.VISIBLE
                        mBinding.tvFirst.visibility = View.VISIBLE
                        mBinding.tvSecond.visibility = View.VISIBLE
                        mBinding.tvFirst.text = "增减配件"
                        mBinding.tvSecond.text = "完成维修"
                    }
                    // When otherAdd already lists parts in zdProList, the parts button is hidden
                    // and only "完成维修" remains.
                    if (it.otherAdd != null && it.otherAdd!!.zdProList != null && it.otherAdd!!.zdProList!!.isNotEmpty()) {
                        mBinding.tvFirst.visibility = View.GONE
                    }
                    three(titles, fragments)

                }
                "4" -> {
                    mBinding.llBottom.visibility = View.GONE
                    three(titles, fragments)
                }
                "5" -> {
                    mBinding.llBottom.visibility = View.GONE
                    four(titles, fragments)
                }
                "6" -> {
                    mBinding.llBottom.visibility = View.GONE
                    // For status "6" the tabs follow lastStatus and repeat the layout of that
                    // earlier status with the bar hidden. For example, lastStatus "3-3" gives two
                    // tabs, while "3-8", "4" or an unknown value falls to else and gives one.
                    when (it.lastStatus) {
                        "1", "2-1" -> {
                            if (it.jgInfo1 != null && it.jgInfo1!!.zdResult != null)
                                three(titles, fragments)
                            else one(titles, fragments)
                        }
                        "2-2", "3-1", "3-2" -> {
                            if (it.jgInfo1 != null && it.jgInfo1!!.zdResult != null)
                                three(titles, fragments)
                            else two(titles, fragments)
                        }
                        "3-3" -> two(titles, fragments)
                        "3-5", "3-6" -> three(titles, fragments)
                        else -> one(titles, fragments)
                    }
                }
                else -> one(titles, fragments)
            }

            // Titles and fragments are paired by index, so each helper below adds them in the same
            // order.
            mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, titles, this, fragments)
        })

        // Any emission means the dispatch went through; the screen returns RESULT_OK and closes,
        // whatever the value is.
        mViewModel.dispatch.observe(this, Observer<Int> {
            setResult(RESULT_OK)
            finish()
        })

        // Actions handled inside the view model report back here and cause the same reload that
        // the refresh launcher causes.
        mViewModel.refresh.observe(this, Observer<Int> {
            isChanged = true
            mViewModel.getDetail(detailId)
        })
    }

    /**
     * Sets the result before calling super, because super.onBackPressed finishes the activity.
     */
    override fun onBackPressed() {
        if (isChanged) setResult(RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Adds only the basic info tab.
     */
    internal fun one(titles: ArrayList<String>, fragments: ArrayList<Fragment>) {
        titles.add("基本信息")
        fragments.add(OrderBaseFragment())
    }

    /**
     * Adds basic info and acceptance info.
     */
    internal fun two(titles: ArrayList<String>, fragments: ArrayList<Fragment>) {
        titles.add("基本信息")
        titles.add("接单信息")
        fragments.add(OrderBaseFragment())
        fragments.add(OrderReceiveFragment())
    }

    /**
     * Builds on two by adding the repair info tab.
     */
    internal fun three(titles: ArrayList<String>, fragments: ArrayList<Fragment>) {
        titles.add("基本信息")
        titles.add("接单信息")
        titles.add("维修信息")
        fragments.add(OrderBaseFragment())
        fragments.add(OrderReceiveFragment())
        fragments.add(OrderRepairFragment())
    }

    /**
     * This is the fullest layout and is used only for status "5". It ends with the comment tab.
     */
    internal fun four(titles: ArrayList<String>, fragments: ArrayList<Fragment>) {
        titles.add("基本信息")
        titles.add("接单信息")
        titles.add("维修信息")
        titles.add("评价信息")
        fragments.add(OrderBaseFragment())
        fragments.add(OrderReceiveFragment())
        fragments.add(OrderRepairFragment())
        fragments.add(OrderCommentFragment())
    }

    /**
     * Posts the order number to order/fwsRefuseOrder for the role that rejects from this screen.
     * Only the success callback is handled here.
     */
    fun reject(orderNo: String) {
        var map = mutableMapOf("orderNo" to orderNo)
        OkHttpUtils(map, "order/fwsRefuseOrder", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                // The body is parsed as HttpResponse<Any> because only code and msg are read.
                val response: HttpResponse<*> = Gson().fromJson<HttpResponse<Any>>(
                    it,
                    object : TypeToken<HttpResponse<Any>>() {}.type
                )
                // A code of 1 counts as success: the caller is told to refresh and the screen
                // closes.
                if (response.code == 1) {
                    setResult(RESULT_OK)
                    finish()
                }
                // The server message is toasted whether or not the code was 1.
                ToastUtils.show(response.msg)
            }
        }).post()
    }

}
