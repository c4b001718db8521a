/*
 * Lets the user look up one customer by full phone number and return that customer to the calling
 * screen. A search action on the input asks the view model for the customer. The observer in
 * initData then fills or hides the result row and stores the id and phone. Tapping the filled row
 * returns id, name and phone with RESULT_OK and finishes.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo

import com.hjq.toast.ToastUtils

import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivitySearchCustomerBinding
import net.nordazo.maintenance.model.UserViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.KeyboardUtils

class SearchCustomerActivity :
    BaseActivity<ActivitySearchCustomerBinding, UserViewModel>(R.layout.activity_search_customer, 5) {

    private var userId = 0
    private var phone: String? = null

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "选择客户"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        mBinding.etSearch.setOnEditorActionListener { editText, i, keyEvent ->
            if (mBinding.etSearch.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入客户完整手机号搜索！")
                return@setOnEditorActionListener false
            }
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(mBinding.etSearch)
                // Passes the untrimmed text; the result arrives later through the customer
                // LiveData observed in initData.
                mViewModel.getCustomer(mBinding.etSearch.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mBinding.tvCustomer.setOnClickListener {
            // Does nothing until a lookup has put a name in the row.
            if (mBinding.tvCustomer.text.isNotEmpty()) {
                val intent = Intent()
                intent.putExtra("id", userId)
                intent.putExtra("name", mBinding.tvCustomer.text.toString())
                intent.putExtra("phone", phone)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.customer.observe(this, {
            // A null customer hides the row and shows a toast. A found customer replaces userId
            // and phone, so the returned extras always belong to the most recent successful
            // lookup.
            if (it != null) {
                mBinding.tvCustomer.visibility = View.VISIBLE
                userId = it.id
                phone = it.phone
                mBinding.tvCustomer.text = it.tname
            } else {
                mBinding.tvCustomer.visibility = View.GONE
                ToastUtils.show("未检索到该用户！")
            }
        })
    }

}
