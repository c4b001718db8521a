/*
 * Shows one repair order's detail and moves it through its workflow, depending on the order's
 * status and the user's Common.roleId. The order is loaded by the "id" intent extra through
 * OrderViewModel. Each detail emission sets the label and visibility of the single action button
 * tvSecond and rebuilds the tab pages. A button click branches on the label currently shown, to
 * open a dialog, call the view model, or launch a child screen through the refresh launcher. Child
 * OK results and view-model refresh events reload the detail and set isChanged, which is returned
 * as RESULT_OK when the user leaves; a rejection instead posts directly with OkHttpUtils and
 * closes the screen.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.OrderDetailInfo
import net.nordazo.maintenance.databinding.ActivityOrderSendDetailBinding
import net.nordazo.maintenance.fragment.OrderCommentFragment
import net.nordazo.maintenance.fragment.SendBaseFragment
import net.nordazo.maintenance.fragment.SendRepairFragment
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.OkHttpUtils

/**
 * The two constructor arguments go to BaseActivity, which supplies mBinding and mViewModel used
 * throughout.
 */
class OrderSendDetailActivity :
    BaseActivity<ActivityOrderSendDetailBinding, OrderViewModel>(R.layout.activity_order_send_detail, 5) {
    /**
     * Order id read from the launching intent; it stays 0 when the extra is absent, and that 0 is
     * then sent to getDetail and the other id-based calls.
     */
    private var detailId: Int = 0

    /**
     * When this launcher's activity returns OK, its "id" extra is forwarded with the loaded order
     * number to the view model's dispatch call.
     */
    private var dispatch: ActivityResultLauncher<Intent>? = null
    /**
     * Set once any action has changed the order, so the caller is told to refresh on exit.
     */
    private var isChanged = false
    /**
     * Shared by every child screen that edits the order, so an OK result from any of them triggers
     * the same reload.
     */
    private var refresh: ActivityResultLauncher<Intent>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers are registered in onCreate, before the activity is started, which the Activity
        // Result API requires.
        dispatch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val id = result.data!!.getIntExtra("id", 0)
                // Assumes the detail has already loaded and carries an order number; otherwise the
                // !! throws.
                mViewModel.dispatch(id, mViewModel.detail.value!!.orderNo!!)
            }
        }
        refresh = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // Marks the change before reloading, so a later back press still reports RESULT_OK
                // even if the reload fails.
                isChanged = true
                mViewModel.getDetail(detailId)
            }
        }
    }

    override fun initParam() {
        super.initParam()
        detailId = intent.getIntExtra("id", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.setText("工单详情")
        mBinding.title.activityBack.setOnClickListener {
            // Same exit rule as onBackPressed, so the title-bar back button and the system back
            // both report changes.
            if (isChanged) {
                setResult(RESULT_OK)
            }
            finish()
        }

        // The label set by the detail observer decides the action, so the label text and this
        // branch must stay in step. A label with no matching branch does nothing.
        mBinding.tvSecond.setOnClickListener {
            val text = mBinding.tvSecond.text
            if (text == "审核") {
                MessageDialog.show("提示", "确定接收此订单？", "同意", "拒绝")
                    .setCancelButtonClickListener(object : OnDialogButtonClickListener<MessageDialog> {
                        override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
                            // Cancel in this dialog means refusing the order; reject() closes the
                            // whole activity on success. Returning false from these DialogX
                            // listeners lets the dialog dismiss.
                            reject()
                            return false
                        }
                    })
                    .setOkButtonClickListener(object : OnDialogButtonClickListener<MessageDialog> {
                        override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
                            // Acceptance goes through the view model, whose refresh event then
                            // reloads the detail.
                            mViewModel.supplierAgree(detailId)
                            return false
                        }
                    })
            } else if (text == "确认") {
                // Role 4 must enter a freight amount before confirming, while other roles only
                // confirm with the order number.
                if (Common.roleId == 4) {
                    showPostTips()
                } else {
                    MessageDialog.show("提示", "确定维修此订单？", "确定", "取消")
                        .setOkButtonClickListener(object :
                            OnDialogButtonClickListener<MessageDialog> {
                            override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
                                mViewModel.workerConfirm(mViewModel.detail.value!!.orderNo!!)
                                return false
                            }
                        })
                }
            } else if (text == "确认收货") {
                // These child screens get the order number, not detailId; an OK result reloads
                // through the refresh launcher.
                val intent = Intent(this, ConfirmReceiveActivity::class.java)
                intent.putExtra("orderNumber", mViewModel.detail.value!!.orderNo)
                refresh?.launch(intent)
            } else if (text == "诊断") {
                val intent = Intent(this, SendDiagnoseActivity::class.java)
                intent.putExtra("orderNumber", mViewModel.detail.value!!.orderNo)
                refresh?.launch(intent)
            } else if (text == "完成维修") {
                val intent = Intent(this, RepairActivity::class.java)
                intent.putExtra("orderNumber", mViewModel.detail.value!!.orderNo)
                // The extra "send" = 1 is passed to RepairActivity alongside the order number.
                intent.putExtra("send", 1)
                refresh?.launch(intent)
            } else if (text.equals("选择客户提货方式")) {
                val array = ArrayList<CharSequence>()
                array.add("用户自取")
                array.add("平台配送")
                array.add("快递配送")
                // Menu index picks the pickup type. Index 0 submits type 1 with an empty amount at
                // once, index 1 asks for an amount and submits type 2, and index 2 opens
                // AddDeliveryActivity to enter delivery data.
                BottomMenu.show(array, OnMenuItemClickListener<BottomMenu> { dialog, text, index ->
                    when (index) {
                        0 -> {//用户自取
                            mViewModel.choosePickType(mViewModel.detail.value!!.orderNo!!, 1, "")
                        }
                        1 -> {
                            showPickTips()
                        }
                        else -> {
                            val intent = Intent(this, AddDeliveryActivity::class.java)
                            intent.putExtra("orderNumber", mViewModel.detail.value!!.orderNo)
                            refresh?.launch(intent)
                        }
                    }
                    // Returning false lets the menu close after a choice.
                    false
                } as OnMenuItemClickListener<BottomMenu>)
            }
        }
        // Rebuilt from scratch on every emission: fresh lists are filled, so the tab pages are
        // replaced, not appended. For example, status "1-3" with repairCompleted = 1 gives two
        // tabs, and with any other value gives one.
        mViewModel.detail.observe(this, Observer {
            val titles = ArrayList<String>()
            val list = ArrayList<Fragment>()
            // Button shown only for the role that acts at that status: roleId 4 for "1-1-1",
            // "2-8", "1-2", "3-7" and "3-4", and roleId 3 for "2-9", "3-3" and "3-6".
            when (it.status) {
                "1-1-1" ->
                    if (Common.roleId == 4) {
                        mBinding.tvSecond.visibility = View.VISIBLE
                        mBinding.tvSecond.text = "审核"
                        one(titles, list)
                    } else {
                        mBinding.tvSecond.visibility = View.GONE
                        one(titles, list)
                    }
                "2-8" ->
                    if (Common.roleId == 4) {
                        mBinding.tvSecond.visibility = View.VISIBLE
                        mBinding.tvSecond.text = "确认收货"
                        one(titles, list)
                    } else {
                        mBinding.tvSecond.visibility = View.GONE
                        one(titles, list)
                    }
                "1-1-3" -> {
                    mBinding.tvSecond.visibility = View.GONE
                    one(titles, list)
                }
                "1-2" -> if (Common.roleId == 4) {
                    mBinding.tvSecond.visibility = View.VISIBLE
                    mBinding.tvSecond.text = "确认"
                    one(titles, list)
                } else {
                    mBinding.tvSecond.visibility = View.GONE
                    one(titles, list)
                }
                "1-3" -> {
                    mBinding.tvSecond.visibility = View.GONE
                    if (it.repairCompleted == 1) {
                        two(titles, list)
                    } else {
                        one(titles, list)
                    }
                }
                "2-9" -> if (Common.roleId == 3) {
                    mBinding.tvSecond.visibility = View.VISIBLE
                    mBinding.tvSecond.text = "确认"
                    two(titles, list)
                } else {
                    mBinding.tvSecond.visibility = View.GONE
                    two(titles, list)
                }
                "3-3" -> if (Common.roleId == 3) {
                    mBinding.tvSecond.visibility = View.VISIBLE
                    mBinding.tvSecond.text = "诊断"
                    two(titles, list)
                } else {
                    mBinding.tvSecond.visibility = View.GONE
                    two(titles, list)
                }
                "3-6" -> if (Common.roleId == 3) {
                    mBinding.tvSecond.visibility = View.VISIBLE
                    mBinding.tvSecond.text = "完成维修"
                    two(titles, list)
                } else {
                    mBinding.tvSecond.visibility = View.GONE
                    two(titles, list)
                }
                "3-7" -> if (Common.roleId == 4) {
                    mBinding.tvSecond.visibility = View.VISIBLE
                    mBinding.tvSecond.text = "完成维修"
                    two(titles, list)
                } else {
                    mBinding.tvSecond.visibility = View.GONE
                    two(titles, list)
                }
                "3-4" -> if (Common.roleId == 4) {
                    mBinding.tvSecond.visibility = View.VISIBLE
                    mBinding.tvSecond.text = "诊断"
                    one(titles, list)
                } else {
                    mBinding.tvSecond.visibility = View.GONE
                    one(titles, list)
                }
                "3-5" -> {
                    mBinding.tvSecond.visibility = View.GONE
                    two(titles, list)
                }
                "2-6", "2-7" -> {
                    mBinding.tvSecond.visibility = View.GONE
                    if (it.repairCompleted == 1) {
                        two(titles, list)
                    } else {
                        one(titles, list)
                    }
                }
                "4-3", "4-4" -> {
                    mBinding.tvSecond.visibility = View.GONE
                    two(titles, list)
                }
                "4" -> {
                    mBinding.tvSecond.visibility = View.GONE
                    // Starts hidden, then shown for role 3 when wxType is 1 or for role 4 when
                    // wxType is 2. For example, wxType 2 with roleId 3 leaves the button hidden.
                    if (it.wxType == 1 && Common.roleId == 3) {
                        mBinding.tvSecond.visibility = View.VISIBLE
                        mBinding.tvSecond.text = "选择客户提货方式"
                    }
                    if (it.wxType == 2 && Common.roleId == 4) {
                        mBinding.tvSecond.visibility = View.VISIBLE
                        mBinding.tvSecond.text = "选择客户提货方式"
                    }
                    two(titles, list)
                }
                "6" -> {
                    mBinding.tvSecond.visibility = View.GONE
                    // For status "6", the tab count follows the previous status: "3-6" gives two
                    // tabs and, say, "1-2" gives one.
                    when (it.lastStatus) {
                        "3-5", "3-6", "3-7" -> {
                            two(titles, list)
                        }
                        else -> {
                            one(titles, list)
                        }
                    }
                }
                "5" -> {
                    mBinding.tvSecond.visibility = View.GONE
                    three(titles, list)
                }
                else -> {
                    one(titles, list)
                }
            }
            // Tabs and pages are paired by position, so titles and list must have the same length
            // and order.
            mBinding.slidingTabLayout.setViewPager(
                mBinding.viewPager,
                titles,
                this@OrderSendDetailActivity,
                list
            )
        })
        // Any successful view-model action reloads the detail, which updates the button and tabs
        // for the new status.
        mViewModel.refresh.observe(this, Observer {
            isChanged = true
            mViewModel.getDetail(detailId)
        })
    }

    /**
     * Initial load; later loads come only from the refresh paths above.
     */
    override fun initData() {
        super.initData()
        mViewModel.getDetail(detailId)
    }

    /**
     * System back reports a change to the caller with RESULT_OK and otherwise leaves the result
     * unset.
     */
    override fun onBackPressed() {
        if (isChanged) {
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }

    /**
     * Used by role 4 when confirming an order at status "1-2"; the entered amount is sent with
     * detailId, not the order number.
     */
    fun showPostTips() {
        InputDialog.show("配送费用", "请输入运费金额", "确定", "取消")
            .setOkButtonClickListener(object : OnInputDialogButtonClickListener<InputDialog> {
                override fun onClick(dialog: InputDialog?, v: View?, inputStr: String?): Boolean {
                    // TextUtils.isEmpty is true for both null and "", so inputStr is non-null past
                    // this check.
                    if (TextUtils.isEmpty(inputStr)) {
                        ToastUtils.show("请输入运费金额！")
                        // Returning true keeps the dialog open so the amount can be entered again.
                        return true
                    }
                    mViewModel.serviceConfirm(detailId, inputStr!!)
                    return false
                }
            })
    }

    /**
     * Same input rules as showPostTips, but the amount goes to choosePickType as pickup type 2
     * with the order number.
     */
    fun showPickTips() {
        InputDialog.show("配送费用", "请输入运费金额", "确定", "取消")
            .setOkButtonClickListener(object : OnInputDialogButtonClickListener<InputDialog> {
                override fun onClick(dialog: InputDialog?, v: View?, inputStr: String?): Boolean {
                    if (TextUtils.isEmpty(inputStr)) {
                        ToastUtils.show("请输入运费金额！")
                        return true
                    }
                    mViewModel.choosePickType(mViewModel.detail.value!!.orderNo!!, 2, inputStr!!)
                    return false
                }
            })
    }

    /**
     * Adds only the base-info tab; the helpers append to the caller's lists, never clear them.
     */
    private fun one(
        titles: ArrayList<String>,
        list: ArrayList<Fragment>
    ) {
        titles.add("基本信息")
        list.add(SendBaseFragment())
    }

    /**
     * Adds base and repair tabs, in that order.
     */
    private fun two(
        titles: ArrayList<String>,
        list: ArrayList<Fragment>
    ) {
        titles.add("基本信息")
        titles.add("维修信息")
        list.add(SendBaseFragment())
        list.add(SendRepairFragment())
    }

    /**
     * Used only for status "5"; adds the comment tab after the two repair-stage tabs.
     */
    private fun three(
        titles: ArrayList<String>,
        list: ArrayList<Fragment>
    ) {
        titles.add("基本信息")
        titles.add("维修信息")
        titles.add("评价信息")
        list.add(SendBaseFragment())
        list.add(SendRepairFragment())
        list.add(OrderCommentFragment())
    }

    /**
     * Sends the refusal straight to the server instead of through the view model, so success ends
     * this screen rather than reloading it.
     */
    fun reject() {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["id"] = detailId.toString()
        // examineType "2" is the value this request sends for a refusal; supplierAgree covers
        // acceptance separately.
        map["examineType"] = "2"
        OkHttpUtils(map, "order/examineOrder", object : HttpCallback {
            override fun onHttpSuccess(json: String) {
                val gson = Gson()
                val bean = gson.fromJson<HttpResponse<Any>>(json, object :
                    TypeToken<HttpResponse<Any>>() {}.type)
                // Only code 1 counts as success: the caller gets RESULT_OK and this screen closes.
                if (bean.code == 1) {
                    setResult(RESULT_OK)
                    finish()
                }
                // The server message is shown whether or not the request succeeded.
                ToastUtils.show(bean.msg)
            }
        }).post()
    }
}
