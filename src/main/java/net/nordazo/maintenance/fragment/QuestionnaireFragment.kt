/*
 * Shows a paged list of visit records for the category given by the integer "type" argument.
 * refresh and the load-more listener call QuestionnaireViewModel.getVisit for one page, and the
 * observer on its visit LiveData appends each page to the list the adapter shares. The observer
 * also closes the spinner that matches the current page. The shared page field is how a response
 * is told apart as a refresh or a load-more, so it must be set before each request.
 */
package net.nordazo.maintenance.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.QuestionnaireDetailActivity
import net.nordazo.maintenance.adapter.QuestionnaireAdapter
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.VisitInfo
import net.nordazo.maintenance.databinding.FragmentMyWorkBinding
import net.nordazo.maintenance.model.QuestionnaireViewModel
import net.nordazo.maintenance.utils.BaseFragment

class QuestionnaireFragment :
    BaseFragment<FragmentMyWorkBinding, QuestionnaireViewModel>(R.layout.fragment_my_work, 5) {
    private lateinit var adapter: QuestionnaireAdapter
    /**
     * Registered in onCreate, because activity-result launchers must be registered before the
     * fragment is started; a RESULT_OK reply from the detail screen triggers refresh.
     */
    private var getFresh: ActivityResultLauncher<Intent>? = null
    private var type = 0
    /**
     * The adapter holds this same list, so the screen updates by clearing or appending here and
     * then calling notifyDataSetChanged.
     */
    private val all: ArrayList<VisitInfo> = ArrayList()
    /**
     * 1-based number of the last requested page; the observer reads it to choose which spinner to
     * finish and to decide whether more pages exist.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getFresh = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            object : ActivityResultCallback<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        refresh()
                    }
                }
            }
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.srFresh.setOnRefreshListener { refresh() }
        mBinding.srFresh.setOnLoadMoreListener {
            // Increased before the request so the observer treats the response as a load-more; on
            // failure the observer lowers it again.
            page += 1
            mViewModel.getVisit(page, type)
        }
    }

    override fun initData() {
        super.initData()
        // The same category goes to the adapter and to every getVisit call.
        type = requireArguments().getInt("type")
        setAdapter()
        refresh()

        mViewModel.visit.observe(this,object: Observer<HttpResponse<ArrayList<VisitInfo>>>{
            override fun onChanged(it: HttpResponse<ArrayList<VisitInfo>>?) {
                if (page == 1) {
                    mBinding.srFresh.finishRefresh()
                } else {
                    mBinding.srFresh.finishLoadMore()
                }
                if (it?.code == 1) {
                    val bean: ArrayList<VisitInfo>? = it.data
                    // Assumes ten rows per page: with count 25, page 2 gives 20 < 25 so load-more
                    // stays on, and page 3 gives 30, which turns it off.
                    mBinding.srFresh.setEnableLoadMore(if (page * 10 < it.count) true else false)
                    all.addAll(bean!!)
                    adapter.notifyDataSetChanged()
                } else {
                    // Takes back the load-more increase so that the next pull asks for the same
                    // page again; page 1 is never lowered.
                    if (page > 1) page -= 1
                    ToastUtils.show(it?.msg)
                }
            }
        })
    }

    // 设置列表
    private fun setAdapter() {
        mBinding.rvList?.layoutManager = LinearLayoutManager(context)
        adapter = QuestionnaireAdapter(R.layout.adapter_questionnaire, all, type)
        mBinding.rvList?.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(activity, QuestionnaireDetailActivity::class.java)
            // position indexes all directly, which works because the adapter shows this same list.
            intent.putExtra("id", all[position].id)
            getFresh!!.launch(intent)
        }
    }

    private fun refresh() {
        // The list is cleared and page is reset to 1 before the request, so the response replaces
        // the list instead of extending it and finishes the refresh spinner.
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        mViewModel.getVisit(page, type)
    }
}
