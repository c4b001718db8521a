/*
 * Sends the two steps of a phone-number change to the server: checkVerCode posts a verification
 * code and phone to "checkVerCode", and updateUserPhone posts the same pair to "updateUserPhone".
 * Each builds a two-entry form map, sends it through OkHttpUtils and parses the JSON reply with
 * Gson as an HttpResponse. Code 1 posts the value 1 to the LiveData of the same name; any other
 * code only shows the server message as a toast.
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
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.OkHttpUtils

class PhoneViewModel(app: Application): BaseViewModel<BaseModel>(app) {

    /**
     * Receives 1 only when the server accepts the code, so observers can treat any emission as
     * success.
     */
    var checkVerCode = MutableLiveData<Int>()
    var updateUserPhone = MutableLiveData<Int>()

    fun checkVerCode(verCode: String, phone: String) {
        val params = mutableMapOf<String, String>()
        params["verCode"] = verCode
        params["phone"] = phone
        OkHttpUtils(params, "checkVerCode", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<Any> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<Any>>() {}.type)
                if (response.code == 1) {
                    checkVerCode.postValue(1)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }

    /**
     * Same request shape as checkVerCode, but to the endpoint that stores the new number.
     */
    fun updateUserPhone(verCode: String, phone: String) {
        val params = mutableMapOf<String, String>()
        params["verCode"] = verCode
        params["phone"] = phone
        OkHttpUtils(params, "updateUserPhone", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<Any> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<Any>>() {}.type)
                if (response.code == 1) {
                    updateUserPhone.postValue(1)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }

}
