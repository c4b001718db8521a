/*
 * Shows a paged, pull-to-refresh list of orders and opens a detail screen for a tapped one. The
 * "status" and "type" arguments filter every request. refresh() clears the shared list and resets
 * page to 1, while load-more raises page before asking for the next page. A single observer of
 * handingOrder appends each result and closes whichever gesture is pending, judging by page. When
 * a detail screen returns RESULT_OK, the list reloads from page one.
 */
package net.nordazo.maintenance.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.OrderDetailActivity
import net.nordazo.maintenance.activity.OrderSendDetailActivity
import net.nordazo.maintenance.adapter.WorkHandingAdapter
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.OrderInfo
import net.nordazo.maintenance.databinding.FragmentMyWorkBinding
import net.nordazo.maintenance.model.KnabanViewModel
import net.nordazo.maintenance.utils.BaseFragment

class WorkHandingFragment :
    BaseFragment<FragmentMyWorkBinding, KnabanViewModel>(R.layout.fragment_my_work, 5) {

    private lateinit var adapter: WorkHandingAdapter

    private var getFresh: ActivityResultLauncher<Intent>? = null

    private var type: Int = 0

    private val all = ArrayList<OrderInfo>()
    private var page = 1
    private var status = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the fragment starts, as the result API requires; a
        // RESULT_OK from either detail screen reloads page one.
        getFresh = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                refresh()
            }
        }
    }

    override fun initParam() {
        super.initParam()
        status = requireArguments().getString("status", "")
        type = requireArguments().getInt("type", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            // The page is advanced before the request, and the observer rolls it back on failure,
            // so the next load-more asks for the same page again.
            page++
            mViewModel.getHandingOrder(page, type, status)
        }
    }

    override fun initData() {
        super.initData()
        setAdapter()
        refresh()
        mViewModel.handingOrder
            .observe(this, Observer<HttpResponse<ArrayList<OrderInfo>>> {
                // The page shows which gesture is pending: page 1 comes only from refresh(), and
                // later pages come from load-more.
                if (page == 1) {
                    mBinding.srFresh.finishRefresh()
                } else {
                    mBinding.srFresh.finishLoadMore()
                }
                // On success the page is appended; e.g. with count 25, page 2 leaves load-more on
                // (20 < 25) and page 3 turns it off (30 is not < 25).
                if (it.code == 1) {
                    val arrayList = it.data!!
                    // pages hold 10 items; allow loading more until the total count is reached
                    mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                    all.addAll(arrayList)
                    adapter.notifyDataSetChanged()
                } else {
                    // Undoes the load-more increment on failure; page 1 is never lowered.
                    if (page > 1) {
                        page--
                    }
                    ToastUtils.show(it.msg)
                }
            })
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        // The adapter shares the same list as all, so clears and additions made to all appear
        // after notifyDataSetChanged.
        adapter = WorkHandingAdapter(R.layout.adapter_my_work, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)

        // orderType 1 opens OrderDetailActivity and any other value opens OrderSendDetailActivity;
        // both pass orderId as "id" and go through getFresh so a RESULT_OK return reloads the
        // list.
        adapter.setOnItemClickListener { _, _, position ->
            if (all[position].orderType == 1) {
                val intent = Intent(requireActivity(), OrderDetailActivity::class.java)
                intent.putExtra("id", all[position].orderId)
                getFresh?.launch(intent)
            } else {
                val intent = Intent(requireActivity(), OrderSendDetailActivity::class.java)
                intent.putExtra("id", all[position].orderId)
                getFresh?.launch(intent)
            }
        }
    }

    private fun refresh() {
        // Clearing before the request keeps old rows from lingering, and resetting page to 1 makes
        // the observer finish the refresh gesture.
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        mViewModel.getHandingOrder(page, type, status)
    }
}
