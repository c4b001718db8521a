/*
 * Shows a paged list of send records filtered by a status string taken from the fragment
 * arguments. Pull-to-refresh resets to page 1 and load-more asks the view model for the next page.
 * Each workerSend result is appended to the shared list `all`, which the adapter displays. Tapping
 * a row opens its detail screen, and an OK result from that screen reloads the list.
 */
package net.nordazo.maintenance.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.MySendDetailActivity
import net.nordazo.maintenance.adapter.MySendAdapter
import net.nordazo.maintenance.bean.SendInfo
import net.nordazo.maintenance.databinding.FragmentMyWorkBinding
import net.nordazo.maintenance.model.MySendViewModel
import net.nordazo.maintenance.utils.BaseFragment

class MySendFragment : BaseFragment<FragmentMyWorkBinding, MySendViewModel>(R.layout.fragment_my_work, 5) {

    private lateinit var adapter: MySendAdapter
    /**
     * Registered in onCreate, because result launchers must be registered before the fragment is
     * started.
     */
    private var getFresh: ActivityResultLauncher<Intent>? = null
    private val all = ArrayList<SendInfo>()
    private var page = 1
    private var status = ""

    override fun initParam() {
        super.initParam()
        // Throws if the arguments carry no "status" string.
        status = requireArguments().getString("status")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getFresh = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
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
            // The page is advanced before the request; the failure branch in initData rolls it
            // back.
            page++
            mViewModel.getWorkerSend(page, status)
        }
    }

    override fun initData() {
        super.initData()
        // Must run before refresh, which calls notifyDataSetChanged on the lateinit adapter.
        setAdapter()
        refresh()
        mViewModel.workerSend.observe(this) {
            // Page 1 can only be current after refresh, so this ends the refresh indicator.
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val lists = it.data!! as ArrayList<SendInfo>
                // pages hold 10 items; stop loading once all are shown
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                all.addAll(lists)
                adapter.notifyDataSetChanged()
            } else {
                // Undoing the increment lets the next load-more retry the same page.
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        }
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        adapter = MySendAdapter(R.layout.adapter_my_send, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(activity, MySendDetailActivity::class.java)
            // Indexes `all` directly, since it is the same list the adapter shows.
            intent.putExtra("id", all[position].orderId)
            getFresh?.launch(intent)
        }
    }

    private fun refresh() {
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        mViewModel.getWorkerSend(page, status)
    }
}
