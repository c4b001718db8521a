/*
 * Exposes five MutableLiveData streams for observers, each filled by one request method. Every
 * method builds an ordered LinkedHashMap of string parameters, hands it to OkHttpUtils with an
 * endpoint name and a success callback, and calls post(). The callback parses the JSON body with
 * Gson into an HttpResponse of the expected type and delivers the result with postValue, which may
 * be called off the main thread. Only the success callback is implemented here, so nothing in this
 * class posts a value when a request fails. The methods are independent and may be called in any
 * order, and each new posted value replaces the previous one.
 */
package net.nordazo.maintenance.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.imyyq.mvvm.base.BaseModel
import com.imyyq.mvvm.base.BaseViewModel

import net.nordazo.maintenance.bean.CodeInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.PushMessage
import net.nordazo.maintenance.bean.ServiceInfo
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.OkHttpUtils

class ServiceViewModel(app: Application) : BaseViewModel<BaseModel>(app) {

    var liveData: MutableLiveData<HttpResponse<ArrayList<ServiceInfo>>> = MutableLiveData()
    var service: MutableLiveData<HttpResponse<ArrayList<ServiceInfo>>> = MutableLiveData()
    var tencentSignature: MutableLiveData<String> = MutableLiveData()
    var sendPushMessage: MutableLiveData<PushMessage> = MutableLiveData()
    var updateVersion: MutableLiveData<CodeInfo> = MutableLiveData()

    /**
     * Requests one page of ten entries: getInfo(2, "ab") sends tname=ab, page=2, pageSize=10 in
     * that order, while an empty name leaves tname out entirely.
     */
    fun getInfo(page: Int, name: String) {
        val params: MutableMap<String, String> = LinkedHashMap()
        if (name.isNotEmpty()) params["tname"] = name
        params["page"] = page.toString()
        params["pageSize"] = "10"
        OkHttpUtils(
            params,
            "getTecUserSeverList",
            object : HttpCallback {
                override fun onHttpSuccess(it: String) {
                    // The anonymous TypeToken subclass keeps the nested generic type, which
                    // erasure would otherwise drop, so Gson builds ServiceInfo objects inside the
                    // list instead of generic maps.
                    val response = Gson().fromJson<HttpResponse<ArrayList<ServiceInfo>>>(
                        it,
                        object : TypeToken<HttpResponse<ArrayList<ServiceInfo>>>() {

                        }.type
                    )
                    // The whole response is posted whatever its code, so observers of liveData
                    // must check the code themselves.
                    liveData.postValue(response)
                }
            }).post()
    }

    fun getUserList(page: Int, userRole: Int, name: String?) {
        val params: MutableMap<String, String> = LinkedHashMap()
        // Null and empty names both mean no name filter, while userRole is always sent.
        if (!name.isNullOrEmpty()) params["tname"] = name
        params["userRole"] = userRole.toString()
        params["page"] = page.toString()
        params["pageSize"] = "10"
        OkHttpUtils(
            params,
            "getTecUserList",
            object : HttpCallback {
                override fun onHttpSuccess(it: String) {
                    val response = Gson().fromJson<HttpResponse<ArrayList<ServiceInfo>>>(
                        it,
                        object : TypeToken<HttpResponse<ArrayList<ServiceInfo>>>() {

                        }.type
                    )
                    service.postValue(response)
                }
            }).post()
    }

    fun updateVersion() {
        val params: MutableMap<String, String> = LinkedHashMap()
        OkHttpUtils(
            params,
            "updateVersion",
            object : HttpCallback {
                override fun onHttpSuccess(it: String) {
                    val response = Gson().fromJson<HttpResponse<CodeInfo>>(
                        it,
                        object : TypeToken<HttpResponse<CodeInfo>>() {

                        }.type
                    )
                    // Only code 1 publishes a value, so with any other code observers keep seeing
                    // the previous CodeInfo.
                    if (response.code == 1)
                        updateVersion.postValue(response.data)
                }
            }).post()
    }

    fun getTecUserSig() {
        val params: MutableMap<String, String> = LinkedHashMap()
        // The user id is read from MySearchParam.getUserInfo() at the moment of the call, not
        // passed in by the caller.
        params["userInfoId"] = MySearchParam.getUserInfo().userInfoId.toString()
        OkHttpUtils(
            params,
            "getTecUserSig",
            object : HttpCallback {
                override fun onHttpSuccess(it: String) {
                    val response = Gson().fromJson<HttpResponse<String>>(
                        it,
                        object : TypeToken<HttpResponse<String>>() {

                        }.type
                    )
                    if (response.code == 1)
                        tencentSignature.postValue(response.data)
                }
            }).post()
    }

    /**
     * position is never sent to the server; the closure keeps it and copies it into the result so
     * the observer can match the reply to the caller's position.
     */
    fun sendPushMessage(userId: Int, type: Int, position: Int) {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["userId"] = userId.toString()
        params["type"] = type.toString()
        OkHttpUtils(
            params,
            "sendPushMessage",
            object : HttpCallback {
                override fun onHttpSuccess(it: String) {
                    val response = Gson().fromJson<HttpResponse<Int>>(
                        it,
                        object : TypeToken<HttpResponse<Int>>() {

                        }.type
                    )
                    if (response.code == 1) {
                        val info = PushMessage()
                        // online takes the integer data of the response, while type echoes the
                        // request argument rather than anything the server returned.
                        info.online = response.data!!
                        info.position = position
                        info.type = type
                        sendPushMessage.postValue(info)
                    }
                }
            }).post()
    }
}
