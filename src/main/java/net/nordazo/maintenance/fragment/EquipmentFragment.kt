/*
 * Shows a paged list of orders for the "sn" argument, with pull-to-refresh and load-more. refresh
 * clears the shared list, resets page to 1 and requests page 1, while load-more raises page and
 * requests the next page. The detailList observer appends each page to the list the adapter holds,
 * turns load-more on or off from the total count, and steps page back when a request fails.
 * Tapping a row opens one of two detail screens chosen by the row's orderType.
 */
package net.nordazo.maintenance.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.OrderDetailActivity
import net.nordazo.maintenance.activity.OrderSendDetailActivity
import net.nordazo.maintenance.adapter.EquipmentAdapter
import net.nordazo.maintenance.bean.EquipmentInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.databinding.FragmentMyWorkBinding
import net.nordazo.maintenance.model.EquipmentViewModel
import net.nordazo.maintenance.utils.BaseFragment

class EquipmentFragment : BaseFragment<FragmentMyWorkBinding, EquipmentViewModel>(
    R.layout.fragment_my_work,
    5, true
) {
    private var page = 1
    private val all = ArrayList<EquipmentInfo>()
    private lateinit var adapter: EquipmentAdapter
    /**
     * refresh and load-more both use sn!!, so a missing "sn" argument throws.
     */
    private var sn: String? = ""

    override fun initParam() {
        super.initParam()
        sn = requireArguments().getString("sn")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.srFresh.setOnRefreshListener {
            //刷新监听
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            //加载更多监听
            page++
            mViewModel.getDetailList(page, sn!!)
        }
    }

    override fun initData() {
        super.initData()
        // Must run before refresh, because refresh notifies the adapter that setAdapter creates.
        setAdapter()
        refresh()
        mViewModel.detailList.observe(this, { it: HttpResponse<ArrayList<EquipmentInfo>> ->
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                //刷新下数据
                val list = it.data!!
                // Pages hold 10 items here. With count 25, page 2 gives 20 < 25 and keeps
                // load-more on, and page 3 gives 30, which turns it off.
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                all.addAll(list)
                adapter.notifyDataSetChanged()
            } else {
                // Rolling page back means the next load-more retries the page that failed.
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        })
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        adapter = EquipmentAdapter(R.layout.adapter_equipment, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        // orderType 1 opens OrderDetailActivity and every other value opens
        // OrderSendDetailActivity; both receive orderId as "id".
        adapter.setOnItemClickListener { _, _, position ->
            if (all[position].orderType == 1) {
                val intent = Intent(requireActivity(), OrderDetailActivity::class.java)
                intent.putExtra("id", all[position].orderId)
                startActivity(intent)
            } else {
                val intent = Intent(requireActivity(), OrderSendDetailActivity::class.java)
                intent.putExtra("id", all[position].orderId)
                startActivity(intent)
            }
        }
    }

    private fun refresh() {
        // all is the same list the adapter shows, so clearing and notifying removes the old rows
        // before page 1 is appended.
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        mViewModel.getDetailList(page, sn!!)
    }
}
