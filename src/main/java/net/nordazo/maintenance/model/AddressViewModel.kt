/*
 * Loads the user's receiving addresses and deletes one by id through POST requests sent with
 * OkHttpUtils. Each JSON reply is parsed with Gson into HttpResponse. A code of 1 is published on
 * liveData or delete through postValue, which may be called from a background callback thread.
 * Callers observe these two LiveData fields for results.
 */
package net.nordazo.maintenance.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.imyyq.mvvm.base.BaseModel
import com.imyyq.mvvm.base.BaseViewModel
import net.nordazo.maintenance.bean.DeliveryAddressInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.OkHttpUtils

class AddressViewModel(app: Application) : BaseViewModel<BaseModel>(app) {
    var liveData = MutableLiveData<ArrayList<DeliveryAddressInfo>>()
    var delete = MutableLiveData<Int>()

    fun getInfo() {
        // The address list request carries no parameters.
        val map: MutableMap<String, String> = LinkedHashMap()
        OkHttpUtils(map, "orderSc/getMyReceiveAddress", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                // The TypeToken keeps the generic list type at runtime, so Gson builds
                // DeliveryAddressInfo objects rather than plain maps.
                val response: HttpResponse<ArrayList<DeliveryAddressInfo>> = Gson().fromJson(
                    it,
                    object : TypeToken<HttpResponse<ArrayList<DeliveryAddressInfo>>>() {}.type
                )
                if (response.code == 1) {
                    liveData.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        })
            .post()
    }

    fun delete(id: String) {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["id"] = id
        OkHttpUtils(map, "orderSc/deleteMyReceiveAddress", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<Any> = Gson().fromJson(
                    it,
                    object : TypeToken<HttpResponse<Any>>() {}.type
                )
                if (response.code == 1) {
                    // Posts the constant 1 only as a success signal; it carries no id of the
                    // removed address.
                    delete.postValue(1)
                }
                // The server message is toasted on success and failure alike, unlike getInfo,
                // which toasts only on failure.
                ToastUtils.show(response.msg)
            }
        })
            .post()
    }
}
