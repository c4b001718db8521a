/*
 * Loads a paged list of daily entries, loads one entry by id and adds a new entry, each through an
 * OkHttpUtils POST whose body is parsed by Gson. The user fields come from MySearchParam.userInfo,
 * and Common.roleId decides which one filters the list. getInfo posts the whole HttpResponse
 * without checking code, so its observer must read code itself. detail and add are posted only on
 * code 1.
 */
package net.nordazo.maintenance.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.imyyq.mvvm.base.BaseModel
import com.imyyq.mvvm.base.BaseViewModel

import net.nordazo.maintenance.bean.DailyInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.OkHttpUtils

class DailyViewModel(app: Application) : BaseViewModel<BaseModel>(app) {

    var detail = MutableLiveData<DailyInfo>()
    var add = MutableLiveData<Int>()
    var liveData = MutableLiveData<HttpResponse<ArrayList<DailyInfo>>>()

    fun getInfo(page: Int) {
        val map = LinkedHashMap<String, String>()
        // Role 3 filters by its own userId; every other role filters by wdId.
        if (Common.roleId == 3) {
            map["userId"] = MySearchParam.userInfo.userId.toString()
        } else {
            map["wdId"] = MySearchParam.userInfo.wdId.toString()
        }

        map["page"] = page.toString()
        // Page size is fixed at 10, and page is sent exactly as the caller passes it.
        map["pageSize"] = 10.toString()
        OkHttpUtils(map, "daily/getList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<DailyInfo>> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<DailyInfo>>>() {}.type)
                // Posted whatever the code, so failures reach liveData's observer rather than a
                // toast.
                liveData.postValue(response)

            }
        }).post()
    }

    fun getDetail(id: String) {
        val map = LinkedHashMap<String, String>()
        map["id"] = id
        OkHttpUtils(map, "daily/getDailyId", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<DailyInfo> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<DailyInfo>>() {}.type)
                // On any other code nothing is posted and no message is shown, so the observer
                // keeps its previous value.
                if (response.code == 1) {
                    detail.postValue(response.data)
                }
            }
        }).post()
    }

    fun add(content: String, filePath: String) {
        val map = LinkedHashMap<String, String>()
        // Both wdId and userId are sent regardless of role, unlike getInfo, which picks one of
        // them.
        map["wdId"] = MySearchParam.userInfo.wdId.toString()
        map["userId"] = MySearchParam.userInfo.userId.toString()
        map["content"] = content
        map["filePath"] = filePath
        OkHttpUtils(map, "daily/insert", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<Any> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<Any>>() {}.type)
                if (response.code == 1) {
                    add.postValue(1)
                }
                // The msg is toasted on success and on failure.
                ToastUtils.show(response.msg)
            }
        }).post()
    }
}
