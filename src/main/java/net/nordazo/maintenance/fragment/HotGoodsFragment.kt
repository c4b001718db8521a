/*
 * Shows a two-column grid of hot goods, loaded page by page from StoreViewModel.hot.
 * Pull-to-refresh restarts at page 1, and load-more advances the page. Every result is appended to
 * one list shared with the adapter, so a refresh clears it first. A GoodsListRefresh event with
 * refresh set also reloads; registration happens in initViewObservable and is undone in onDestroy.
 * Tapping an item opens GoodsDetailActivity with that item's id.
 */
package net.nordazo.maintenance.fragment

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

class HotGoodsFragment :
    BaseFragment<FragmentStoreGoodsBinding, StoreViewModel>(R.layout.fragment_store_goods,5) {

    /**
     * Owned by the fragment and handed to the adapter by reference, so edits here appear after
     * notifyDataSetChanged.
     */
    private val all = arrayListOf<GoodsInfo>()
    private lateinit var adapter: StoreGoodsAdapter
    private var page = 1

    override fun initViewObservable() {
        super.initViewObservable()
        EventBus.getDefault().register(this)
        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            // The page is advanced before the request, and the failure branch rolls it back.
            page ++
            mViewModel.getHot(page)
        }
    }

    override fun initData() {
        super.initData()
        setAdapter()
        refresh()
        mViewModel.hot.observe(this, Observer {
            // page tells which spinner to stop: 1 means a refresh, anything above means load-more.
            if(page == 1) {
                mBinding.srFresh.finishRefresh()
            }else{
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                it.data!!.let { data ->
                    mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                    all.addAll(data)
                    adapter.notifyDataSetChanged()
                }
            } else {
                // Rolling back makes the next load-more retry the same page. Page 1 is never
                // lowered.
                if (page > 1) page --
                ToastUtils.show(it.msg)
            }
        })
    }

    /**
     * Has to run before refresh, which calls notifyDataSetChanged on the lateinit adapter.
     */
    private fun setAdapter() {
        mBinding.rvList.layoutManager =
            GridLayoutManager(context, 2)
        adapter = StoreGoodsAdapter(R.layout.adapter_store_goods, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        // position indexes into all, the same list the adapter displays.
        adapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(activity, GoodsDetailActivity::class.java)
                    .putExtra("id", all[position].id)
            )
        }
    }

    private fun refresh() {
        // Clearing and notifying first drops stale rows, so the new first page is not appended to
        // old data.
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        mViewModel.getHot(page)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because refresh touches the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: GoodsListRefresh) {
        if (event.refresh) {
            refresh()
        }
    }
}
