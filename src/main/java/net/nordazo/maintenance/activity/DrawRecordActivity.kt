/*
 * Shows the expense records as a paged list that supports pull-to-refresh and load-more, fetched
 * through BankViewModel.getRecord. The list `all` is shared between the adapter and the recordList
 * observer. refresh empties it and restarts at page 1, and each load-more asks for the next page.
 * The observer appends each page that arrives and decides whether more pages exist. setAdapter
 * must run before the first refresh, because refresh notifies the adapter.
 */
package net.nordazo.maintenance.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.DrawRecordAdapter
import net.nordazo.maintenance.bean.MoneyInfo
import net.nordazo.maintenance.databinding.ActivityDrawRecordBinding
import net.nordazo.maintenance.model.BankViewModel
import net.nordazo.maintenance.utils.BaseActivity

/*** 支出
 */
class DrawRecordActivity : BaseActivity<ActivityDrawRecordBinding, BankViewModel>(
    R.layout.activity_draw_record,
    5
) {

    private lateinit var adapter: DrawRecordAdapter
    private val all = ArrayList<MoneyInfo>()
    private var page = 1

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "支出"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            page++
            mViewModel.getRecord(page)
        }
    }

    override fun initData() {
        super.initData()
        setAdapter()
        refresh()
        mViewModel.recordList.observe(this, Observer {
            // Page 1 means the response answers a refresh, so the refresh spinner is stopped; any
            // other page stops the load-more spinner.
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val data = it.data as ArrayList<MoneyInfo>
                // Treats each page as 10 items. With count 25, page 2 gives 20 < 25 and keeps
                // load-more on, while page 3 gives 30 < 25 and turns it off.
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                all.addAll(data)
                adapter.notifyDataSetChanged()
            } else {
                // Rolls the page back after a failed load-more, so the next pull asks for the same
                // page again.
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        })
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = DrawRecordAdapter(R.layout.adapter_draw_record, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        // Records are display-only
        adapter.setOnItemClickListener { _, _, _ ->
        }
    }

    private fun refresh() {
        // Clears and notifies before the request is sent, so stale rows never stay next to the new
        // first page.
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        mViewModel.getRecord(page)
    }
}
