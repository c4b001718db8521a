/*
 * Collects a courier company and tracking number for the order passed in the "orderNumber" extra
 * and posts them to order/chooseOrderThType. Blank input is rejected with a toast before any
 * request is built. When the server answers with code 1, the screen sets RESULT_OK and closes so
 * the caller can react, and the server's msg is shown as a toast whatever the code.
 */
package net.nordazo.maintenance.activity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.databinding.ActivityAddDeliveryBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.OkHttpUtils

class AddDeliveryActivity :
    BaseActivity<ActivityAddDeliveryBinding, OrderViewModel>(R.layout.activity_add_delivery,5)
{

    /**
     * Null when the launching Intent carries no "orderNumber" extra, in which case the !! in
     * choosePickType throws on submit.
     */
    var orderNo: String? = null
    override fun initParam() {
        super.initParam()
        orderNo = intent.getStringExtra("orderNumber")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "快递配送"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        mBinding.tvSubmit.setOnClickListener {
            // Trimming first means input such as "  " counts as empty and is rejected.
            if (mBinding.etCompany.text.toString().trim().length == 0){
                ToastUtils.show("请输入快递公司！")
                return@setOnClickListener
            }
            if (mBinding.etNumber.text.toString().trim().length == 0){
                ToastUtils.show("请输入快递单号！")
                return@setOnClickListener
            }
            choosePickType()
        }
    }

    private fun choosePickType(){
        val map = mutableMapOf<String, String>()
        map["orderNo"] = orderNo!!
        // The type is fixed at "3" on this screen, and thPsGs and thKdNo carry the company and the
        // tracking number.
        map["thType"] = "3"
        map["thPsGs"] = mBinding.etCompany.text.toString().trim()
        map["thKdNo"] = mBinding.etNumber.text.toString().trim()
        OkHttpUtils(map, "order/chooseOrderThType", object : HttpCallback{
            override fun onHttpSuccess(it: String) {
                val httpResponse: HttpResponse<Any> = Gson().fromJson(
                    it,
                    object : TypeToken<HttpResponse<Any>>() {}.type
                )
                // Only code 1 closes the screen with RESULT_OK; any other code leaves it open so
                // the input can be corrected and sent again.
                if (httpResponse.code == 1){
                    setResult(RESULT_OK)
                    finish()
                }
                // Runs on both branches, so the server's msg is also shown after a successful
                // finish.
                ToastUtils.show(httpResponse.msg)
            }
        }).post()
    }
}
