/*
 * Shows a paged, pull-to-refresh list of BannerInfo items for the category id in the fragment
 * arguments, and opens a web detail page when an item is tapped. refresh() clears the list and
 * asks the view model for page 1, and load-more increments page and asks for the next one. Each
 * response reaches the single liveData observer. It uses the current page to close either the
 * refresh or the load-more indicator, then appends the data or rolls page back. The adapter is
 * built over the same all list, so changing all and notifying the adapter is how the view updates.
 */
package net.nordazo.maintenance.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.WebViewActivity
import net.nordazo.maintenance.adapter.KnowledgeAdapter
import net.nordazo.maintenance.bean.BannerInfo
import net.nordazo.maintenance.databinding.FragmentMyWorkBinding
import net.nordazo.maintenance.model.KnowledgeViewModel
import net.nordazo.maintenance.utils.BaseFragment

class KnowledgeFragment : BaseFragment<FragmentMyWorkBinding, KnowledgeViewModel>(R.layout.fragment_my_work, 5) {

    private lateinit var adapter: KnowledgeAdapter
    /**
     * Read from the "id" argument in initParam and sent with every request; 0 if the argument is
     * absent.
     */
    private var typeId = 0
    private val all = ArrayList<BannerInfo>()
    private var page = 1

    override fun initParam() {
        super.initParam()
        typeId = requireArguments().getInt("id", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A pull-to-refresh drops all loaded pages and starts again from page 1.
        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            // Page is advanced before the request so the observer sees the page that was asked
            // for; a failure undoes it.
            page++
            mViewModel.getInfo(page, typeId)
        }
    }

    override fun initData() {
        super.initData()
        setAdapter()
        refresh()
        mViewModel.liveData.observe(this) {
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val data = it.data!!
                // Assumes 10 items per page: with count 25, page 2 gives 20 < 25 so more can load,
                // and page 3 gives 30 < 25 so load-more is turned off.
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                all.addAll(data)
                adapter.notifyDataSetChanged()
            } else {
                // Steps back to the page that last loaded so the next load-more retries the failed
                // page; page 1 is never lowered.
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        }
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        adapter = KnowledgeAdapter(R.layout.adapter_knowledge, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener { _, _, i ->
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            // The clicked item's id is appended to the detail URL that WebViewActivity opens.
            intent.putExtra("url", "https://cloud.maint-service.example/maint/about/zskdetail.html?id=" + all[i].id)
            startActivity(intent)
        }
    }

    private fun refresh() {
        // Clearing and notifying before the page 1 request keeps stale rows from mixing with fresh
        // ones.
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        mViewModel.getInfo(page, typeId)
    }

}
