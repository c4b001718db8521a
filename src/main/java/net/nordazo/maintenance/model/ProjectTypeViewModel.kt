/*
 * Loads project types for a given type number from "product/getTypeList" and hands the list to
 * observers of typeList. The type is sent as a string in a form map, and the JSON reply is parsed
 * into an HttpResponse holding an ArrayList of ProjectTypeInfo. On code 1 the list is posted;
 * otherwise the server message is shown as a toast and typeList keeps its earlier value.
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
import net.nordazo.maintenance.bean.ProjectTypeInfo
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.OkHttpUtils

class ProjectTypeViewModel(app: Application): BaseViewModel<BaseModel>(app) {

    var typeList = MutableLiveData<ArrayList<ProjectTypeInfo>>()

    fun getTypeHeadList(type: Int) {
        val params = mutableMapOf<String, String>()
        params["type"] = type.toString()
        OkHttpUtils(params, "product/getTypeList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<ProjectTypeInfo>> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<ProjectTypeInfo>>>() {}.type)
                if (response.code == 1) {
                    // postValue may be called from any thread, so this works whichever thread the
                    // HTTP callback runs on.
                    typeList.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }
}
