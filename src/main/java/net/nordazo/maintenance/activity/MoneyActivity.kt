/*
 * Shows a paged list of fund records and a balance, and reloads the list from page one when the
 * withdrawal screen returns RESULT_OK. Loading goes one way: refresh and load-more set page and
 * call getMoneyList, and the moneyList observer in initData appends the results to all, which the
 * adapter also displays. The page field is shared by that request and its response. The observer
 * reads it to decide whether to end a pull-to-refresh or a load-more, and rolls it back when a
 * request fails.
 */
package net.nordazo.maintenance.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.MoneyAdapter
import net.nordazo.maintenance.bean.MoneyInfo
import net.nordazo.maintenance.databinding.ActivityMoneyBinding
import net.nordazo.maintenance.model.BankViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.MySearchParam

class MoneyActivity : BaseActivity<ActivityMoneyBinding, BankViewModel>(
    R.layout.activity_money,
    5
) {

    /**
     * Registered in onCreate so that the result of DrawActivity triggers refresh; it stays null
     * until then, hence the safe call at launch.
     */
    private var getFresh: ActivityResultLauncher<Intent>? = null
    /**
     * The adapter holds this same list, so every change to it must be followed by a notify call on
     * the adapter.
     */
    private val all = ArrayList<MoneyInfo>()
    private lateinit var adapter: MoneyAdapter
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getFresh =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    refresh()
                }
            }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.title.activityTitle.text = "资金明细"
        mBinding.title.activityBack.setOnClickListener { finish() }
        mBinding.tvRecord.setOnClickListener {
            val intent = Intent(this@MoneyActivity, DrawRecordActivity::class.java)
            startActivity(intent)
        }
        mBinding.tvDraw.setOnClickListener {
            val intent = Intent(this@MoneyActivity, DrawActivity::class.java)
            getFresh?.launch(intent)
        }
        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            // The page is raised before the request so the observer reads the same number the
            // response belongs to.
            page++
            mViewModel.getMoneyList(page)
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        setAdapter()
        refresh()
        mViewModel.moneyList.observe(this) {
            // Page 1 only comes from refresh, so a first-page response ends the refresh gesture
            // and any other page ends a load-more.
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val list = it.data as ArrayList<MoneyInfo>
                // 10 items per page: stop loading more once everything is fetched
                if (page * 10 >= it.count) {
                    mBinding.srFresh.setEnableLoadMore(false)
                } else {
                    mBinding.srFresh.setEnableLoadMore(true)
                }
                all.addAll(list)
                adapter.notifyDataSetChanged()
            } else {
                // On failure the page is stepped back, so the next load-more asks again for the
                // page that failed; page 1 is never lowered.
                if (page > 1) {
                    page--
                }
                ToastUtils.show(it.msg)
            }
        }

        mViewModel.getBalance_2()
        mViewModel.balance.observe(this) {
            mBinding.tvMoney.text = it
        }

        // The draw button is made visible for role 3 only when userInfo.wdId is 1, and for roles 4
        // and 5 always.
        if (Common.roleId == 3 && MySearchParam.userInfo.wdId == 1) {
            mBinding.tvDraw.visibility = View.VISIBLE
        }

        if (Common.roleId == 4 || Common.roleId == 5) {
            mBinding.tvDraw.visibility = View.VISIBLE
        }
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = MoneyAdapter(R.layout.adapter_money, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener { _, _, position ->
            if (all[position].dataType != 1) {
                val intent = Intent(this@MoneyActivity, DrawDetailActivity::class.java)
                intent.putExtra("info", all[position])
                startActivity(intent)
            }
        }
    }

    private fun refresh() {
        // The list is cleared and the adapter told at once, so stale rows are not shown while the
        // first page loads.
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        mViewModel.getMoneyList(page)
    }
}
