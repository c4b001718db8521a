/*
 * Shows a searchable, paged list of stock models for the id passed in the intent, and opens a
 * detail screen for a tapped entry. refresh() restarts at page 1 with the current search text, and
 * load-more requests the next page with that same keyword. Results arrive through the modelList
 * observer, which stops the matching spinner, appends the page to the shared list `all` that the
 * adapter displays, and turns load-more off once the total is reached. initData calls setAdapter
 * before refresh, because refresh notifies the adapter.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.StockModelAdapter
import net.nordazo.maintenance.bean.GoodsInfo
import net.nordazo.maintenance.databinding.ActivityStockListBinding
import net.nordazo.maintenance.model.SelectStockViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.KeyboardUtils

class StockModelActivity : BaseActivity<ActivityStockListBinding, SelectStockViewModel>(R.layout.activity_stock_list, 5) {

    private lateinit var adapter: StockModelAdapter
    private var id = 0
    private var name: String? = null

    private val all = arrayListOf<GoodsInfo>()

    private var page = 1
    private var keyword = ""

    override fun initParam() {
        super.initParam()
        // If the extra is missing, id falls back to 0, and that value is still sent with every
        // list request.
        id = intent.getIntExtra("id", 0)
        name = intent.getStringExtra("name")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = name
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (mBinding.etSearch.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入关键字！")
                return@setOnEditorActionListener false
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh()
                KeyboardUtils.hideKeyboard(mBinding.etSearch)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mBinding.srFresh.setOnRefreshListener { refresh() }
        mBinding.srFresh.setOnLoadMoreListener {
            // The page is advanced before the request; if the request fails, the observer moves it
            // back.
            page ++
            mViewModel.getModelList(page, id, keyword)
        }
    }

    private fun refresh() {
        // Old rows are dropped before the request so page 1 replaces them rather than being
        // appended.
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        // The keyword is fixed here, so later load-more calls reuse it even if the user edits the
        // field.
        keyword = mBinding.etSearch.text.toString().trim()
        mViewModel.getModelList(page, id, keyword)
    }

    override fun initData() {
        super.initData()
        setAdapter()
        refresh()
        mViewModel.modelList.observe(this, { response ->
            if (page == 1)
                mBinding.srFresh.finishRefresh()
            else
                mBinding.srFresh.finishLoadMore()
            if (response.code == 1) {
                val list = response.data!!
                // Pages hold 10 items; more can be loaded while fewer than the total are shown
                mBinding.srFresh.setEnableLoadMore(page * 10 < response.count)
                all.addAll(list)
                adapter.notifyDataSetChanged()
            } else {
                // Example: if loading page 3 fails, page goes back to 2, so the next load-more
                // asks for page 3 again.
                if (page > 1) page --
                ToastUtils.show(response.msg)
            }
        })
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        // The adapter is given the same list instance, so changes to all appear after
        // notifyDataSetChanged.
        adapter = StockModelAdapter(R.layout.adapter_stock_model, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)

        adapter.setOnItemClickListener { baseAdapter, view, position ->
            Intent(this@StockModelActivity, StockDetailsActivity::class.java).also {
                // The position is used directly as an index into all, which is valid because the
                // adapter shows that exact list.
                it.putExtra("id", all[position].specsId)
                startActivity(it)
            }
        }
    }
}
