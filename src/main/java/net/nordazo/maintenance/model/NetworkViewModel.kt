/*
 * Loads a paged, optionally filtered list of network entries and the detail of a single entry,
 * publishing each through LiveData. The four-argument getInfo builds the request. The two-argument
 * form calls it with empty coordinates, so no location is sent. List replies go to liveData as the
 * full HttpResponse, while detail is set only when the reply code is 1.
 */
package net.nordazo.maintenance.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.imyyq.mvvm.base.BaseModel
import com.imyyq.mvvm.base.BaseViewModel
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.NetworkInfo
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.OkHttpUtils
import java.util.ArrayList
import java.util.LinkedHashMap

class NetworkViewModel(app: Application) : BaseViewModel<BaseModel>(app) {

    fun getInfo(page: Int, search: String) {
        getInfo(page, search, "", "")
    }

    /**
     * Only non-blank filters are sent. For example, getInfo(1, "park", "null", "") sends
     * addressDetail=park, page=1 and pageSize=10, with no coordinates.
     */
    fun getInfo(page: Int, search: String, lat: String, lng: String) {
        val map = LinkedHashMap<String, String>()
        if (search.isNotEmpty())
            map["addressDetail"] = search

        // A coordinate equal to the text null is treated like a missing one, so a null turned into
        // a string never reaches the server as a location.
        if (lat.isNotEmpty() && lat != "null")
            map["locallat"] = lat
        if (lng.isNotEmpty() && lng != "null")
            map["locallng"] = lng

        map["page"] = page.toString()
        map["pageSize"] = 10.toString()
        OkHttpUtils(map, "network/getNetWorkList", object : HttpCallback {
            override fun onHttpSuccess(json: String) {
                val response =
                    Gson().fromJson<HttpResponse<ArrayList<NetworkInfo>>>(
                        json,
                        object : TypeToken<HttpResponse<ArrayList<NetworkInfo>>>() {}.type
                    )
                // Posted whatever the code, so observers must check it before using data.
                liveData.postValue(response)
            }
        }).post()
    }

    var liveData = MutableLiveData<HttpResponse<ArrayList<NetworkInfo>>>()

    var detail = MutableLiveData<NetworkInfo>()

    /**
     * A failed reply leaves detail unchanged and shows no message.
     */
    fun getDetail(id: String) {
        val map = LinkedHashMap<String, String>()
        map["id"] = id
        OkHttpUtils(map, "network/getNetWorkById", object : HttpCallback {
            override fun onHttpSuccess(json: String) {
                val response =
                    Gson().fromJson<HttpResponse<NetworkInfo>>(
                        json,
                        object : TypeToken<HttpResponse<NetworkInfo>>() {}.type
                    )
                if (response.code == 1) {
                    detail.postValue(response.data)
                }
            }
        }).post()
    }

    var add = MutableLiveData<Int>()
}
