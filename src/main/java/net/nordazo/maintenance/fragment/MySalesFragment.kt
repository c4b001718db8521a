/*
 * Lists SalesInfo orders for the status string in the fragment arguments, with pull-to-refresh and
 * paged load-more driven by page. Requests go through getSalesList, and the salesList observer
 * appends each page into all, which the adapter shares, or rolls page back on failure. Tapping a
 * row opens MySalesDetailActivity through a result launcher, and an OK result reloads from page 1.
 * Row buttons either open an input dialog whose text goes to confirmPostPrice or start
 * DeliveryInfoActivity. Any emission of the view model's refresh LiveData also reloads the whole
 * list.
 */
package net.nordazo.maintenance.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.InputDialog
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.DeliveryInfoActivity
import net.nordazo.maintenance.activity.MySalesDetailActivity
import net.nordazo.maintenance.adapter.MySalesAdapter
import net.nordazo.maintenance.bean.SalesInfo
import net.nordazo.maintenance.databinding.FragmentMyWorkBinding
import net.nordazo.maintenance.model.MySalesViewModel
import net.nordazo.maintenance.utils.BaseFragment

class MySalesFragment : BaseFragment<FragmentMyWorkBinding, MySalesViewModel>(R.layout.fragment_my_work, 5) {

    private lateinit var adapter: MySalesAdapter
    /**
     * Backing list handed to MySalesAdapter; row positions from click callbacks index into it.
     */
    val all = ArrayList<SalesInfo>()
    private var status = ""
    private var page = 1
    /**
     * Created in onCreate because registerForActivityResult has to be called before the fragment
     * is started; null until then.
     */
    private var getFresh: ActivityResultLauncher<Intent>? = null

    override fun initParam() {
        super.initParam()
        status = requireArguments().getString("status", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only RESULT_OK from the launched detail screen triggers a reload; a cancelled return
        // leaves the list as is.
        getFresh = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                refresh()
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            page++
            mViewModel.getSalesList(page, status)
        }
    }

    override fun initData() {
        super.initData()
        setAdapter()
        refresh()
        mViewModel.salesList.observe(this) {
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val data = it.data!!
                // Same 10-per-page assumption: page 1 with count 8 gives 10 < 8, false, so
                // load-more is disabled immediately.
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                all.addAll(data)
                adapter.notifyDataSetChanged()
            } else {
                // Restores the last page that loaded so the next load-more requests the failed
                // page again.
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        }
        // The emitted value is ignored; every emission clears the list and requests page 1 again.
        mViewModel.refresh.observe(this) {
            refresh()
        }
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        adapter = MySalesAdapter(R.layout.adapter_my_sales, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener { _, _, i ->
            val intent = Intent(activity, MySalesDetailActivity::class.java)
            intent.putExtra("id", all[i].orderId)
            getFresh?.launch(intent)
        }
        // Child clicks only reach setOnItemChildClickListener for view ids registered here.
        adapter.addChildClickViewIds(R.id.tv_freight_tip, R.id.tv_post)
        adapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.tv_freight_tip -> {
                    // The OK listener's return value tells DialogX whether to keep the dialog
                    // open. Empty input returns true, so the dialog stays up after the toast.
                    // Non-empty input submits the text with the row's orderId and returns false,
                    // so the dialog closes.
                    InputDialog.show("提交运费", "请输入运费金额", "确定", "取消")
                        .setOkButtonClickListener { _, _, inputStr ->
                            if (TextUtils.isEmpty(inputStr)) {
                                ToastUtils.show("请输入运费金额！")
                                true
                            } else {
                                mViewModel.confirmPostPrice(all[i].orderId, inputStr!!)
                                false
                            }
                        }
                }
                R.id.tv_post -> {
                    // Started with plain startActivity, so returning from it does not trigger a
                    // reload.
                    val intent = Intent(activity, DeliveryInfoActivity::class.java)
                    intent.putExtra("id", all[i].orderId)
                    startActivity(intent)
                }
            }
        }
    }

    private fun refresh() {
        // Resets shared state in a fixed order: empty the adapter's list, notify, then request
        // page 1 so the observer closes the refresh indicator.
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        mViewModel.getSalesList(page, status)
    }
}
