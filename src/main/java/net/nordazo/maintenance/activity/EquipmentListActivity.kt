/*
 * Runs a keyword search over devices with paged results, pull-to-refresh and load-more, all
 * through EquipmentViewModel.getInfo. The keyword is read and trimmed only in refresh, and
 * load-more reuses that stored keyword, so every later page belongs to the same search even if the
 * text box changes. The "type" extra sets how a tap behaves. With type 1 the screen acts as a
 * picker and returns the device's name and sn to its caller. Any other type opens
 * EquipmentActivity for the tapped device. type and userId also go with every request.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.EquipmentListAdapter
import net.nordazo.maintenance.bean.EquipmentInfo
import net.nordazo.maintenance.databinding.ActivityEquipmentListBinding
import net.nordazo.maintenance.model.EquipmentViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.KeyboardUtils

/*** 设备查询
 */
class EquipmentListActivity : BaseActivity<ActivityEquipmentListBinding, EquipmentViewModel>(
    R.layout.activity_equipment_list,
    5
) {

    private var type = 0
    private var userId = 0
    private lateinit var adapter: EquipmentListAdapter
    private val all = ArrayList<EquipmentInfo>()
    private var page = 1
    private var keyword = ""

    override fun initParam() {
        super.initParam()
        type = intent.getIntExtra("type", 0)
        userId = intent.getIntExtra("userId", 0)
    }
    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "设备查询"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        mBinding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            val s = mBinding.etSearch.text.toString()
            // The blank check runs for every editor action, before the action is checked. Blank
            // input shows a toast and returns false without searching. Pull-to-refresh skips this
            // check, so it can still search with an empty keyword.
            if (s.trim().isEmpty()) {
                ToastUtils.show("请输入关键字！")
                return@OnEditorActionListener false
            }
            // Only the IME search action starts a new search and hides the keyboard; other actions
            // return false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh()
                KeyboardUtils.hideKeyboard(mBinding.etSearch)
                return@OnEditorActionListener true
            }
            false
        })
        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            // Sends the stored keyword, not the current text, so the pages stay consistent with
            // the first page.
            page++
            mViewModel.getInfo(userId, type, page, keyword)
        }
    }

    override fun initData() {
        super.initData()
        setAdapter()
        refresh()
        mViewModel.liveData.observe(this, Observer {
            // The page number tells whether this response answers a refresh or a load-more, and so
            // which spinner to stop.
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val data = it.data as ArrayList<EquipmentInfo>
                // Assumes 10 items per page. With count 15, page 1 gives 10 < 15 and allows
                // load-more, while page 2 gives 20 < 15 and stops it.
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                all.addAll(data)
                adapter.notifyDataSetChanged()
            } else {
                // Undoes the page++ from a failed load-more, so retrying asks for the same page.
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        })
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = EquipmentListAdapter(R.layout.adapter_equipment_list, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener { _, _, position ->
            if(type == 1){
                val intent = Intent()
                intent.putExtra("name", all[position].name)
                intent.putExtra("sn", all[position].sncode)
                // -1 is the value of Activity.RESULT_OK.
                setResult(-1, intent)
                finish()
            }else{
                startActivity(Intent(this, EquipmentActivity::class.java).apply {
                    putExtra("id", all[position].id)
                    putExtra("sn", all[position].sncode)
                })
            }
        }
    }

    private fun refresh() {
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        // The keyword is captured here and kept for the load-more calls that follow.
        keyword = mBinding.etSearch.text.toString().trim()
        mViewModel.getInfo(userId, type, page, keyword)
    }
}
