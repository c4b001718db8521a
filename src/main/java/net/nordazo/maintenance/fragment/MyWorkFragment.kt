/*
 * Shows a paged list of orders for the signed-in user in a pull-to-refresh list. Requests go to
 * the worker or the service order call depending on Common.roleId, and responses arrive through
 * the workerOrder observer, which appends them into `all`, the list the adapter shows. `page` is
 * shared by every path: refresh sets it to 1, load-more raises it before asking, and the observer
 * reads it to pick which spinner to stop and lowers it again on failure. A reload also happens on
 * a sticky WorkSearch event and when an opened detail screen returns RESULT_OK.
 */
package net.nordazo.maintenance.fragment

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.OrderDetailActivity
import net.nordazo.maintenance.activity.OrderSendDetailActivity
import net.nordazo.maintenance.adapter.MyWorkAdapter
import net.nordazo.maintenance.bean.OrderInfo
import net.nordazo.maintenance.bean.WorkSearch
import net.nordazo.maintenance.databinding.FragmentMyWorkBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseFragment
import net.nordazo.maintenance.utils.Common
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyWorkFragment : BaseFragment<FragmentMyWorkBinding, OrderViewModel>(
    R.layout.fragment_my_work,
    5
) {
    var type = 0
    private val all = ArrayList<OrderInfo>()
    private var adapter: MyWorkAdapter? = null
    private var page = 1
    private var status: String = ""
    private var search: String? = null
    private var getFresh: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Activity Result API requires registration before the fragment is started, which is
        // why this happens in onCreate rather than when an item is clicked.
        getFresh = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                refresh()
            }
        }
    }

    override fun initParam() {
        super.initParam()
        // requireArguments throws if the fragment was created without arguments.
        type = requireArguments().getInt("type", 0)
        status = requireArguments().getString("status", "")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Registering on a sticky subscriber delivers the last posted WorkSearch at once, so a
        // search set earlier still applies; unregistered in onDestroyView.
        EventBus.getDefault().register(this)
        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            // The page is advanced before the request, and the observer lowers it again if the
            // response fails.
            page++
            if (Common.roleId == 3){
                mViewModel.getWorkerOrder(page, type, status, search)
            }else{
                mViewModel.getServiceOrder(page, type, status, search)
            }

        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WorkSearch) {
        search = event.searchString
        refresh()
    }

    override fun initData() {
        super.initData()

        setAdapter()
        refresh()

        mViewModel.workerOrder.observe(this, {
            // A first-page response replaces the list rather than adding to it.
            if (page == 1) {
                all.clear()
                adapter?.notifyDataSetChanged()
                mBinding.srFresh.finishRefresh()
            }else{
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val list = it.data as ArrayList<OrderInfo>
                // Assumes ten items per page: with count 25, page 2 gives 20 < 25 so load-more
                // stays on, and page 3 gives 30 so it turns off.
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                all.addAll(list)
                adapter?.notifyDataSetChanged()
            } else {
                // Stepping back lets the next load-more ask for the same page again.
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        })
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        adapter = MyWorkAdapter(R.layout.adapter_my_work, all)
        mBinding.rvList.adapter = adapter
        adapter?.setEmptyView(R.layout.ui_empty)
        // orderType 1 opens OrderDetailActivity and any other value opens OrderSendDetailActivity,
        // both through getFresh so a RESULT_OK return reloads the list.
        adapter?.setOnItemClickListener { adapter, view, pos ->
            if (all[pos].orderType == 1) {
                val intent = Intent(requireActivity(), OrderDetailActivity::class.java)
                intent.putExtra("id", all[pos].orderId)
                getFresh?.launch(intent)
            }else{
                val intent = Intent(requireActivity(), OrderSendDetailActivity::class.java)
                intent.putExtra("id", all[pos].orderId)
                getFresh?.launch(intent)
            }
        }
    }

    /**
     * Resetting page to 1 makes the observer treat the next response as a fresh first page.
     */
    private fun refresh() {
        all.clear()
        adapter?.notifyDataSetChanged()
        page = 1
        if (Common.roleId == 3){
            mViewModel.getWorkerOrder(page, type, status, search)
        }else{
            mViewModel.getServiceOrder(page, type, status, search)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
