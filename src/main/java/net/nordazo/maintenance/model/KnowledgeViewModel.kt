/*
 * Loads knowledge articles and notices page by page, plus their category lists, from the server
 * and hands each parsed result to a LiveData field the UI observes. Every method builds a string
 * form map, sends it with OkHttpUtils.post and parses the reply with Gson inside the success
 * callback. List fetches publish the whole HttpResponse for the observer to check, while category
 * fetches publish only the data on code 1 and otherwise toast the server message.
 */
package net.nordazo.maintenance.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.imyyq.mvvm.base.BaseModel
import com.imyyq.mvvm.base.BaseViewModel
import net.nordazo.maintenance.bean.BannerInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.NameInfo
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.OkHttpUtils

class KnowledgeViewModel(app: Application) : BaseViewModel<BaseModel>(app) {

    /**
     * Receives each parsed knowledge page, failure codes included, so observers must check the
     * code and handle a null data list themselves.
     */
    var liveData = MutableLiveData<HttpResponse<ArrayList<BannerInfo>>>()
    var notice = MutableLiveData<HttpResponse<ArrayList<BannerInfo>>>()

    var typeList = MutableLiveData<ArrayList<NameInfo>>()
    var noticeTypeList = MutableLiveData<ArrayList<NameInfo>>()

    /**
     * Page 2 of type 5 sends typeId=5, page=2, pageSize=10; the page size is fixed at ten.
     */
    fun getInfo(page : Int, typeId:Int){
        val map : MutableMap<String, String> = mutableMapOf<String, String>()
        map["typeId"] = typeId.toString()
        map["page"] = page.toString()
        map["pageSize"] = 10.toString()
        OkHttpUtils(map, "knowledge/getList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                // BannerInfo items rather than untyped maps.
                val response: HttpResponse<ArrayList<BannerInfo>> = Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<BannerInfo>>>(){}.type)
                // postValue hands the value to the main thread; if two pages arrive before it
                // runs, observers see only the later one.
                liveData.postValue(response)
            }
        }).post()
    }

    fun getNoticeInfo(page : Int, typeId:Int){
        val map : MutableMap<String, String> = mutableMapOf<String, String>()
        map["typeId"] = typeId.toString()
        map["page"] = page.toString()
        map["pageSize"] = 10.toString()
        // Same request shape as getInfo on another endpoint, feeding notice instead of liveData.
        OkHttpUtils(map, "getNoticeList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<BannerInfo>> = Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<BannerInfo>>>(){}.type)
                notice.postValue(response)
            }
        }).post()
    }

    fun getTypeList_2() {
        val map : MutableMap<String, String> = mutableMapOf<String, String>()
        OkHttpUtils(map, "knowledge/getTypeList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<NameInfo>> = Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<NameInfo>>>(){}.type)
                // On any code other than 1, typeList keeps its previous value and the user only
                // sees the toast.
                if (response.code == 1) {
                    typeList.postValue(response.data as ArrayList<NameInfo>?)
                } else {
                    ToastUtils.show(response.msg)
                }
            }

        }).post()
    }

    fun getNoticeTypeList_2() {
        val map : MutableMap<String, String> = mutableMapOf<String, String>()
        OkHttpUtils(map, "getNoticeType", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<NameInfo>> = Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<NameInfo>>>(){}.type)
                if (response.code == 1) {
                    noticeTypeList.postValue(response.data as ArrayList<NameInfo>?)
                } else {
                    ToastUtils.show(response.msg)
                }
            }

        }).post()
    }

}
