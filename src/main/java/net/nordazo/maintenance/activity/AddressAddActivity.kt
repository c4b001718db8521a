/*
 * Handles creating a new delivery address or editing, deleting and resubmitting an existing one,
 * depending on whether the launching intent carried a DeliveryAddressInfo. A place picker
 * (SelectAddressActivity) fills in the address text and the coordinates. Submitting validates the
 * form, then posts it to the insert or update endpoint through OkHttpUtils. Deletion goes through
 * AddressViewModel, and its result arrives on the observed delete LiveData. Every successful path
 * sets RESULT_OK and finishes, so the caller can refresh its list.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.DeliveryAddressInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.databinding.ActivityAddressAddBinding
import net.nordazo.maintenance.model.AddressViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.OkHttpUtils

class AddressAddActivity :
    BaseActivity<ActivityAddressAddBinding, AddressViewModel>(R.layout.activity_address_add, 5) {

    /**
     * Null means add mode; non-null means edit mode and supplies the id and the prefilled values.
     */
    private var info: DeliveryAddressInfo? = null
    /**
     * Sent as the isDefault form value: 1 when the switch is on, 0 otherwise.
     */
    private var defaultFlag = 0
    /**
     * Registered in onCreate because result launchers must be registered before the activity is
     * started.
     */
    private lateinit var getAddress: ActivityResultLauncher<Intent>
    /**
     * Stays null until the picker returns a result.
     */
    private var lat: String? = null
    private var lng: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On RESULT_OK the picker's intent supplies the address, title, lat and lng extras.
        getAddress = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data!!
                val address = data.getStringExtra("address")
                val title = data.getStringExtra("title")
                lat = data.getStringExtra("lat")
                lng = data.getStringExtra("lng")
                // The picker's address goes into the editable detail field, and its title becomes
                // the tappable address label.
                mBinding.etAddress.setText(address)
                mBinding.tvAddress.setText(title)
            }
        }
    }

    override fun initParam() {
        super.initParam()
        // The extra is read twice: once to test for its presence and once to cast it.
        if (intent.getSerializableExtra("info") != null) {
            info = intent.getSerializableExtra("info") as DeliveryAddressInfo
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Only the title text and the visibility of the delete button differ between the two
        // modes.
        if (info == null) {
            mBinding.title.activityTitle.text = "新增收货地址"
            mBinding.flDelete.visibility = View.GONE
        } else {
            mBinding.title.activityTitle.text = "编辑收货地址"
            mBinding.flDelete.visibility = View.VISIBLE
        }

        mBinding.title.activityBack.setOnClickListener {
            finish()
        }

        mBinding.switchDefault.setOnCheckedChangeListener { _, isChecked ->
            defaultFlag = if (isChecked) {
                1
            } else {
                0
            }
        }

        mBinding.tvAddress.setOnClickListener {
            getAddress.launch(Intent(this, SelectAddressActivity::class.java))
        }

        mBinding.flDelete.setOnClickListener {
            // Only reachable in edit mode, since the delete button is hidden when info is null.
            // The outcome is handled by the delete observer in initData.
            mViewModel.delete(info!!.dataId.toString())
        }

        // Fields are checked in order. The first empty one shows its toast and stops the submit,
        // so no request is sent.
        mBinding.tvSubmit.setOnClickListener {
            val name = mBinding.etName.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.show("请输入收货人姓名！")
                return@setOnClickListener
            }
            val phone = mBinding.etPhone.text.toString().trim()
            if (phone.isEmpty()) {
                ToastUtils.show("请输入收货人手机号！")
                return@setOnClickListener
            }
            val address = mBinding.tvAddress.text.toString().trim()
            if (address.isEmpty()) {
                ToastUtils.show("请选择收货地址！")
                return@setOnClickListener
            }
            val addressDetail = mBinding.etAddress.text.toString().trim()
            if (addressDetail.isEmpty()) {
                ToastUtils.show("请输入收货详细地址！")
                return@setOnClickListener
            }
            // The same mode flag that set the title decides between the insert and update
            // endpoints.
            if (info == null) {
                add()
            } else {
                update()
            }
        }
    }

    override fun initData() {
        super.initData()

        // Prefills the form in edit mode, including the switch, so that an untouched submit
        // resends the stored isDefault value.
        if (info != null) {
            mBinding.etName.setText(info!!.userName)
            mBinding.etPhone.setText(info!!.userPhone)
            mBinding.tvAddress.setText(info!!.address)
            mBinding.etAddress.setText(info!!.detailAddress)
            defaultFlag = info!!.isDefault
            mBinding.switchDefault.isChecked = info!!.isDefault == 1
        }

        // Any emission is treated as a successful delete: the activity returns RESULT_OK and
        // closes.
        mViewModel.delete.observe(this, Observer {
            setResult(RESULT_OK)
            finish()
        })
    }

    private fun add() {
        // A LinkedHashMap keeps the form parameters in insertion order.
        val map = LinkedHashMap<String, String>()
        map["userName"] = mBinding.etName.text.toString().trim()
        map["userPhone"] = mBinding.etPhone.text.toString().trim()
        map["address"] = mBinding.tvAddress.text.toString().trim()
        map["detailAddress"] = mBinding.etAddress.text.toString().trim()
        map["isDefault"] = "$defaultFlag"
        map["lat"] = lat.toString()
        map["lon"] = lng.toString()
        OkHttpUtils(
            map,
            "orderSc/insertMyReceiveAddress",
            object : HttpCallback {
                override fun onHttpSuccess(body: String) {
                    val response = Gson().fromJson<HttpResponse<Any>>(
                        body, object : TypeToken<HttpResponse<Any>>() {}.type
                    )
                    // A code of 1 means success and closes the screen. The server's msg is toasted
                    // whether or not the call succeeded.
                    if (response.code == 1) {
                        setResult(RESULT_OK)
                        finish()
                    }
                    ToastUtils.show(response.msg)
                }
            }
        ).post()
    }

    private fun update() {
        val map = LinkedHashMap<String, String>()
        // The id identifies which stored address the update replaces.
        map["id"] = info!!.dataId.toString()
        map["userName"] = mBinding.etName.text.toString().trim()
        map["userPhone"] = mBinding.etPhone.text.toString().trim()
        map["address"] = mBinding.tvAddress.text.toString().trim()
        map["detailAddress"] = mBinding.etAddress.text.toString().trim()
        map["isDefault"] = "$defaultFlag"
        // If no new location was picked in this session, fixed default coordinates are sent
        // instead.
        map["lat"] = lat ?: "31.848998"
        map["lon"] = lng ?: "117.203038"
        OkHttpUtils(
            map,
            "orderSc/updateMyReceiveAddress",
            object : HttpCallback {
                override fun onHttpSuccess(body: String) {
                    val response = Gson().fromJson<HttpResponse<Any>>(
                        body, object : TypeToken<HttpResponse<Any>>() {}.type
                    )
                    if (response.code == 1) {
                        setResult(RESULT_OK)
                        finish()
                    }
                    ToastUtils.show(response.msg)
                }
            }
        ).post()
    }
}
