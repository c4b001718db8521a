/*
 * Holds the LiveData streams for a user's profile screens and fills them from server calls. Each
 * public method builds a string map of request parameters. It hands the map, an endpoint name and
 * an HttpCallback to OkHttpUtils, then starts the request with get() or post(). The callback
 * parses the reply with Gson into an HttpResponse of the expected type and acts only when its code
 * is 1, posting the data to the matching LiveData. getInfo and modifyFace also keep a JSON copy of
 * the user in MMKV under the key userInfo, which modifyFace reads back and rewrites.
 */
package net.nordazo.maintenance.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.imyyq.mvvm.base.BaseModel
import com.imyyq.mvvm.base.BaseViewModel
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager
import com.tencent.mmkv.MMKV

import net.nordazo.maintenance.bean.CustomerInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.MarkInfo
import net.nordazo.maintenance.bean.NetworkInfo
import net.nordazo.maintenance.bean.UserInfo
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.OkHttpUtils

/**
 * Every result is published with postValue, which may be called from any thread, so the
 * HttpCallback does not need to run on the main thread.
 */
class UserViewModel(app: Application):BaseViewModel<BaseModel>(app) {

    /**
     * The current user profile, written by getInfo, getReject and modifyFace alike, so observers
     * cannot tell which call produced a given value.
     */
    var liveData = MutableLiveData<UserInfo>()
    var goodAt = MutableLiveData<ArrayList<MarkInfo>>()
    var workType = MutableLiveData<ArrayList<MarkInfo>>()
    var vehicle = MutableLiveData<ArrayList<MarkInfo>>()
    /**
     * Receives 1 after a successful updateGoodAt and carries no other data, so it acts only as a
     * success signal.
     */
    var updateGoodAt = MutableLiveData<Int>()
    var detail = MutableLiveData<NetworkInfo>()
    var customer = MutableLiveData<CustomerInfo>()

    fun getInfo() {
        val map = mutableMapOf<String, String>()
        map["type"] = "2"
        OkHttpUtils(map, "getUserInfo", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val httpResponse = Gson().fromJson<HttpResponse<UserInfo>>(
                    it,
                    object : TypeToken<HttpResponse<UserInfo>>() {}.type
                )
                // Code 1 means success; any other code is dropped here without a toast.
                if (httpResponse.code == 1) {
                    // The role id is stored under its own key alongside the full JSON copy of the
                    // user.
                    MMKV.defaultMMKV().also { db ->
                        db.encode("userInfo", Gson().toJson(httpResponse.data))
                        db.encode("roleId", httpResponse.data!!.userRole)
                    }
                    liveData.postValue(httpResponse.data)

                    // Common keeps the role id in memory, separate from the MMKV copy written
                    // above.
                    Common.setRoleId(httpResponse.data!!.userRole)

                    // Copies the id, name and avatar into the UserModelManager singleton; the
                    // avatar is the face path appended to a fixed base address.
                    httpResponse.data?.let { userinfo ->
                        val user = UserModel()
                        user.userId = userinfo.userInfoId.toString()
                        user.userName = userinfo.tname
                        user.userAvatar = "https://files.example/" + userinfo.face
                        UserModelManager.getInstance().setUserModel(user)
                    }
                }
            }
        }).get()
    }

    fun getReject() {
        val map = mutableMapOf<String, String>()
        // The id comes from MySearchParam.getUserInfo at call time, not from liveData.
        map["userInfoId"] = MySearchParam.getUserInfo().userInfoId.toString()
        OkHttpUtils(map, "getUserInfoChange", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val httpResponse = Gson().fromJson<HttpResponse<UserInfo>>(
                    it, object : TypeToken<HttpResponse<UserInfo>>() {}.type
                )
                if (httpResponse.code == 1) {
                    // Publishes into the same liveData as getInfo, so the profile observers see is
                    // replaced by whatever user record this endpoint returns.
                    liveData.postValue(httpResponse.data)
                }
            }
        }).get()
    }

    /**
     * On success the cached MMKV copy is patched rather than fetched again. For example, a stored
     * user with face a.jpg is rewritten with face set to url, saved, and reposted to liveData.
     */
    fun modifyFace(url: String) {
        val map = mutableMapOf<String, String>()
        map["face"] = url
        OkHttpUtils(map, "updateUserFace", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val httpResponse = Gson().fromJson<HttpResponse<Any>>(
                    it, object : TypeToken<HttpResponse<Any>>() {}.type
                )
                if (httpResponse.code == 1) {
                    MMKV.defaultMMKV().also { db ->
                        val s = db.decodeString("userInfo")
                        val info = Gson().fromJson(s, UserInfo::class.java)
                        info.face = url
                        db.encode("userInfo", Gson().toJson(info))
                        liveData.postValue(info)
                    }
                }
                // Shown on both success and failure, since it sits outside the code check.
                ToastUtils.show(httpResponse.msg)
            }
        }).post()
    }

    /**
     * getGoodAt_2, getWorkType_2 and getVehicle_2 share one shape: a GET with the user id that
     * posts the MarkInfo list on code 1 and otherwise shows the server message.
     */
    fun getGoodAt_2() {
        val map = mutableMapOf<String, String>()
        map["userInfoId"] = MySearchParam.getUserInfo().userInfoId.toString()
        OkHttpUtils(map, "getJgGoodAt", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val httpResponse = Gson().fromJson<HttpResponse<ArrayList<MarkInfo>>>(
                    it, object : TypeToken<HttpResponse<ArrayList<MarkInfo>>>() {}.type
                )
                if (httpResponse.code == 1) {
                    goodAt.postValue(httpResponse.data)
                } else {
                    ToastUtils.show(httpResponse.msg)
                }
            }
        }).get()
    }

    fun getWorkType_2() {
        val map = mutableMapOf<String, String>()
        map["userInfoId"] = MySearchParam.getUserInfo().userInfoId.toString()
        OkHttpUtils(map, "getJgWorkType", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val httpResponse = Gson().fromJson<HttpResponse<ArrayList<MarkInfo>>>(
                    it, object : TypeToken<HttpResponse<ArrayList<MarkInfo>>>() {}.type
                )
                if (httpResponse.code == 1) {
                    // Delivered to workType only, so the three lists can be observed
                    // independently.
                    workType.postValue(httpResponse.data)
                } else {
                    ToastUtils.show(httpResponse.msg)
                }
            }
        }).get()
    }

    fun getVehicle_2() {
        val map = mutableMapOf<String, String>()
        map["userInfoId"] = MySearchParam.getUserInfo().userInfoId.toString()
        OkHttpUtils(map, "getJgVehicle", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val httpResponse = Gson().fromJson<HttpResponse<ArrayList<MarkInfo>>>(
                    it, object : TypeToken<HttpResponse<ArrayList<MarkInfo>>>() {}.type
                )
                if (httpResponse.code == 1) {
                    // An empty or null list from the server is posted unchanged.
                    vehicle.postValue(httpResponse.data)
                } else {
                    ToastUtils.show(httpResponse.msg)
                }
            }
        }).get()
    }

    /**
     * value is sent as-is in the goodAt field, so the caller is responsible for its format;
     * observers learn of success through updateGoodAt.
     */
    fun updateGoodAt(value: String) {
        val map = mutableMapOf<String, String>()
        map["userInfoId"] = MySearchParam.getUserInfo().userInfoId.toString()
        map["goodAt"] = value
        OkHttpUtils(map, "updateJgGoodAt", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val httpResponse = Gson().fromJson<HttpResponse<Any>>(
                    it, object : TypeToken<HttpResponse<Any>>() {}.type
                )
                if (httpResponse.code == 1) {
                    updateGoodAt.postValue(1)
                }
                ToastUtils.show(httpResponse.msg)
            }
        }).post()
    }

    /**
     * Sends an empty parameter map. A successful, non-null Long is stored through
     * Common.setLocationPeriod, and nothing is posted to observers.
     */
    fun getLocationPeriod() {
        val map = mutableMapOf<String, String>()
        OkHttpUtils(map,"getLocationPeriod", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val httpResponse = Gson().fromJson<HttpResponse<Long>>(
                    it, object : TypeToken<HttpResponse<Long>>() {}.type
                )
                // The null check keeps a success reply without data from reaching Common.
                if (httpResponse.code == 1 && httpResponse.data != null) {
                    val s = httpResponse.data!!
                    Common.setLocationPeriod(s)
                }
            }
        }).post()
    }

    /**
     * The endpoint name contains a path segment, and the id is passed through as a string.
     */
    fun getDetail(id: String){
        val map = mutableMapOf<String, String>()
        map["id"] = id
        OkHttpUtils(map, "network/getNetWorkById",
            object : HttpCallback {
                override fun onHttpSuccess(it: String) {
                    val httpResponse = Gson().fromJson<HttpResponse<NetworkInfo>>(
                        it, object : TypeToken<HttpResponse<NetworkInfo>>() {}.type
                    )
                    if (httpResponse.code == 1) {
                        detail.postValue(httpResponse.data)
                    }
                }
            }).post()
    }

    /**
     * Looks up a customer by phone. On failure only the toast appears, and customer keeps its
     * previous value.
     */
    fun getCustomer(phone: String) {
        val map = mutableMapOf<String, String>()
        map["phone"] = phone
        OkHttpUtils(map, "getCustomerByPhone",
            object : HttpCallback {
                override fun onHttpSuccess(it: String) {
                    val httpResponse = Gson().fromJson<HttpResponse<CustomerInfo>>(
                        it, object : TypeToken<HttpResponse<CustomerInfo>>() {}.type
                    )
                    if (httpResponse.code == 1) {
                        customer.postValue(httpResponse.data)
                    } else {
                        ToastUtils.show(httpResponse.msg)
                    }
                }
            }).post()
    }
}
