/*
 * Lets a worker pick parts of an order to refund and then submits that choice. The order number
 * comes from the launching intent. The view model loads the refundable parts into list, and each
 * checkbox tap flips that item's selected flag in place. Pressing the first button rebuilds
 * selectedList from the flagged items and shows a toast if none are chosen. Otherwise it posts
 * them as JSON with the order number, and a response code of 1 returns RESULT_OK to the caller and
 * closes the screen.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.RefundAdapter
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.RefundInfo
import net.nordazo.maintenance.bean.UpRefundInfo
import net.nordazo.maintenance.databinding.ActivityApplyRefundBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.Logger
import net.nordazo.maintenance.utils.OkHttpUtils

class ApplyRefundActivity : BaseActivity<ActivityApplyRefundBinding, OrderViewModel>(R.layout.activity_apply_refund, 5){
    var list:ArrayList<RefundInfo> = ArrayList()
    private var orderNumber: String? = null
    override fun initParam() {
        super.initParam()
        orderNumber=intent.getStringExtra("orderNumber")
    }
    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text="减少配件"
        mBinding.title.activityBack.setOnClickListener { finish() }
        mBinding.tvFirst.setOnClickListener {
            // getSelectList both checks and refills selectedList, so it must run here before
            // refund(), which serializes that field rather than recomputing it.
            if(getSelectList().isEmpty()){
                ToastUtils.show("请选择退款配件！")
            }else{
                refund()
            }
        }
    }
    override fun initData() {
        super.initData()
        // orderNumber!! throws if the launching intent carried no "orderNumber" extra.
        mViewModel.getRefund(orderNumber!!)
        mViewModel.refund.observe(this, Observer {
            // Each emission replaces list and builds a fresh adapter over it, so the click handler
            // and getSelectList read the same objects the adapter shows.
            list=it
            mBinding.rvList.layoutManager = LinearLayoutManager(this)
            val adapter = RefundAdapter(R.layout.adapter_refund, list)
            mBinding.rvList.adapter=adapter
            adapter.setEmptyView(R.layout.ui_empty)
            adapter.addChildClickViewIds(R.id.cb_check)
            adapter.setOnItemChildClickListener(OnItemChildClickListener { _, view, position ->
                if (view.id==R.id.cb_check){
                    // Toggles the flag on the shared RefundInfo object; getSelectList later reads
                    // these flags.
                    list[position].selected=!list[position].selected
                }
                Logger.e(list[position].num.toString()+"-"+list[position].selected)
                // Redraws every row so the checkbox matches the toggled flag.
                adapter.notifyDataSetChanged()
            })
        })
    }
    /**
     * Reused across calls and cleared by each getSelectList, so it holds only the latest
     * selection.
     */
    private var selectedList:ArrayList<UpRefundInfo> = ArrayList()
    private fun getSelectList() : ArrayList<UpRefundInfo>{
        selectedList.clear()
        for (i in list.indices){
            if (list[i].selected){
                var refundInfo=UpRefundInfo()
                // num, specsId and storeId are converted to strings for the upload, while price
                // and orderPsNo are copied as they are; two checked rows out of five give a
                // two-element list.
                refundInfo.num=list[i].num.toString()
                refundInfo.orderPsNo=list[i].orderPsNo
                refundInfo.price=list[i].price
                refundInfo.specsId=list[i].specsId.toString()
                refundInfo.storeId=list[i].storeId.toString()
                selectedList.add(refundInfo)
            }
        }
        return selectedList
    }
    private fun refund(){
        val map: MutableMap<String, String> = LinkedHashMap()
        map["orderNo"] = orderNumber!!
        // Serializes selectedList as filled by the most recent getSelectList call, giving a JSON
        // array of UpRefundInfo.
        var json =Gson().toJson(selectedList)
        map["orderProductString"] = json
        OkHttpUtils(map,"order/refundOrderProduct", object : HttpCallback{
            override fun onHttpSuccess(it: String) {
                val httpResponse: HttpResponse<Any> = Gson().fromJson(it, object : TypeToken<HttpResponse<Any>>() {}.type)
                // Only code 1 counts as success, but the server's msg is shown as a toast in
                // either case.
                if (httpResponse.code==1){
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                ToastUtils.show(httpResponse.msg)
            }
        }).post()
    }
}
