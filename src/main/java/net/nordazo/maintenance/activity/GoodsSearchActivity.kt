/*
 * Search screen that lists goods matching a typed keyword in a two-column grid, with sort tabs and
 * paging through StoreViewModel.getTypeGoods. Each search, tab tap or pull-to-refresh goes through
 * refresh, which empties the shared list, resets page to 1 and captures the keyword, while
 * load-more asks for the next page. The typeGoods observer appends every successful reply to that
 * same list, ends the refresh or load-more animation according to page, and decides whether more
 * pages exist. resetSort then recolours the tabs from searchFlag and searchSort.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils

import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.StoreGoodsAdapter
import net.nordazo.maintenance.bean.GoodsInfo
import net.nordazo.maintenance.databinding.ActivityTypeGoodsBinding
import net.nordazo.maintenance.model.StoreViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.KeyboardUtils

class GoodsSearchActivity : BaseActivity<ActivityTypeGoodsBinding, StoreViewModel>(R.layout.activity_type_goods, 5) {
    private lateinit var adapter: StoreGoodsAdapter
    /**
     * Set by the tabs: 0 all, 1 sales, 2 new, 3 price; sent with every request.
     */
    private var searchFlag = 0
    /**
     * Stays 0 except on the price tab, where 1 lights the up arrow and 2 the down arrow.
     */
    private var searchSort = 0
    /**
     * The adapter holds this same list, so clearing or appending here plus a notify redraws the
     * grid; item clicks index into it by position.
     */
    private val all = ArrayList<GoodsInfo>()
    private var page = 1
    /**
     * Taken only in refresh, so paging keeps using the keyword of the last search even if the
     * field is edited afterwards.
     */
    private var keyword = ""


    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "搜索"
        mBinding.title.activityBack.setOnClickListener { finish() }
        mBinding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            val key = mBinding.etSearch.text.toString()
            // The blank check runs before the action check, so a blank field makes any editor
            // action show a toast and return false.
            if (key.trim().isEmpty()) {
                ToastUtils.show("请输入关键字！")
                return@OnEditorActionListener false
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh()
                KeyboardUtils.hideKeyboard(mBinding.etSearch)
                return@OnEditorActionListener true

            }
            false

        })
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
        // Repeated taps on the price tab alternate the order: coming from another tab 0 becomes 1,
        // then 2, then back to 1.
        mBinding.llPrice.setOnClickListener {
            when (searchSort) {
                0 -> searchSort = 1
                1 -> searchSort = 2
                2 -> searchSort = 1
            }
            searchFlag = 3
            refresh()
            resetSort()
        }
        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            // The page is incremented before the request, and a failed reply sets it back. The
            // keyword is the one of the last refresh.
            mViewModel.getTypeGoods(++page, keyword, searchFlag, searchSort)
        }


    }

    override fun initData() {
        super.initData()
        setAdapter()
        refresh()
        mViewModel.typeGoods.observe(this, androidx.lifecycle.Observer {
            // Because load-more raises page before requesting, a page above 1 here means the reply
            // belongs to a load-more.
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val list = it.data!!
                // Assumes ten items per page: with count 25, page 2 gives 20 < 25 and keeps
                // load-more on, while page 3 gives 30 and turns it off.
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                all.addAll(list)
                adapter.notifyDataSetChanged()
            } else {
                // Undoes the load-more increment so a retry asks for the same page; page 1 is left
                // as it is.
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        })


    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = GridLayoutManager(this, 2)
        adapter = StoreGoodsAdapter(R.layout.adapter_store_goods, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val intent = Intent(this, GoodsDetailActivity::class.java)
            intent.putExtra("id", all[position].id)
            startActivity(intent)
        }

    }

    /**
     * The list is emptied and page reset before the request, so old results disappear at once and
     * the reply is handled as a refresh.
     */
    private fun refresh() {
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        keyword = mBinding.etSearch.text.toString().trim()
        mViewModel.getTypeGoods(page, keyword, searchFlag, searchSort)
    }

    private fun resetSort() {
        // Every tab is greyed and both arrows unlit first, then only the one matching searchFlag
        // is highlighted; with searchSort 0 both arrows stay unlit.
        mBinding.sortAll.setTextColor(Color.parseColor("#B34C5170"))
        mBinding.sortSale.setTextColor(Color.parseColor("#B34C5170"))
        mBinding.sortNew.setTextColor(Color.parseColor("#B34C5170"))
        mBinding.sortPrice.setTextColor(Color.parseColor("#B34C5170"))
        mBinding.priceUp.setImageResource(R.mipmap.sort_up_un)
        mBinding.priceDown.setImageResource(R.mipmap.sort_down_un)
        when (searchFlag) {
            0 -> mBinding.sortAll.setTextColor(Color.parseColor("#FF2159A3"))
            1 -> mBinding.sortSale.setTextColor(Color.parseColor("#FF2159A3"))
            2 -> mBinding.sortNew.setTextColor(Color.parseColor("#FF2159A3"))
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
