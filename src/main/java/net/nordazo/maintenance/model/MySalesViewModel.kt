/*
 * Backs a sales-order screen. Each method builds a string form map, sends it with
 * OkHttpUtils.post(), parses the reply with Gson into an HttpResponse of the matching type, and
 * publishes the result on one of the LiveData fields. Most calls read MySearchParam.userInfo.wdId
 * when they are made, so that user info has to be in place first. Reads publish data only when
 * response.code is 1, except the sales list, which publishes the whole response. The price update
 * posts to refresh so observers know to reload.
 */
package net.nordazo.maintenance.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.imyyq.mvvm.base.BaseModel
import com.imyyq.mvvm.base.BaseViewModel
import net.nordazo.maintenance.bean.AppealInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.PostInfo
import net.nordazo.maintenance.bean.SalesDetailInfo
import net.nordazo.maintenance.bean.SalesInfo
import net.nordazo.maintenance.bean.SalesMoneyInfo
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.OkHttpUtils

class MySalesViewModel(app: Application) : BaseViewModel<BaseModel>(app){

    /**
     * Holds the whole response rather than just its data, so observers get code and msg and can
     * handle paging and errors themselves.
     */
    var salesList = MutableLiveData<HttpResponse<ArrayList<SalesInfo>>>()
    /**
     * Set to 1 after a successful price update. LiveData notifies observers on every post, so a
     * repeated 1 still works as a reload signal.
     */
    var refresh = MutableLiveData<Int>()
    var postDetail = MutableLiveData<PostInfo>()
    //获取供应请求详情
    var salesDetail = MutableLiveData<SalesDetailInfo>()

    //供货商待打款
    var salesMoney = MutableLiveData<SalesMoneyInfo>()

    var appealList = MutableLiveData<ArrayList<AppealInfo>>()

    /**
     * Loads the refund appeal list for one order. When code is not 1, nothing is posted and no
     * message is shown, so observers keep the previous list.
     */
    fun getAppealList(orderNo: String) {
        OkHttpUtils(mutableMapOf("orderNo" to orderNo), "orderSc/getOrderRefundAppealList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                // The anonymous TypeToken subclass keeps the generic arguments at runtime, so Gson
                // builds AppealInfo objects inside the list instead of generic maps.
                val response =
                    Gson().fromJson<HttpResponse<ArrayList<AppealInfo>>>(
                        it,
                        object : TypeToken<HttpResponse<ArrayList<AppealInfo>>>() {}.type)
                if (response.code == 1) {
                    appealList.postValue(response.data)
                }
            }
        }).post()
    }
    /**
     * Sends wlPrice unchanged as a string, together with the order id and the current wdId as
     * storeId.
     */
    fun confirmPostPrice(orderId: Int, wlPrice: String){
        OkHttpUtils(mutableMapOf("wlPrice" to wlPrice, "orderId" to orderId.toString(), "storeId" to MySearchParam.userInfo.wdId.toString()), "orderSc/updateStoreWlPrice", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response =
                    Gson().fromJson<HttpResponse<Any>>(
                        it,
                        object : TypeToken<HttpResponse<Any>>() {}.type)
                if (response.code == 1) {
                    refresh.postValue(1)
                }
                // Shows the server message on success and on failure alike.
                ToastUtils.show(response.msg)
            }
        }).post()
    }
    /**
     * Sends wdId only when Common.roleId is 5. For any other role the request carries orderId
     * alone.
     */
    fun postDetail(orderId: Int){
        val map = mutableMapOf<String, String>()
        if(Common.roleId == 5){
            map.put("wdId", MySearchParam.userInfo.wdId.toString())
        }
        map.put("orderId", orderId.toString())
        OkHttpUtils(map, "orderSc/getPsOrderWlList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response =
                    Gson().fromJson<HttpResponse<PostInfo>>(
                        it,
                        object : TypeToken<HttpResponse<PostInfo>>() {}.type)
                if (response.code == 1) {
                    postDetail.postValue(response.data)
                }else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }
    /**
     * Requests one page of ten orders. An empty status leaves out orderStatus, so getSalesList(2,
     * "") sends only storeId, page=2 and pageSize=10.
     */
    fun getSalesList(page: Int, status: String){
        val map = mutableMapOf<String, String>()
        if(status.isNotEmpty()){
            map.put("orderStatus", status)
        }
        map.put("storeId", MySearchParam.userInfo.wdId.toString())
        map.put("page", page.toString())
        map.put("pageSize", 10.toString())

        OkHttpUtils(map, "orderSc/getGysOrderList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response =
                    Gson().fromJson<HttpResponse<ArrayList<SalesInfo>>>(
                        it,
                        object : TypeToken<HttpResponse<ArrayList<SalesInfo>>>() {}.type)
                // Posted without checking code, so failed replies also reach observers, which must
                // check code before using data.
                salesList.postValue(response)
            }
        }).post()
    }

    fun getSalesDetail(orderId: Int){

        OkHttpUtils(mutableMapOf("orderId" to orderId.toString(),
            "wdId" to MySearchParam.userInfo.wdId.toString()), "orderSc/getPsOrderDetailForGys", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response =
                    Gson().fromJson<HttpResponse<SalesDetailInfo>>(
                        it,
                        object : TypeToken<HttpResponse<SalesDetailInfo>>() {}.type)
                if (response.code == 1) {
                    salesDetail.postValue(response.data)
                }else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }
    /**
     * Sends the caller's Common.roleId as userRole alongside the store id. On success the totals
     * go to salesMoney.
     */
    fun getSalesMoney_2(){

        OkHttpUtils(mutableMapOf<String, String>(
            "userRole" to Common.roleId.toString(),
            "storeId" to MySearchParam.userInfo.wdId.toString()
        ), "orderSc/getGysOrderMoney", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response =
                    Gson().fromJson<HttpResponse<SalesMoneyInfo>>(
                        it,
                        object : TypeToken<HttpResponse<SalesMoneyInfo>>() {}.type)
                if (response.code == 1) {
                    salesMoney.postValue(response.data)
                }else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }



}
