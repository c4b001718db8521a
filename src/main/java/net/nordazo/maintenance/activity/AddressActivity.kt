/*
 * Lists the user's delivery addresses and reloads them when an edit succeeds. Each liveData
 * emission from the view model builds a new adapter. The add button and the edit icon both open
 * AddressAddActivity through one result launcher, and a RESULT_OK reply calls getInfo again. With
 * the selectAddress extra set, tapping a row returns that address's dataId to the caller.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import java.io.Serializable

import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.DeliveryAddressAdapter
import net.nordazo.maintenance.databinding.ActivityAddressBinding
import net.nordazo.maintenance.model.AddressViewModel
import net.nordazo.maintenance.utils.BaseActivity

class AddressActivity : BaseActivity<ActivityAddressBinding, AddressViewModel>(
    R.layout
        .activity_address, 5
) {

    private var getFresh: ActivityResultLauncher<Intent>? = null
    // When set, tapping an address returns its id to the caller
    private var selectAddress = false
    override fun initParam() {
        super.initParam()
        // Defaults to false, so a plain launch only browses and edits.
        selectAddress = intent.getBooleanExtra("selectAddress", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered during onCreate, since result launchers must be registered before the
        // activity is started.
        getFresh = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Any other result code leaves the list unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                mViewModel.getInfo()
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "收货地址"
        mBinding.title.activityBack.setOnClickListener { finish() }
        mBinding.tvAdd.setOnClickListener {
            val intent = Intent(this@AddressActivity, AddressAddActivity::class.java)
            getFresh?.launch(intent)
        }
        mBinding.srFresh.setOnRefreshListener {
            mViewModel.getInfo()
            // Ends the pull indicator without waiting for getInfo to deliver data.
            mBinding.srFresh.finishRefresh(500)
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getInfo()
        mViewModel.liveData.observe(this, Observer {
            mBinding.rvList.layoutManager = LinearLayoutManager(this)
            // A fresh adapter per emission means the click handlers capture that emission's list
            // as it, so positions index into it.
            val adapter = DeliveryAddressAdapter(R.layout.adapter_delivery_address, it)
            mBinding.rvList.adapter = adapter
            adapter.setEmptyView(R.layout.ui_empty)
            // Without selectAddress, row taps do nothing.
            adapter.setOnItemClickListener { adapter, view, position ->
                if(selectAddress){
                    val intent = Intent()
                    intent.putExtra("id", it[position].dataId)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            adapter.addChildClickViewIds(R.id.iv_modify)
            adapter.setOnItemChildClickListener { adapter, view, position ->
                val intent = Intent(this@AddressActivity, AddressAddActivity::class.java)
                // The editor receives the chosen address as the info extra; the add button sends
                // none.
                intent.putExtra("info", it[position] as Serializable)
                getFresh?.launch(intent)
            }
        })
    }
}
