/*
 * Shows recommended goods in a two-column grid, fetched page by page through the view model's
 * getRecommend and returned through its recommend LiveData. Pull-to-refresh clears the list and
 * restarts at page 1, load-more asks for the next page, and each successful response is appended
 * to one list that the adapter also displays. A GoodsListRefresh event with refresh set triggers
 * the same reload. Tapping an item opens its detail screen with that item's id.
 */
package net.nordazo.maintenance.fragment

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.hjq.toast.ToastUtils

import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.GoodsDetailActivity
import net.nordazo.maintenance.adapter.StoreGoodsAdapter
import net.nordazo.maintenance.bean.GoodsInfo
import net.nordazo.maintenance.bean.GoodsListRefresh
import net.nordazo.maintenance.databinding.FragmentStoreGoodsBinding
import net.nordazo.maintenance.model.StoreViewModel
import net.nordazo.maintenance.utils.BaseFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecommendGoodsFragment :
    BaseFragment<FragmentStoreGoodsBinding, StoreViewModel>(R.layout.fragment_store_goods, 5) {

    private lateinit var adapter: StoreGoodsAdapter
    /**
     * The adapter is built on this same list, so changes appear after a notify call.
     */
    private val all = arrayListOf<GoodsInfo>()

    override fun initViewObservable() {
        super.initViewObservable()
        EventBus.getDefault().register(this)
        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            page++
            mViewModel.getRecommend(page)
        }
    }

    override fun initData() {
        super.initData()
        // setAdapter must run first, since refresh notifies the lateinit adapter.
        setAdapter()
        refresh()
        mViewModel.recommend.observe(this, Observer {
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val list = it.data!!
                // each page holds 10 items
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                all.addAll(list)
                adapter.notifyDataSetChanged()
            } else {
                // Rolling back the page lets the next load-more request the same page again; a
                // failed first page stays at 1.
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        })
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = GridLayoutManager(context, 2)
        adapter = StoreGoodsAdapter(R.layout.adapter_store_goods, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(
                    activity as Context,
                    GoodsDetailActivity::class.java
                ).apply {
                    putExtra("id", all[position].id)
                })
        }
    }

    private fun refresh() {
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        mViewModel.getRecommend(page)
    }

    private var page = 1

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initViewObservable.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: GoodsListRefresh) {
        if (event.refresh) {
            refresh()
        }
    }
}
