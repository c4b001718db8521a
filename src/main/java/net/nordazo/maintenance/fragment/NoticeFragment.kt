/*
 * Lists notices of one category, taken from the "id" argument, in pages, and opens a tapped notice
 * as a web page. refresh clears `all` and asks for page 1, load-more raises `page` and asks for
 * the next one, and the notice observer appends each successful response and stops the matching
 * spinner. Only refresh clears the list; the observer never does.
 */
package net.nordazo.maintenance.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.WebViewActivity
import net.nordazo.maintenance.adapter.NoticeAdapter
import net.nordazo.maintenance.bean.BannerInfo
import net.nordazo.maintenance.databinding.FragmentMyWorkBinding
import net.nordazo.maintenance.model.KnowledgeViewModel
import net.nordazo.maintenance.utils.BaseFragment

class NoticeFragment : BaseFragment<FragmentMyWorkBinding, KnowledgeViewModel>(
    R.layout.fragment_my_work,
    5
) {
    private val all = ArrayList<BannerInfo>()
    /**
     * setAdapter must run before refresh, because refresh uses this lateinit field.
     */
    private lateinit var adapter: NoticeAdapter
    private var page = 1
    private var typeId: Int = 0

    override fun initParam() {
        super.initParam()
        typeId = requireArguments().getInt("id", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            // Raised before the request and lowered by the observer if the response fails.
            page++
            mViewModel.getNoticeInfo(page,typeId)
        }
    }

    override fun initData() {
        super.initData()

        setAdapter()
        refresh()

        mViewModel.notice.observe(this, {
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            }else{
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val list = it.data as ArrayList<BannerInfo>
                // With count 25, page 2 gives 20 < 25 so load-more stays on, while page 3 gives 30
                // and turns it off.
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                all.addAll(list)
                adapter.notifyDataSetChanged()
            } else {
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        })
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        adapter = NoticeAdapter(R.layout.adapter_knowledge, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener { adapter, view, pos ->
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            // The notice id is put into the page address that WebViewActivity loads from the "url"
            // extra.
            intent.putExtra("url", "https://service.example/maint/about/details.html?id=${all[pos].id}")
            startActivity(intent)
        }
    }

    /**
     * Clearing and notifying before the request keeps stale rows from mixing with the new first
     * page.
     */
    private fun refresh() {
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        mViewModel.getNoticeInfo(page,typeId)
    }
}
