/*
 * Shows a paged, searchable supplier list and opens a supplier's goods screen when a row is
 * tapped. The first load, the search key and pull-to-refresh all go through refresh(), which
 * empties the shared list, resets the page to 1 and captures the keyword. Load-more advances the
 * page and reuses that keyword. The supplierList observer ends the matching animation, appends
 * results and turns load-more on or off, or rolls the page back on failure.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.SupplierAdapter
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.SupplierInfo
import net.nordazo.maintenance.databinding.ActivitySupplierListBinding
import net.nordazo.maintenance.model.StoreViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.KeyboardUtils

// 5 is the data binding variable id of the view model
class SupplierListActivity : BaseActivity<ActivitySupplierListBinding, StoreViewModel>(R.layout.activity_supplier_list, 5) {

    private var page = 1
    private var keyword = ""
    private lateinit var adapter: SupplierAdapter
    /**
     * Backing list shared with the adapter, so clearing or appending here changes what the
     * RecyclerView shows.
     */
    private val all = arrayListOf<SupplierInfo>()

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "供应商"

        mBinding.title.activityBack.setOnClickListener { finish() }

        mBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The empty check runs before the action id, so any editor action on blank text
                // shows the toast.
                if (mBinding.etSearch.text.toString().trim().isEmpty()) {
                    ToastUtils.show("请输入关键字！")
                    return false
                }
                // Only action id 3 starts a new search.
                if (actionId == 3) {
                    refresh()
                    KeyboardUtils.hideKeyboard(mBinding.etSearch)
                    return true
                }
                return false
            }

        })

        mBinding.srFresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                refresh()
            }
        })
        mBinding.srFresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                page++
                mViewModel.getSupplierList(page, keyword)
            }
        })
    }

    override fun initData() {
        super.initData()
        // The adapter must exist before refresh(), which notifies it.
        setAdapter()
        refresh()

        mViewModel.supplierList.observe(this, object : Observer<HttpResponse<ArrayList<SupplierInfo>>> {
            override fun onChanged(it: HttpResponse<ArrayList<SupplierInfo>>?) {
                // Page 1 means a refresh started this request; any other page means a load-more.
                if (page == 1) {
                    mBinding.srFresh.finishRefresh()
                } else {
                    mBinding.srFresh.finishLoadMore()
                }
                if (it!!.code == 1) {
                    var list = it.data!!
                    // Each page holds 10 items
                    mBinding.srFresh.setEnableLoadMore(!(page * 10 >= it.count))
                    all.addAll(list)
                    adapter.notifyDataSetChanged()
                } else {
                    ToastUtils.show(it.msg)
                    // Undoes the page++ from load-more so the next attempt asks for the same page
                    // again.
                    if (page > 1) page--
                }
            }
        })
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = SupplierAdapter(R.layout.adapter_supplier, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener { adapter, view, position ->
            var intent = Intent(this@SupplierListActivity, SupplierGoodsActivity::class.java)
            // The position indexes into all because the adapter displays that same list.
            intent.putExtra("id", all[position].supplierId)
            startActivity(intent)
        }
    }

    private fun refresh() {
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        // The keyword is fixed here, so later load-more pages match it even if the text box
        // changes.
        keyword = mBinding.etSearch.text.toString().trim()
        mViewModel.getSupplierList(page, keyword)
    }
}
