/*
 * Shows the worker's received orders as a paged list with pull-to-refresh and load-more. refresh
 * clears the shared all list, resets page to 1 and asks the view model for page 1; load-more
 * increments page and requests that page. The single workerOrder observer appends each successful
 * result to all, which the adapter displays directly. Tapping an order opens a detail screen
 * through an activity-result launcher whose callback refreshes the list.
 */
package net.nordazo.maintenance.fragment

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.OrderDetailActivity
import net.nordazo.maintenance.activity.OrderSendDetailActivity
import net.nordazo.maintenance.adapter.OrderWorkAdapter
import net.nordazo.maintenance.bean.OrderInfo
import net.nordazo.maintenance.databinding.FragmentMyWorkBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseFragment

class OrderWorkFragment : BaseFragment<FragmentMyWorkBinding, OrderViewModel>(R.layout.fragment_my_work, 5) {

    private lateinit var adapter: OrderWorkAdapter

    /**
     * Registered in onCreate, before the fragment starts, as the activity result API requires; its
     * callback runs refresh for any result, including a cancelled one.
     */
    private var getFresh: ActivityResultLauncher<Intent>? = null
    private val all = ArrayList<OrderInfo>()
    /**
     * The page currently requested: 1 means a full reload, and higher values mean a load-more.
     */
    private var page = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getFresh = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refresh()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.srFresh.setOnRefreshListener { refreshLayout ->
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener { refreshLayout ->
            ++page
            mViewModel.getWorkReceiveList(page)
        }

    }

    override fun initData() {
        super.initData()
        // setAdapter must run before refresh, because refresh touches the lateinit adapter.
        setAdapter()
        refresh()
        mViewModel.workerOrder.observe(this) { it ->
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val tempList = it.data
                // Load-more stays enabled while the pages fetched so far, counted as 10 items
                // each, are fewer than count. With count 25, page 2 gives 20 < 25 (enabled) and
                // page 3 gives 30 < 25 (disabled).
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                all.addAll(tempList!!)
                adapter.notifyDataSetChanged()
            } else {
                // A failed load-more rolls page back, so the next attempt asks for the same page
                // again.
                if (page > 1) --page
                ToastUtils.show(it.msg)
            }
        }
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        adapter = OrderWorkAdapter(R.layout.adapter_order_work, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener { adapter, view, i ->
            if(all[i].orderType==1){
                val intent = Intent(requireActivity(), OrderDetailActivity::class.java)
                intent.putExtra("id", all[i].orderId)
                getFresh?.launch(intent)
            }else{
                val intent = Intent(requireActivity(), OrderSendDetailActivity::class.java)
                intent.putExtra("id", all[i].orderId)
                getFresh?.launch(intent)
            }
        }
    }

    private fun refresh() {
        // Clearing first keeps the results appended for the new page 1 from piling onto the old
        // list.
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        mViewModel.getWorkReceiveList(page)
    }
}
