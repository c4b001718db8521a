/*
 * Collects a part's name, model, unit price and quantity from four text fields, checks them in
 * that order when submit is tapped, and hands them back to the calling activity as a ProductInfo
 * extra with RESULT_OK before finishing. The back button finishes without calling setResult, so
 * the caller gets the default cancelled result and no entry.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.ProductInfo
import net.nordazo.maintenance.databinding.ActivitySendProductBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseActivity

class SendProductActivity :
    BaseActivity<ActivitySendProductBinding, OrderViewModel>(R.layout.activity_send_product,5){

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "添加配件"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        // The checks stop at the first failing field with a toast, so only one message shows per
        // tap; name, model and price only need to be non-blank after trimming.
        mBinding.tvSubmit.setOnClickListener {
            val name = mBinding.etName.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.show("请输入配件名称！")
                return@setOnClickListener
            }
            val model = mBinding.etModel.text.toString().trim()
            if (model.isEmpty()) {
                ToastUtils.show("请输入产品规格！")
                return@setOnClickListener
            }
            val price = mBinding.etPrice.text.toString().trim()
            if (price.isEmpty()) {
                ToastUtils.show("请输入配件单价！")
                return@setOnClickListener
            }
            val number = mBinding.etNumber.text.toString().trim()
            // Quantity must parse as an Int: "3" passes, while "", "2.5" or a number beyond Int
            // range fails; zero and negative values pass.
            if (number.toIntOrNull() == null) {
                ToastUtils.show("请输入配件数量！")
                return@setOnClickListener
            }
            val info = ProductInfo()
            info.productName = name
            info.model = model
            // Price is kept as the trimmed text, so it is not checked as a number here.
            info.price = price
            info.selectedNumber = number.toInt()
            val intent = Intent()
            // The caller reads the entry back under the key "info".
            intent.putExtra("info", info)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
