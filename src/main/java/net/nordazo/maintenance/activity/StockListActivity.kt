/*
 * Shows a paged list of goods for the id and name passed as extras, loaded through
 * SelectStockViewModel's typeGoods and filtered by a search keyword. refresh clears the shared
 * list, resets page to 1 and captures the trimmed search text into keyword. Load-more reuses that
 * captured keyword, so editing the box without searching leaves paging unchanged. One observer
 * closes the matching spinner, then either appends the page or rolls page back and shows the
 * message. Tapping a row opens StockModelActivity with that row's id and name.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.StockListAdapter
import net.nordazo.maintenance.bean.GoodsInfo
import net.nordazo.maintenance.databinding.ActivityStockListBinding
import net.nordazo.maintenance.model.SelectStockViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.KeyboardUtils

class StockListActivity : BaseActivity<ActivityStockListBinding, SelectStockViewModel>(R.layout.activity_stock_list,
    5) {
    private lateinit var adapter: StockListAdapter
    /**
     * Falls back to 0 when the extra is absent and is sent with every request.
     */
    private var id = 0
    private var name: String? = null
    private val all = ArrayList<GoodsInfo>()
    private var page = 1
    /**
     * Last keyword captured by refresh; load-more pages use this, not the current box text.
     */
    private var keyword = ""

    override fun initParam() {
        super.initParam()
        id = intent.getIntExtra("id", 0)
        name = intent.getStringExtra("name")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = name
        mBinding.title.activityBack.setOnClickListener { finish() }
        // The empty check comes first, so any editor action on an empty box shows the toast and
        // returns false, leaving the event unconsumed.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (mBinding.etSearch.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入关键字！")
                return@setOnEditorActionListener false
            }
            // Only the search action reloads; returning true consumes it.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh()
                KeyboardUtils.hideKeyboard(mBinding.etSearch)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            // Raised before the request; the observer lowers it on failure.
            page++
            mViewModel.getTypeGoods(page, id, keyword)
        }
    }

    override fun initData() {
        super.initData()
        setAdapter()
        // With an empty box this first load sends an empty keyword.
        refresh()
        mViewModel.typeGoods.observe(this) {
            if (page == 1) mBinding.srFresh.finishRefresh() else mBinding.srFresh.finishLoadMore()
            if (it.code == 1) {
                val list = it.data!!
                // Pages hold 10 items each
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                all.addAll(list)
                adapter.notifyDataSetChanged()
            } else {
                // Undoes the load-more increment so a retry requests the same page.
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        }
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = StockListAdapter(R.layout.adapter_stock_list, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        // position indexes all directly, which holds because the adapter was built on this same
        // list.
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, StockModelActivity::class.java)
            intent.putExtra("id", all[position].id)
            intent.putExtra("name", all[position].name)
            startActivity(intent)
        }
    }

    private fun refresh() {
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        // Captured here, so pull-to-refresh also applies the current box text without the
        // empty-keyword check.
        keyword = mBinding.etSearch.text.toString().trim()
        mViewModel.getTypeGoods(page, id, keyword)
    }
}
