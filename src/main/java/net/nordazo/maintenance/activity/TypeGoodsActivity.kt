/*
 * Lists the goods of one category, chosen by the "id" extra, in a two-column grid with keyword
 * search, four sort tabs and pull-to-refresh paging. Every search or tab change goes through
 * refresh, which empties the list, sets page back to 1 and asks the view model for page 1.
 * Load-more asks for the next page instead. Each response arrives through the typeGoods observer,
 * which closes the matching spinner, appends the page to all and decides whether more pages may
 * load. After each request, resetSort recolors the tabs from the same sort fields.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.graphics.Color
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.hjq.toast.ToastUtils

import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.StoreGoodsAdapter
import net.nordazo.maintenance.bean.GoodsInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.databinding.ActivityTypeGoodsBinding
import net.nordazo.maintenance.model.StoreViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.KeyboardUtils

class TypeGoodsActivity : BaseActivity<ActivityTypeGoodsBinding, StoreViewModel>(R.layout.activity_type_goods, 5) {
    /**
     * Backs the grid: refresh clears it and the observer appends each page in turn, so it holds
     * pages 1 through page in order.
     */
    private val all = ArrayList<GoodsInfo>()

    private lateinit var adapter: StoreGoodsAdapter
    /**
     * Current page, starting at 1; load-more raises it before requesting, and a failed response
     * lowers it again.
     */
    private var page = 1
    /**
     * Keyword captured at the last refresh, so load-more keeps using the same term even if the
     * search box has been edited since.
     */
    private var keyword = ""

    private var name: String? = null
    /**
     * Category id from the intent; it is 0 when the extra is missing.
     */
    private var id = 0

    // searchFlag: 0 全部 1 销量 2 新品 3 价格；searchSort: 1 价格升序 2 价格降序
    private var searchFlag = 0
    private var searchSort = 0

    override fun initParam() {
        super.initParam()
        id = intent.getIntExtra("id", 0)
        name = intent.getStringExtra("name")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A missing or empty name falls back to a fixed title.
        if (name == null || name!!.isEmpty()) {
            name = "搜索"
        }
        mBinding.title.activityTitle.text = name
        mBinding.title.activityBack.setOnClickListener { finish() }

        mBinding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            val inputKey = mBinding.etSearch.text.toString()
            // Blank input only shows a toast and returns false, so the key event is not consumed;
            // non-blank input triggers a search only for the search action.
            if (inputKey.trim().isEmpty()) {
                ToastUtils.show("请输入关键字！")
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh()
                KeyboardUtils.hideKeyboard(mBinding.etSearch)
                return@OnEditorActionListener true
            }
            false
        })

        // Each tab sets its flag, clears the price direction, requests page 1 and then recolors
        // the tabs from the new fields.
        mBinding.sortAll.setOnClickListener {
            searchFlag = 0
            searchSort = 0
            refresh()
            resetSort()
        }

        mBinding.sortSale.setOnClickListener {
            searchFlag = 1
            searchSort = 0
            refresh()
            resetSort()
        }

        mBinding.sortNew.setOnClickListener {
            searchFlag = 2
            searchSort = 0
            refresh()
            resetSort()
        }

        mBinding.llPrice.setOnClickListener { view ->
            when(searchSort) {
                0 -> {
                    searchSort = 1
                }
                1 -> {
                    searchSort = 2
                }
                2 -> {
                    searchSort = 1
                }
            }
            searchFlag = 3
            refresh()
            resetSort()
        }

        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }

        mBinding.srFresh.setOnLoadMoreListener {
            // The page advances before the request, with the keyword of the last refresh.
            page++
            mViewModel.getTypeGoods(page, id, keyword, searchFlag, searchSort)
        }
    }

    override fun initData() {
        super.initData()
        // setAdapter must run before refresh, because refresh calls notifyDataSetChanged on the
        // lateinit adapter.
        setAdapter()
        refresh()

        mViewModel
            .typeGoods
            .observe(this, Observer<HttpResponse<ArrayList<GoodsInfo>>> {
                // page tells which spinner to close: refresh always sets it to 1, and load-more
                // raises it.
                if (page == 1) {
                    mBinding.srFresh.finishRefresh()
                } else {
                    mBinding.srFresh.finishLoadMore()
                }
                if (it.code == 1) {
                    val data = it.data!!
                    // More pages may load while page*10 is below the total count; with count 25,
                    // page 2 gives 20 < 25 (enabled) and page 3 gives 30 < 25 (disabled).
                    mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                    all.addAll(data)
                    adapter.notifyDataSetChanged()
                } else {
                    // Undoes the load-more increment so the next attempt asks for the same page
                    // again; page 1 is never lowered.
                    if (page > 1) {
                        page--
                    }
                    ToastUtils.show(it.msg)
                }
            })
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = GridLayoutManager(this, 2)
        adapter = StoreGoodsAdapter(R.layout.adapter_store_goods, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this@TypeGoodsActivity, GoodsDetailActivity::class.java)
            // position indexes all, the list handed to the adapter, and that item's id is passed
            // on as the "id" extra.
            intent.putExtra("id", all[position].id)
            startActivity(intent)
        }
    }

    private fun refresh() {
        // Clearing before the request means the observer's addAll leaves only page-1 results.
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        keyword = mBinding.etSearch.text.toString().trim()
        mViewModel.getTypeGoods(page, id, keyword, searchFlag, searchSort)
    }

    private fun resetSort() {
        // All four tabs first get the inactive color and both arrows the unselected image. The tab
        // for searchFlag is then highlighted, and under flag 3 the arrow follows searchSort;
        // searchSort 0 leaves both arrows unselected.
        mBinding.sortAll.setTextColor(Color.parseColor("#B34C5170"))
        mBinding.sortSale.setTextColor(Color.parseColor("#B34C5170"))
        mBinding.sortNew.setTextColor(Color.parseColor("#B34C5170"))
        mBinding.sortPrice.setTextColor(Color.parseColor("#B34C5170"))
        mBinding.priceUp.setImageResource(R.mipmap.sort_up_un)
        mBinding.priceDown.setImageResource(R.mipmap.sort_down_un)

        when(searchFlag) {
            0 -> {
                mBinding.sortAll.setTextColor(Color.parseColor("#FF2159A3"))
            }
            1 -> {
                mBinding.sortSale.setTextColor(Color.parseColor("#FF2159A3"))
            }
            2 -> {
                mBinding.sortNew.setTextColor(Color.parseColor("#FF2159A3"))
            }
            3 -> {
                mBinding.sortPrice.setTextColor(Color.parseColor("#FF2159A3"))
                when (searchSort) {
                    1 -> {
                        mBinding.priceUp.setImageResource(R.mipmap.sort_up)
                        mBinding.priceDown.setImageResource(R.mipmap.sort_down_un)
                    }
                    2 -> {
                        mBinding.priceUp.setImageResource(R.mipmap.sort_up_un)
                        mBinding.priceDown.setImageResource(R.mipmap.sort_down)
                    }
                }
            }
        }
    }
}
