/*
 * Sends a parameterless updateVersion request through OkHttpUtils and publishes the parsed
 * CodeInfo to its LiveData, using the same build, parse and post flow as the matching method in
 * ServiceViewModel.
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
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.OkHttpUtils

class SetViewModel(app: Application) : BaseViewModel<BaseModel>(app) {

    var updateVersion: MutableLiveData<CodeInfo> = MutableLiveData()

    /**
     * The empty map means this call supplies no parameters of its own.
     */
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
                    // Replies with any code other than 1 are ignored, so the last posted CodeInfo
                    // stays in place. A code of 1 posts response.data as it is, even when it is
                    // null.
                    if (response.code == 1)
                        updateVersion.postValue(response.data)
                }
            }).post()
    }
}
