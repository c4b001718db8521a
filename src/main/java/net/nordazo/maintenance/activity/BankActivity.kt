/*
 * Lists the user's bank cards and opens BankAddActivity to add a new card or edit an existing one.
 * The view model's getInfo fills liveData, and each emission rebuilds the list adapter.
 * Pull-to-refresh and a RESULT_OK from BankAddActivity both call getInfo again. The single
 * launcher getFresh serves both adding and editing, which differ only in whether an "info" extra
 * is set.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.BankAdapter
import net.nordazo.maintenance.databinding.ActivityBankBinding
import net.nordazo.maintenance.model.BankViewModel
import net.nordazo.maintenance.utils.BaseActivity

class BankActivity : BaseActivity<ActivityBankBinding, BankViewModel>(R.layout.activity_bank, 5){
    var getFresh: ActivityResultLauncher<Intent>?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the launcher exists before any click can use it; the callback
        // reloads the cards only when the launched screen returns RESULT_OK.
        getFresh= registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mViewModel.getInfo()
            }
        }
    }
    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text="我的银行卡管理"
        mBinding.title.activityBack.setOnClickListener { finish() }
        mBinding.tvAdd.setOnClickListener {
            var intent=Intent(this,BankAddActivity::class.java)
            getFresh?.launch(intent)
        }
        mBinding.srFresh.setOnRefreshListener {
            mViewModel.getInfo()
            // The indicator closes after a 500 ms delay rather than when getInfo's data arrives.
            mBinding.srFresh.finishRefresh(500)
        }
    }
    override fun initData() {
        super.initData()
        mViewModel.getInfo()
        mViewModel.liveData.observe(this, Observer {
            mBinding.rvList.layoutManager = LinearLayoutManager(this)
            val adapter = BankAdapter(R.layout.adapter_bank, it)
            mBinding.rvList.adapter=adapter
            adapter.setEmptyView(R.layout.ui_empty)
            adapter.setOnItemClickListener { _, _, position ->
                var intent=Intent(this,BankAddActivity::class.java)
                // Passes the tapped card so BankAddActivity edits it; the tvAdd path sends no
                // extra.
                intent.putExtra("info",it[position])
                getFresh?.launch(intent)
            }
        })
    }
}
