/*
 * Shows a paged list of daily reports. A refresh reloads from page 1, and pulling to load more
 * appends the next page. Every page request goes through DailyViewModel.getInfo, and one liveData
 * observer handles both refresh and load-more replies by checking the current page. The write
 * button is visible only when the role is 3; it opens DailyAddActivity through a result launcher,
 * and a RESULT_OK return triggers a full refresh.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.toast.ToastUtils

import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.DailyAdapter
import net.nordazo.maintenance.bean.DailyInfo
import net.nordazo.maintenance.databinding.ActivityDailyBinding
import net.nordazo.maintenance.model.DailyViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common

class DailyActivity : BaseActivity<ActivityDailyBinding, DailyViewModel>(R.layout.activity_daily, 5) {

    private lateinit var adapter: DailyAdapter
    private var getFresh: ActivityResultLauncher<Intent?>? = null
    /**
     * Backing list shared with the adapter; pages are appended in order, so its indices match the
     * adapter positions used by the item click.
     */
    private val all = java.util.ArrayList<DailyInfo>()
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the add screen returns RESULT_OK, the list is reloaded from page 1; any other
        // result leaves it as it is.
        getFresh = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                refresh()
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.title.activityTitle.text = "服务日报"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }

        mBinding.tvWrite.setOnClickListener {
            val intent = Intent(this, DailyAddActivity::class.java)
            getFresh?.launch(intent)
        }

        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            // The page is advanced before the request, and the observer steps it back if the reply
            // fails, so a later load more asks for the same page again.
            page++;
            mViewModel.getInfo(page)
        }
    }

    override fun initData() {
        super.initData()
        if (Common.roleId == 3){
            mBinding.tvWrite.visibility = View.VISIBLE
        } else {
            mBinding.tvWrite.visibility = View.GONE
        }
        // setAdapter must run before refresh, because refresh notifies the lateinit adapter and
        // would throw if it were not yet set.
        setAdapter()
        refresh()
        mViewModel.liveData.observe(this, Observer {
            // The current page tells which gesture to close: page 1 means a refresh, and any later
            // page means a load more.
            if (page == 1) {
                mBinding.srFresh.finishRefresh();
            } else {
                mBinding.srFresh.finishLoadMore();
            }

            if (it.code == 1) {
                val result = it.data!!
                // Load more stays enabled while the rows covered so far are fewer than the total:
                // with count 25, page 2 gives 20 < 25 and keeps it on, while page 3 gives 30 and
                // turns it off.
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                all.addAll(result)
                adapter.notifyDataSetChanged()
            } else {
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        })
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = DailyAdapter(R.layout.adapter_daily, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, DailyDetailActivity::class.java)
            intent.putExtra("id", all.get(position).id)
            startActivity(intent)
        }
    }

    /**
     * Clears the rows first so the page-1 reply replaces the list instead of being appended to old
     * rows.
     */
    private fun refresh() {
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1;
        mViewModel.getInfo(page)

    }
}
