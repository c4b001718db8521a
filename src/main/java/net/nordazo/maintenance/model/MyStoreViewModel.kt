/*
 * Backs the store's order screens by sending form-style requests through OkHttpUtils and
 * publishing the results as LiveData. Each method builds an ordered LinkedHashMap of parameters
 * and names an endpoint path. Gson then parses the JSON reply into an HttpResponse wrapping the
 * expected type. Reads post their payload into detail, sendDetail, appealList or myOrder. Actions
 * that change an order post 1 to refresh so an observer can reload, and show the server's message
 * as a toast. A response code of 1 is the only value treated as success, and getOrder is the one
 * read that posts even on other codes.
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
import net.nordazo.maintenance.bean.OrderDetailInfo
import net.nordazo.maintenance.bean.SalesInfo
import net.nordazo.maintenance.bean.SendDetailInfo
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.OkHttpUtils
import java.util.ArrayList
import java.util.LinkedHashMap

class MyStoreViewModel(app: Application) : BaseViewModel<BaseModel>(app) {

    /**
     * Set only when the reply code is 1, so after a failed load it keeps whatever order it held
     * before.
     */
    var detail = MutableLiveData<OrderDetailInfo>()
    var sendDetail = MutableLiveData<SendDetailInfo>()
    /**
     * Carries no meaningful payload: every successful action posts 1, so observers should react to
     * each emission rather than compare values. LiveData does not skip a repeated 1, but several
     * posts made before the main thread runs are delivered as one.
     */
    var refresh = MutableLiveData<Int>()
    /**
     * Holds the whole HttpResponse rather than just the list, so the code and msg reach the
     * observer along with the page.
     */
    var myOrder = MutableLiveData<HttpResponse<ArrayList<SalesInfo>>>()
    var appealList = MutableLiveData<ArrayList<AppealInfo>>()

    /**
     * Loads one order by id with a GET request, while every other call here uses post. On failure
     * the server's msg is shown and detail is left untouched.
     */
    fun getDetail(orderId: Int) {
        val map = LinkedHashMap<String, String>()
        map["orderId"] = orderId.toString()
        OkHttpUtils(map, "order/getOrderDetail", object : HttpCallback {
            override fun onHttpSuccess(json: String) {
                val response =
                    Gson().fromJson<HttpResponse<OrderDetailInfo>>(
                        json,
                        object : TypeToken<HttpResponse<OrderDetailInfo>>() {}.type
                    )
                if (response.code == 1) {
                    detail.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).get()
    }

    /**
     * Cancels by order number. The toast sits after the code check, so the user sees the server's
     * message whether or not the call succeeded.
     */
    fun cancel(orderNo: String) {
        val map = LinkedHashMap<String, String>()
        map["orderNo"] = orderNo
        OkHttpUtils(map, "orderSc/cancelOrderPs", object : HttpCallback {
            override fun onHttpSuccess(json: String) {
                val response =
                    Gson().fromJson<HttpResponse<Any>>(
                        json,
                        object : TypeToken<HttpResponse<Any>>() {}.type
                    )
                if (response.code == 1) {
                    refresh.postValue(1)
                }
                ToastUtils.show(response.msg)
            }
        }).post()
    }

    /**
     * Requests a refund with a note sent under the key mark, with the same success handling as
     * cancel.
     */
    fun backMoney(orderNo: String, mark: String) {
        val map = LinkedHashMap<String, String>()
        map["orderNo"] = orderNo
        map["mark"] = mark
        OkHttpUtils(map, "orderSc/refundOrderPs", object : HttpCallback {
            override fun onHttpSuccess(json: String) {
                val response =
                    Gson().fromJson<HttpResponse<Any>>(
                        json,
                        object : TypeToken<HttpResponse<Any>>() {}.type
                    )
                if (response.code == 1) {
                    refresh.postValue(1)
                }
                ToastUtils.show(response.msg)
            }
        }).post()
    }

    /**
     * Files a refund appeal; the caller's mark argument goes out under the key reasonContent.
     */
    fun appeal(orderNo: String, mark: String) {
        val map = LinkedHashMap<String, String>()
        map["orderNo"] = orderNo
        map["reasonContent"] = mark
        OkHttpUtils(map, "orderSc/insertOrderRefundAppeal", object : HttpCallback {
            override fun onHttpSuccess(json: String) {
                val response =
                    Gson().fromJson<HttpResponse<Any>>(
                        json,
                        object : TypeToken<HttpResponse<Any>>() {}.type
                    )
                if (response.code == 1) {
                    refresh.postValue(1)
                }
                ToastUtils.show(response.msg)
            }
        }).post()
    }

    /**
     * Fetches the appeals for an order. A code other than 1 is dropped without a toast, so
     * appealList simply stays as it was.
     */
    fun getAppealList(orderNo: String) {
        val map = LinkedHashMap<String, String>()
        map["orderNo"] = orderNo
        OkHttpUtils(map, "orderSc/getOrderRefundAppealList", object : HttpCallback {
            override fun onHttpSuccess(json: String) {
                val response =
                    Gson().fromJson<HttpResponse<ArrayList<AppealInfo>>>(
                        json,
                        object : TypeToken<HttpResponse<ArrayList<AppealInfo>>>() {}.type
                    )
                if (response.code == 1) {
                    appealList.postValue(response.data)
                }
            }
        }).post()
    }

    /**
     * Keyed by psNo rather than orderNo or id, unlike the neighbouring actions.
     */
    fun reject(psNo: String) {
        val map = LinkedHashMap<String, String>()
        map["psNo"] = psNo
        OkHttpUtils(map, "orderSc/rejectionOrderPs", object : HttpCallback {
            override fun onHttpSuccess(json: String) {
                val response =
                    Gson().fromJson<HttpResponse<Any>>(
                        json,
                        object : TypeToken<HttpResponse<Any>>() {}.type
                    )
                if (response.code == 1) {
                    refresh.postValue(1)
                }
                ToastUtils.show(response.msg)
            }
        }).post()
    }

    /**
     * Sets the record with this id to the fixed status 6 through the general update endpoint, then
     * signals refresh on success.
     */
    fun confirmAccept(id: Int) {
        val map = LinkedHashMap<String, String>()
        map["id"] = id.toString()
        map["status"] = "6"
        OkHttpUtils(map, "orderSc/updateOrderPs", object : HttpCallback {
            override fun onHttpSuccess(json: String) {
                val response =
                    Gson().fromJson<HttpResponse<Any>>(
                        json,
                        object : TypeToken<HttpResponse<Any>>() {}.type
                    )
                if (response.code == 1) {
                    refresh.postValue(1)
                }
                ToastUtils.show(response.msg)
            }
        }).post()
    }

    /**
     * Requests one page of ten orders for the current role. For example, getOrder(2, "") sends
     * userRole, page=2 and pageSize=10, with no orderStatus.
     */
    fun getOrder(page: Int, status: String) {
        val map = LinkedHashMap<String, String>()
        // An empty status leaves the filter out entirely instead of sending a blank value.
        if (status.isNotEmpty())
            map["orderStatus"] = status
        map["userRole"] = Common.roleId.toString()
        map["page"] = page.toString()
        map["pageSize"] = 10.toString()
        OkHttpUtils(map, "orderSc/getMyPsOrderList", object : HttpCallback {
            override fun onHttpSuccess(json: String) {
                val response =
                    Gson().fromJson<HttpResponse<ArrayList<SalesInfo>>>(
                        json,
                        object : TypeToken<HttpResponse<ArrayList<SalesInfo>>>() {}.type
                    )
                // Posted without checking code, so observers must test response.code before
                // reading data.
                myOrder.postValue(response)
            }
        }).post()
    }

    /**
     * Loads the detail behind sendDetail by order id. A failure shows msg and leaves sendDetail
     * unchanged.
     */
    fun getSendDetail(orderId: Int) {
        val map = LinkedHashMap<String, String>()
        map["orderId"] = orderId.toString()
        OkHttpUtils(map, "orderSc/getPsOrderDetail", object : HttpCallback {
            override fun onHttpSuccess(json: String) {
                val response =
                    Gson().fromJson<HttpResponse<SendDetailInfo>>(
                        json,
                        object : TypeToken<HttpResponse<SendDetailInfo>>() {}.type
                    )
                if (response.code == 1) {
                    sendDetail.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }

    /**
     * Sends the item id together with storeId for pickup from that store, then signals refresh on
     * success.
     */
    fun workerPick(id: Int, storeId: Int) {
        val map = LinkedHashMap<String, String>()
        map["id"] = id.toString()
        map["storeId"] = storeId.toString()
        OkHttpUtils(map, "orderSc/getProductFromStore", object : HttpCallback {
            override fun onHttpSuccess(json: String) {
                val response =
                    Gson().fromJson<HttpResponse<Any>>(
                        json,
                        object : TypeToken<HttpResponse<Any>>() {}.type
                    )
                if (response.code == 1) {
                    refresh.postValue(1)
                }
                ToastUtils.show(response.msg)
            }
        }).post()
    }
}
