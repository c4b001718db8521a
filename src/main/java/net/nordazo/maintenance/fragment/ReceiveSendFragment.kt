/*
 * Shows a paged list of the worker's send records, fetched through
 * OrderViewModel.getWorkerReceiveList and delivered on its workerSend LiveData. The initial load,
 * pull-to-refresh and every return from the detail screen call refresh, which restarts at page 1;
 * load-more moves page forward. The observer finishes the spinner that matches the current page
 * and appends the data to the list the adapter shares. On failure it shows the server message and
 * steps page back.
 */
package net.nordazo.maintenance.fragment

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.MySendDetailActivity
import net.nordazo.maintenance.adapter.SendReceiveAdapter
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.SendInfo
import net.nordazo.maintenance.databinding.FragmentMyWorkBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseFragment

class ReceiveSendFragment :
    BaseFragment<FragmentMyWorkBinding, OrderViewModel>(R.layout.fragment_my_work, 5) {
    private lateinit var adapter: SendReceiveAdapter
    /**
     * Registered in onCreate, because result launchers must exist before the fragment is started.
     */
    private var getFresh: ActivityResultLauncher<Intent>? = null
    private val all: ArrayList<SendInfo> = ArrayList()
    /**
     * 1-based page of the last request; the observer relies on it to pick refresh or load-more
     * handling.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getFresh = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            object : ActivityResultCallback<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    // Reloads on every return from the detail screen, whatever the result code,
                    // including a cancel.
                    refresh()
                }
            }
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.srFresh.setOnRefreshListener { refresh() }
        mBinding.srFresh.setOnLoadMoreListener {
            // Increased before the request so the response counts as a load-more; the observer
            // undoes this if the call fails.
            page += 1
            mViewModel.getWorkerReceiveList(page)
        }
    }

    override fun initData() {
        super.initData()
        setAdapter()
        refresh()

        mViewModel.workerSend.observe(this, object : Observer<HttpResponse<ArrayList<SendInfo>>> {
            override fun onChanged(it: HttpResponse<ArrayList<SendInfo>>?) {
                if (page == 1) {
                    mBinding.srFresh.finishRefresh()
                } else {
                    mBinding.srFresh.finishLoadMore()
                }
                if (it?.code == 1) {
                    val bean: ArrayList<SendInfo>? = it.data
                    // Assumes ten rows per page: with count 15, page 1 gives 10 < 15 so more can
                    // load, and page 2 gives 20, which disables it.
                    mBinding.srFresh.setEnableLoadMore(if (page * 10 < it.count) true else false)
                    all.addAll(bean!!)
                    adapter.notifyDataSetChanged()
                } else {
                    // Rolls back the failed page so that the next load-more asks for it again.
                    if (page > 1) page -= 1
                    ToastUtils.show(it?.msg)
                }
            }
        })
    }

    // 设置列表
    private fun setAdapter() {
        mBinding.rvList?.layoutManager = LinearLayoutManager(context)
        adapter = SendReceiveAdapter(R.layout.adapter_send_receive, all)
        mBinding.rvList?.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(activity, MySendDetailActivity::class.java)
            // The record's orderId goes to the detail screen under the "id" extra; position is
            // valid for all because the adapter displays that list.
            intent.putExtra("id", all[position].orderId)
            getFresh?.launch(intent)
        }
    }

    private fun refresh() {
        // The list is cleared and page is set to 1 before the request, so the observer finishes
        // the refresh spinner and the new rows replace the old ones.
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        mViewModel.getWorkerReceiveList(page)
    }
}
