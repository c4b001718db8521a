/*
 * Lists the current user's messages a page at a time and marks single messages read or deletes
 * them, reporting results through LiveData. Row actions take the list position only to echo it
 * back: read and delete receive that position on code 1, so the screen can update that row without
 * reloading the page.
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
import net.nordazo.maintenance.bean.MessageInfo
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.OkHttpUtils

class MessageViewModel(app: Application) : BaseViewModel<BaseModel>(app) {

    /**
     * Carries the whole response for each page of ten, failures included, so observers check the
     * code themselves.
     */
    var liveData = MutableLiveData<HttpResponse<ArrayList<MessageInfo>>>()

    var delete = MutableLiveData<Int>()
    var read = MutableLiveData<Int>()

    fun getInfo(page : Int){
        val map : MutableMap<String, String> = mutableMapOf<String, String>()
        // The user id comes from MySearchParam.userInfo, so that object must be filled before the
        // first page is requested.
        map["userInfoId"] = MySearchParam.userInfo.userInfoId.toString()
        map["page"] = page.toString()
        map["pageSize"] = 10.toString()
        OkHttpUtils(map, "message/getList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<MessageInfo>> = Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<MessageInfo>>>(){}.type)
                liveData.postValue(response)
            }
        }).post()
    }

    /**
     * position is never sent to the server; update(3, id) posts 3 to read on success so row 3 can
     * be shown as read.
     */
    fun update(position: Int, id: String) {
        val map : MutableMap<String, String> = mutableMapOf<String, String>()
        map["id"] = id
        OkHttpUtils(map, "message/updateStatus", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<Any> = Gson().fromJson(it, object : TypeToken<HttpResponse<Any>>(){}.type)
                if (response.code == 1) {
                    read.postValue(position)
                }
            }

        }).post()
    }


    fun delete(position: Int, id: String) {
        val map : MutableMap<String, String> = mutableMapOf<String, String>()
        // The single id is sent under the key ids as given, without any splitting or joining.
        map["ids"] = id
        OkHttpUtils(map, "message/deleteByIds", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<Any> = Gson().fromJson(it, object : TypeToken<HttpResponse<Any>>(){}.type)
                if (response.code == 1) {
                    delete.postValue(position)
                }
                // Unlike update, the server message is shown whether or not the delete succeeded.
                ToastUtils.show(response.msg)
            }

        }).post()
    }
}
