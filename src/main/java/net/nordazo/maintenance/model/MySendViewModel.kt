/*
 * Handles send orders. getWorkerSend and getSendDetail load a page or a single order into
 * LiveData, while the accept, pick and arrival calls change an order on the server and post 1 to
 * sendRefresh on success so the screen can reload. Every call sends a string form map through
 * OkHttpUtils.post() and parses the reply into an HttpResponse with Gson. The action calls show
 * the server message whatever the outcome, and the detail call shows it only on failure.
 */
package net.nordazo.maintenance.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.imyyq.mvvm.base.BaseModel
import com.imyyq.mvvm.base.BaseViewModel
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.SendDetailInfo
import net.nordazo.maintenance.bean.SendInfo
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.OkHttpUtils

class MySendViewModel (app: Application) : BaseViewModel<BaseModel>(app){

    var sendDetail = MutableLiveData<SendDetailInfo>()

    var sendRefresh = MutableLiveData<Int>()

    /**
     * Holds the full response, posted whatever its code, so observers check code themselves and
     * can tell an empty page from an error.
     */
    var workerSend = MutableLiveData<HttpResponse<ArrayList<SendInfo>>>()

    /**
     * Pages are fixed at ten. A blank status leaves out the filter, so getWorkerSend(1, "") asks
     * for page 1 with no status.
     */
    fun getWorkerSend(page: Int, status: String){
        val map = mutableMapOf<String, String>()
        if(status.isNotEmpty()){
            map.put("status", status)
        }
        map.put("page", page.toString())
        map.put("pageSize", 10.toString())
        OkHttpUtils(map, "orderSc/getDriverPsOrderList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response =
                    Gson().fromJson<HttpResponse<ArrayList<SendInfo>>>(
                        it,
                        object : TypeToken<HttpResponse<ArrayList<SendInfo>>>() {}.type)
                workerSend.postValue(response)
            }
        }).post()
    }

    fun getSendDetail(orderId: Int){

        OkHttpUtils(mutableMapOf("orderId" to orderId.toString()), "orderSc/getPsOrderDetailSend", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response =
                    Gson().fromJson<HttpResponse<SendDetailInfo>>(
                        it,
                        object : TypeToken<HttpResponse<SendDetailInfo>>() {}.type)
                // On failure the previous detail stays in sendDetail and only the message is
                // shown.
                if (response.code == 1) {
                    sendDetail.postValue(response.data)
                }else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }
    fun workerSendAccept(id: Int){

        OkHttpUtils(mutableMapOf("id" to id.toString()), "orderSc/receivePsOrder", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response =
                    Gson().fromJson<HttpResponse<Any>>(
                        it,
                        object : TypeToken<HttpResponse<Any>>() {}.type)
                if (response.code == 1) {
                    // Posting 1 again still notifies observers, because LiveData dispatches every
                    // post, so each successful action triggers a reload.
                    sendRefresh.postValue(1)
                }
                ToastUtils.show(response.msg)
            }
        }).post()
    }
    /**
     * A storeId of 0 leaves the key out, so workerPick(7, 0) sends only id=7.
     */
    fun workerPick(id: Int, storeId: Int){
        val map = mutableMapOf<String, String>()
        map.put("id", id.toString())
        if(storeId != 0){
            map.put("storeId", storeId.toString())
        }
        OkHttpUtils(map,  "orderSc/getProductFromStore", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response =
                    Gson().fromJson<HttpResponse<Any>>(
                        it,
                        object : TypeToken<HttpResponse<Any>>() {}.type)
                if (response.code == 1) {
                    sendRefresh.postValue(1)
                }
                ToastUtils.show(response.msg)
            }
        }).post()
    }
    fun workerSendArrived(id: Int){

        // Sends a fixed status of 5 with the given id, and reuses sendRefresh for the reload
        // signal.
        OkHttpUtils(mutableMapOf("id" to id.toString(), "status" to 5.toString()), "orderSc/updateOrderPs", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response =
                    Gson().fromJson<HttpResponse<Any>>(
                        it,
                        object : TypeToken<HttpResponse<Any>>() {}.type)
                if (response.code == 1) {
                    sendRefresh.postValue(1)
                }
                ToastUtils.show(response.msg)
            }
        }).post()
    }

}
