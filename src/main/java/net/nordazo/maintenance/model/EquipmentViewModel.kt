/*
 * Fetches equipment data from the server for the UI. Each method builds a string-keyed parameter
 * map and sends it with OkHttpUtils to a relative path. In the callback, Gson parses the returned
 * text into an HttpResponse wrapper, and the result is posted into one of three LiveData fields.
 * Calls return nothing, so screens get results only by observing the matching field. getInfo and
 * getDetailList post the whole response whatever its code, while getDetail posts only the data and
 * only when code is 1.
 */
package net.nordazo.maintenance.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.imyyq.mvvm.base.BaseModel
import com.imyyq.mvvm.base.BaseViewModel
import net.nordazo.maintenance.bean.EquipmentInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.OkHttpUtils
import java.util.ArrayList

class EquipmentViewModel(app: Application) : BaseViewModel<BaseModel>(app) {

    /**
     * Holds only the data part of a getDetail response and stays unchanged when the server's code
     * is not 1.
     */
    var detail: MutableLiveData<EquipmentInfo> = MutableLiveData()

    var liveData: MutableLiveData<HttpResponse<ArrayList<EquipmentInfo>>> = MutableLiveData()

    var detailList: MutableLiveData<HttpResponse<ArrayList<EquipmentInfo>>> = MutableLiveData()


    /**
     * A type of 1 selects the customer-scoped list and adds userId; any other type queries
     * device/getList and ignores userId. An empty keyword sends no name filter. Example:
     * getInfo(7, 1, 2, "") sends userId=7, page=2, pageSize=10 to device/getCustomerDeviceList.
     */
    fun getInfo(userId: Int, type: Int, page: Int, keyword: String) {
        val params = mutableMapOf<String, String>()
        if (keyword.isNotEmpty()) params["name"] = keyword
        if (type == 1) {
            params["userId"] = userId.toString()
        }
        params["page"] = page.toString()
        params["pageSize"] = 10.toString()
        var url = if (type == 1) {
            "device/getCustomerDeviceList"
        } else {
            "device/getList"
        }
        OkHttpUtils(params, url, object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                // The anonymous TypeToken subclass keeps the full generic type
                // HttpResponse<ArrayList<EquipmentInfo>>, which a plain class literal would lose
                // to type erasure.
                val list = Gson().fromJson<HttpResponse<ArrayList<EquipmentInfo>>>(
                    it,
                    object : TypeToken<HttpResponse<ArrayList<EquipmentInfo>>>() {}.type
                )
                liveData?.postValue(list)
            }
        }).post()
    }

    fun getDetail(id: String) {
        val params = mutableMapOf<String, String>()
        params["id"] = id
        OkHttpUtils(params, "device/getById", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val list = Gson().fromJson<HttpResponse<EquipmentInfo>>(
                    it,
                    object : TypeToken<HttpResponse<EquipmentInfo>>() {}.type
                )
                if (list.code == 1) {
                    val data = list.data
                    detail.postValue(data)
                }
            }
        }).post()
    }

    /**
     * Pages are fixed at ten rows, and the serial code is sent under the lowercase key sncode.
     */
    fun getDetailList(page: Int, snCode: String) {
        val params = mutableMapOf<String, String>()
        params["sncode"] = snCode
        params["page"] = page.toString()
        params["pageSize"] = 10.toString()
        OkHttpUtils(params, "device/getApiWorkList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val list = Gson().fromJson<HttpResponse<ArrayList<EquipmentInfo>>>(
                    it,
                    object : TypeToken<HttpResponse<ArrayList<EquipmentInfo>>>() {}.type
                )
                detailList.postValue(list)
            }
        }).post()
    }

}
