/*
 * Shows a paged list of store orders filtered by a status argument, with pull-to-refresh and
 * load-more driven by MyStoreViewModel. refresh() empties the shared list `all`, resets page to 1
 * and requests the first page. Load-more advances page before requesting, and the myOrder observer
 * appends each result to `all`. Row and button clicks open detail, payment or delivery screens, or
 * show confirm and input dialogs that call view-model actions. Screens opened through getFresh
 * reload the list when they return RESULT_OK, and so does any emission of the view model's refresh
 * LiveData.
 */
package net.nordazo.maintenance.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener
import com.kongzue.dialogx.util.InputInfo
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.DeliveryInfoActivity
import net.nordazo.maintenance.activity.MyStoreDetailActivity
import net.nordazo.maintenance.activity.PayActivity
import net.nordazo.maintenance.adapter.MyStoreAdapter
import net.nordazo.maintenance.bean.SalesInfo
import net.nordazo.maintenance.databinding.FragmentMyWorkBinding
import net.nordazo.maintenance.model.MyStoreViewModel
import net.nordazo.maintenance.utils.BaseFragment

class MyStoreFragment : BaseFragment<FragmentMyWorkBinding, MyStoreViewModel>(R.layout.fragment_my_work, 5) {

    private lateinit var adapter: MyStoreAdapter
    /**
     * Orders loaded so far across all pages, given to the adapter; click positions index straight
     * into this list, so every change is followed by notifyDataSetChanged.
     */
    val all = ArrayList<SalesInfo>()

    /**
     * One-based page last requested; load-more advances it and the observer steps it back when a
     * request fails.
     */
    private var page = 1
    /**
     * Filter sent unchanged with every getOrder call; it is empty when the argument is absent.
     */
    private var status = ""

    private var getFresh: ActivityResultLauncher<Intent>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because the Activity Result API must be registered
        // before the fragment reaches STARTED.
        getFresh = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                refresh()
            }
        }
    }

    override fun initParam() {
        super.initParam()
        // requireArguments throws if the fragment was created without an arguments bundle.
        status = requireArguments().getString("status", "")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }

        mBinding.srFresh.setOnLoadMoreListener {
            // The page advances before the request, so a failed response must roll it back in the
            // myOrder observer.
            page += 1
            mViewModel.getOrder(page, status)
        }
    }

    override fun initData() {
        super.initData()

        // setAdapter must run before refresh, which touches the lateinit adapter and would
        // otherwise throw.
        setAdapter()
        refresh()

        mViewModel.myOrder.observe(this, Observer {
            // The current page tells which spinner to stop: page 1 means the load came from
            // refresh.
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                // A success code with null data throws here.
                val list = it.data!!
                // Pages are taken as ten rows each: with count 25, page 2 gives 20 < 25 and keeps
                // load-more on, while page 3 gives 30, which turns it off.
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                all.addAll(list)
                adapter.notifyDataSetChanged()
            } else {
                // Rolling back lets the next load-more ask for the same page again; page 1 is
                // never lowered.
                if (page > 1) {
                    page -= 1
                }
                ToastUtils.show(it.msg)
            }
        })

        // Any emission reloads from page 1, whatever its value.
        mViewModel.refresh.observe(this, Observer {
            refresh()
        })
    }


    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        adapter = MyStoreAdapter(R.layout.adapter_my_store, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(activity, MyStoreDetailActivity::class.java)
            intent.putExtra("id", all[position].orderId)
            getFresh?.launch(intent)
        }
        // Only these ids reach the child click listener below.
        adapter.addChildClickViewIds(
            R.id.tv_cancel,
            R.id.tv_post,
            R.id.tv_reject,
            R.id.tv_pay,
            R.id.tv_confirm,
            R.id.tv_back,
            R.id.tv_approve
        )
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.tv_approve -> {
                        val info = InputInfo()
                        // The appeal reason allows several lines, while the refund reason below
                        // stays single-line.
                        info.setMultipleLines(true)
                        info.setInputType(InputType.TYPE_CLASS_TEXT)
                        val inputDialog = InputDialog.show("申诉", "请输入申诉原因", "确定", "取消")
                            .setOkButtonClickListener(object : OnInputDialogButtonClickListener<InputDialog?>{
                                override fun onClick(
                                    dialog: InputDialog?,
                                    v: View?,
                                    inputStr: String?
                                ): Boolean {
                                    // TextUtils.isEmpty also treats null as empty, so the
                                    // assertion below sees only text. Returning true keeps the
                                    // dialog open for input, and returning false lets it close
                                    // after the call.
                                    if (TextUtils.isEmpty(inputStr)) {
                                        ToastUtils.show("请输入申诉原因！")
                                        return true
                                    }
                                    mViewModel.appeal(all[position].psNo, inputStr!!)
                                    return false
                                }
                            })
                        // Input settings are applied after show, on the dialog that is already
                        // displayed.
                        inputDialog.setInputInfo(info)
                    }
                    R.id.tv_back -> {
                        val info = InputInfo()
                        info.setInputType(InputType.TYPE_CLASS_TEXT)
                        val inputDialog = InputDialog.show("退款申请", "请输入退款原因", "确定", "取消")
                            .setOkButtonClickListener(object : OnInputDialogButtonClickListener<InputDialog?>{
                                override fun onClick(
                                    dialog: InputDialog?,
                                    v: View?,
                                    inputStr: String?
                                ): Boolean {
                                    if (TextUtils.isEmpty(inputStr)) {
                                        ToastUtils.show("请输入退款原因！")
                                        return true
                                    }
                                    mViewModel.backMoney(all[position].psNo, inputStr!!)
                                    return false
                                }
                            })
                        inputDialog.setInputInfo(info)
                    }
                    R.id.tv_cancel -> {
                        // Cancel, reject, appeal and refund identify the order by psNo, while
                        // confirm-receipt and the detail and delivery screens use orderId.
                        MessageDialog.show("提示", "确定取消该订单？", "确定", "取消").apply {
                            setOkButtonClickListener(OnDialogButtonClickListener<MessageDialog> { _, _ ->
                                mViewModel.cancel(all[position].psNo)
                                false
                            })
                        }
                    }
                    R.id.tv_confirm -> {
                        MessageDialog.show("提示", "确定已收到货物？", "确定", "取消").apply {
                            setOkButtonClickListener(OnDialogButtonClickListener<MessageDialog> { _, _ ->
                                mViewModel.confirmAccept(all[position].orderId)
                                false
                            })
                        }
                    }
                    R.id.tv_pay -> {
                        // Status 0 opens payment with type 1 and status 2 with type 2; any other
                        // status makes the button do nothing.
                        if (all[position].status == 0) {
                            val intent = Intent(activity, PayActivity::class.java)
                            intent.putExtra("orderNo", all[position].psNo)
                            intent.putExtra("type", 1)
                            getFresh?.launch(intent)
                        } else if (all[position].status == 2) {
                            val intent = Intent(activity, PayActivity::class.java)
                            intent.putExtra("orderNo", all[position].psNo)
                            intent.putExtra("type", 2)
                            getFresh?.launch(intent)
                        }
                    }
                    R.id.tv_post -> {
                        val intent = Intent(activity, DeliveryInfoActivity::class.java)
                        intent.putExtra("id", all[position].orderId)
                        // This uses plain startActivity, so returning from the delivery screen
                        // does not reload the list.
                        startActivity(intent)
                    }
                    R.id.tv_reject -> {
                        MessageDialog.show("提示", "确定拒单？", "确定", "取消").apply {
                            setOkButtonClickListener(OnDialogButtonClickListener<MessageDialog> { _, _ ->
                                mViewModel.reject(all[position].psNo)
                                false
                            })
                        }
                    }
                }
            }

        })

    }

    private fun refresh() {
        // The list is cleared and the adapter notified before the request, so stale rows vanish at
        // once and page-1 results are not appended to old data.
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        mViewModel.getOrder(page, status)
    }
}
