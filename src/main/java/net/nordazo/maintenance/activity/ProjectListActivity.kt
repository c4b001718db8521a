/*
 * Shows a paged, searchable list of goods for the id passed in the intent, titled with the passed
 * name. Results from the view model's typeGoods LiveData are appended to one list that backs the
 * adapter. refresh clears that list, resets page to 1 and captures the search text. Load-more
 * increments page and reuses the stored keyword. The observer reads page to decide which spinner
 * to stop, and it steps page back when a request fails.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.ProjectListAdapter
import net.nordazo.maintenance.bean.GoodsInfo
import net.nordazo.maintenance.databinding.ActivityProjectListBinding
import net.nordazo.maintenance.model.StoreViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.KeyboardUtils

class ProjectListActivity :
    BaseActivity<ActivityProjectListBinding, StoreViewModel>(
        R.layout.activity_project_list,
        5
    ) {
    private lateinit var adapter: ProjectListAdapter
    /**
     * The adapter is built on this same list, so clearing and appending here changes what it
     * shows, and item clicks index straight into it.
     */
    private val all = arrayListOf<GoodsInfo>()
    /**
     * Defaults to 0 when the intent carries no id; it is sent with every request.
     */
    private var id = 0
    private var name: String? = null
    private var page = 1
    /**
     * Captured only in refresh, so load-more pages keep the earlier query even if the search box
     * is edited in between.
     */
    private var keyword = ""

    override fun initParam() {
        super.initParam()
        id = intent.getIntExtra("id", 0)
        name = intent.getStringExtra("name")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = name
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }

        mBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Blank text is checked before the action id, so any editor action on an empty box
                // shows a toast and returns false.
                if (mBinding.etSearch.text.toString().trim().isEmpty()) {
                    ToastUtils.show("请输入关键字！")
                    return false;
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh()
                    KeyboardUtils.hideKeyboard(mBinding.etSearch)
                    return true;
                }
                return false;
            }
        })

        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            // Bumped before the request; the observer decrements it again if the response fails.
            page++
            mViewModel.getTypeGoods(page, id, keyword)

        }
    }

    override fun initData() {
        super.initData()
        // Must run before refresh, because refresh calls notifyDataSetChanged on the lateinit
        // adapter.
        setAdapter()
        refresh()

        mViewModel.typeGoods.observe(this, Observer {
            // Load-more has already incremented page, so a response seen with page 1 belongs to a
            // refresh.
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            // On success, load-more stays enabled while page*10 is below count; with count 25,
            // page 2 gives 20 (enabled) and page 3 gives 30 (disabled).
            if (it.code == 1) {
                val list = it.data!!

                // pages hold 10 items each
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                all.addAll(list)
                adapter.notifyDataSetChanged()
            } else {
                ToastUtils.show(it.msg)
                // Undoes the load-more increment so the next attempt asks for the same page; page
                // 1 is never decremented.
                if (page > 1) page--
            }

        })
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = ProjectListAdapter(R.layout.adapter_project_list, all)

        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, ProjectDetailActivity::class.java)
            // Safe to index all here since it is the adapter's own data list.
            intent.putExtra("info", all[position])
            startActivity(intent)
        }
    }

    private fun refresh() {
        // Emptying and notifying first clears the screen at once, so the observer's addAll starts
        // from an empty list.
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        keyword = mBinding.etSearch.text.toString().trim()
        mViewModel.getTypeGoods(page, id, keyword)
    }
}
