/*
 * Shows a searchable, paged list of workers loaded through the view model. A tap on a row opens
 * another screen or hands the chosen worker back to the caller. initParam reads the "type" and
 * "netId" extras. type picks the title and what a row tap does, and a netId of -1 switches every
 * request to the online-worker query. refresh resets the shared list and page, load-more bumps
 * page, and the one workList observer appends each result to the same list the adapter displays.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.toast.ToastUtils

import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.WorkerListAdapter
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.WorkInfo
import net.nordazo.maintenance.databinding.ActivityWorkerListBinding
import net.nordazo.maintenance.model.KnabanViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.KeyboardUtils

class WorkerListActivity :
    BaseActivity<ActivityWorkerListBinding, KnabanViewModel>(R.layout.activity_worker_list, 5) {

    private var type = 0
    private var netId = 0
    private lateinit var adapter: WorkerListAdapter
    private val all = ArrayList<WorkInfo>()
    /**
     * One-based page number shared by refresh, load-more and the observer, which reads it to
     * decide which spinner to stop.
     */
    private var page = 1
    /**
     * Captured only in refresh, so later load-more pages keep the same search even if the text box
     * changes meanwhile.
     */
    private var keyword = ""

    override fun initParam() {
        super.initParam()
        type = intent.getIntExtra("type", 0)
        netId = intent.getIntExtra("netId", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        if (type == 1) {
            mBinding.title.activityTitle.text = "服务人员看板"
        } else {
            mBinding.title.activityTitle.text = "技工"
        }
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (mBinding.etSearch.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入姓名！")
                return@setOnEditorActionListener false
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(mBinding.etSearch)
                refresh()
                return@setOnEditorActionListener true
            }
            false
        }
        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            page++
            if (netId == -1) {
                mViewModel.getOnlineWorkList(page, keyword)
            } else {
                mViewModel.getWorkList(page, netId, keyword)
            }
        }
    }

    override fun initData() {
        super.initData()
        setAdapter()
        refresh()
        mViewModel.workList.observe(this, Observer<HttpResponse<ArrayList<WorkInfo>>> { workListHttpResponse ->
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if(workListHttpResponse.code == 1){
                val temps = workListHttpResponse.data!!
                // 10 items per page
                mBinding.srFresh.setEnableLoadMore(page * 10 < workListHttpResponse.count)
                all.addAll(temps)
                adapter.notifyDataSetChanged()
            }else{
                // Steps page back so the next load-more asks for the failed page again; page 1 is
                // never lowered.
                if (page > 1) page--
                ToastUtils.show(workListHttpResponse.msg)
            }
        })
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = WorkerListAdapter(R.layout.adapter_worker_list, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        // Type 4 returns the worker's id, netId and name with RESULT_OK and closes; types 1, 2 and
        // 3 open a screen, and other types ignore taps.
        adapter.setOnItemClickListener { _, _, position ->
            when (type) {
                1 -> {
                    val intent = Intent(this, WorkerTrailActivity::class.java)
                    intent.putExtra("id", all[position].userId)
                    startActivity(intent)
                }
                3, 2 -> {
                    val intent = Intent(this, WorkerDetailActivity::class.java)
                    intent.putExtra("id", all[position].userId)
                    startActivity(intent)
                }
                4 -> {
                    val intent = Intent()
                    intent.putExtra("id", all[position].userId)
                    intent.putExtra("netId", all[position].wdId)
                    intent.putExtra("name", all[position].tname)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    private fun refresh() {
        // Clearing here lets the observer's addAll rebuild the list from page 1 instead of
        // appending to old rows; adapter must already exist.
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        keyword = mBinding.etSearch.text.toString().trim()
        if (netId == -1) {
            mViewModel.getOnlineWorkList(page, keyword)
        } else {
            mViewModel.getWorkList(page, netId, keyword)
        }
    }
}
