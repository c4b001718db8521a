/*
 * Shows a paged list of stock records loaded through SelectStockViewModel, with one of two titles
 * chosen by the "type" extra (0 or anything else). The first load and pull-to-refresh both go
 * through refresh, which empties the shared list, resets page to 1 and requests it, while
 * load-more raises page and requests the next one. One observer appends each reply to the list the
 * adapter was built on and uses page to decide which spinner to close. A RESULT_OK from the add
 * screen triggers a refresh.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.StockInListAdapter
import net.nordazo.maintenance.bean.StockInListInfo
import net.nordazo.maintenance.databinding.ActivityStockInListBinding
import net.nordazo.maintenance.model.SelectStockViewModel
import net.nordazo.maintenance.utils.BaseActivity

class StockInListActivity : BaseActivity<ActivityStockInListBinding, SelectStockViewModel>(R.layout.activity_stock_in_list,
    5) {
    private lateinit var adapter: StockInListAdapter
    /**
     * Registered in onCreate because Android requires result launchers to be registered before the
     * activity starts.
     */
    private lateinit var getResult: ActivityResultLauncher<Intent>
    private var type = 0
    /**
     * Shared by reference with the adapter, so it is only cleared and appended in place and
     * followed by notifyDataSetChanged.
     */
    private val all = ArrayList<StockInListInfo>()
    /**
     * 1-based number of the last requested page; the observer reads it to tell a refresh from a
     * load-more.
     */
    private var page = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                refresh()
            }
        }
    }

    override fun initParam() {
        super.initParam()
        type = intent.getIntExtra("type", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        if (type == 0) {
            mBinding.title.activityTitle.text = "入库单"
        } else {
            mBinding.title.activityTitle.text = "出库单"
        }
        mBinding.title.activityRight.text = "添加"
        mBinding.title.activityRight.setOnClickListener {
            val intent = Intent(this, StockAddActivity::class.java)
            // Forwards the same type this list was opened with.
            intent.putExtra("type", type)
            getResult.launch(intent)
        }
        mBinding.title.activityBack.setOnClickListener { finish() }
        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            // Raised before the request; the observer lowers it again if the request fails.
            page++
            mViewModel.getStockInList(page, type)
        }
    }

    override fun initData() {
        super.initData()
        // setAdapter must run before refresh, which touches the lateinit adapter.
        setAdapter()
        refresh()
        mViewModel.stockInList.observe(this) {
            if (page == 1) mBinding.srFresh.finishRefresh() else mBinding.srFresh.finishLoadMore()
            if (it.code == 1) {
                val list = it.data!!
                // Pages hold 10 items each
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                all.addAll(list)
                adapter.notifyDataSetChanged()
            } else {
                ToastUtils.show(it.msg)
                // Undoes the load-more increment so the next attempt asks for the same page.
                if (page > 1) page--
            }
        }
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = StockInListAdapter(R.layout.adapter_stock_in_list, all, type)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
    }

    private fun refresh() {
        // Emptying the screen and setting page to 1 before the request makes the observer treat
        // the reply as a refresh.
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        mViewModel.getStockInList(page, type)
    }
}
