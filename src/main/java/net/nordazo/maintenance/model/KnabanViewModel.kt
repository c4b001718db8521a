/*
 * Loads dashboard data about workers and orders: worker details, route points, service dates by
 * month and by day, order lists and worker lists. Each method fills a parameter map and sends it
 * through OkHttpUtils to an order/ or board/ path. In the callback, Gson parses the text into an
 * HttpResponse and the result is posted to a LiveData field. Methods that post only the data check
 * for code 1 first and otherwise show the server's msg as a toast. The list methods post the whole
 * response, so observers must check code themselves. getOnlineWorkList and getWorkList share
 * workList, so whichever response arrives last replaces the other.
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
import net.nordazo.maintenance.bean.OrderInfo
import net.nordazo.maintenance.bean.TrailInfo
import net.nordazo.maintenance.bean.WorkInfo
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.OkHttpUtils
import java.util.ArrayList

class KnabanViewModel(app: Application) : BaseViewModel<BaseModel>(app) {

    var workerDetail: MutableLiveData<WorkInfo> = MutableLiveData()
    var workerTrail: MutableLiveData<ArrayList<TrailInfo>> = MutableLiveData()
    var workerMonth: MutableLiveData<ArrayList<String>> = MutableLiveData()
    var workerDay: MutableLiveData<String> = MutableLiveData()
    /**
     * Wrapped response of whichever order list getHandingOrder last fetched; both the type 1 path
     * and the other path post here.
     */
    var handingOrder: MutableLiveData<HttpResponse<ArrayList<OrderInfo>>> = MutableLiveData()
    var workList: MutableLiveData<HttpResponse<ArrayList<WorkInfo>>> = MutableLiveData()

    fun getWorkerDetail(jgId: Int) {
        val params = mutableMapOf<String, String>()
        params["jgId"] = jgId.toString()
        OkHttpUtils(params, "order/getJgDetail", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val list = Gson().fromJson<HttpResponse<WorkInfo>>(
                    it,
                    object : TypeToken<HttpResponse<WorkInfo>>() {}.type
                )
                if (list.code == 1) {
                    workerDetail.postValue(list.data)
                } else {
                    ToastUtils.show(list.msg)
                }
            }
        }).post()
    }

    /**
     * Scopes the query by the shared Common.roleId. Role 4 sends the user's wdId as fwsId, role 3
     * sends the user's userId as jgId, and any other role sends neither. A type of 1 reads work
     * orders; other values read the order list. Example: with roleId 3 and userId 12,
     * getHandingOrder(1, 2, "x") sends jgId=12, boardType=x, page=1, pageSize=10 to
     * board/getOrderList.
     */
    fun getHandingOrder(page: Int, type: Int, boardType: String) {
        val params = mutableMapOf<String, String>()
        if (Common.roleId == 4) {
            params["fwsId"] = MySearchParam.userInfo.wdId.toString()
        }
        if (Common.roleId == 3) {
            params["jgId"] = MySearchParam.userInfo.userId.toString()
        }
        val url = if (type == 1) {
            "board/getWorkOrderList"
        } else {
            "board/getOrderList"
        }
        params["boardType"] = boardType
        params["page"] = page.toString()
        params["pageSize"] = 10.toString()
        OkHttpUtils(params, url, object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val list = Gson().fromJson<HttpResponse<ArrayList<OrderInfo>>>(
                    it,
                    object : TypeToken<HttpResponse<ArrayList<OrderInfo>>>() {}.type
                )
                handingOrder.postValue(list)
            }
        }).post()
    }

    /**
     * Lists online workers with no network scope, and an empty tname sends no name filter. Results
     * go to workList, the same field getWorkList fills.
     */
    fun getOnlineWorkList(page: Int, tname: String) {
        val params = mutableMapOf<String, String>()
        if (tname.isNotEmpty()) params["tname"] = tname
        params["page"] = page.toString()
        params["pageSize"] = 10.toString()
        OkHttpUtils(params, "board/getWorkerOnLineList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val list = Gson().fromJson<HttpResponse<ArrayList<WorkInfo>>>(
                    it,
                    object : TypeToken<HttpResponse<ArrayList<WorkInfo>>>() {}.type
                )
                workList.postValue(list)
            }
        }).post()
    }

    /**
     * Example: netId 5 sends wdId=5, and a tname of "" leaves tname out of the request.
     */
    fun getWorkList(page: Int, netId: Int, tname: String) {
        val params = mutableMapOf<String, String>()
        // netId 0 means the current user's own network
        if (netId == 0) {
            params["wdId"] = MySearchParam.userInfo.wdId.toString()
        } else {
            params["wdId"] = netId.toString()
        }
        if (tname.isNotEmpty()) params["tname"] = tname
        params["page"] = page.toString()
        params["pageSize"] = 10.toString()
        OkHttpUtils(params, "board/getWorkerList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val list = Gson().fromJson<HttpResponse<ArrayList<WorkInfo>>>(
                    it,
                    object : TypeToken<HttpResponse<ArrayList<WorkInfo>>>() {}.type
                )
                workList.postValue(list)
            }
        }).post()
    }

    /**
     * The jgId argument is sent under the key userId, not jgId.
     */
    fun getWorkerTrail(jgId: Int, routeType: Int) {
        val params = mutableMapOf<String, String>()
        params["routeType"] = routeType.toString()
        params["userId"] = jgId.toString()
        OkHttpUtils(params, "board/getWorkerRouteList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val list = Gson().fromJson<HttpResponse<ArrayList<TrailInfo>>>(
                    it,
                    object : TypeToken<HttpResponse<ArrayList<TrailInfo>>>() {}.type
                )
                if (list.code == 1) {
                    workerTrail.postValue(list.data)
                } else {
                    ToastUtils.show(list.msg)
                }
            }
        }).post()
    }

    /**
     * On code 1, posts the list of date strings the server returns for monthStr, which is passed
     * through exactly as given.
     */
    fun getWorkerMonth(userId: Int, monthStr: String) {
        val params = mutableMapOf<String, String>()
        params["monthStr"] = monthStr
        params["userId"] = userId.toString()
        OkHttpUtils(params, "board/getWorkerServerDateByMonth", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val list = Gson().fromJson<HttpResponse<ArrayList<String>>>(
                    it,
                    object : TypeToken<HttpResponse<ArrayList<String>>>() {}.type
                )
                if (list.code == 1) {
                    workerMonth.postValue(list.data)
                } else {
                    ToastUtils.show(list.msg)
                }
            }
        }).post()
    }

    /**
     * Posts the single string the server returns for one date. A code other than 1 shows msg and
     * leaves workerDay unchanged.
     */
    fun getWorkerDay(userId: Int, nowDateStr: String) {
        val params = mutableMapOf<String, String>()
        params["nowDateStr"] = nowDateStr
        params["userId"] = userId.toString()
        OkHttpUtils(params, "board/getWorkerServerDate", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val list = Gson().fromJson<HttpResponse<String>>(
                    it,
                    object : TypeToken<HttpResponse<String>>() {}.type
                )
                if (list.code == 1) {
                    workerDay.postValue(list.data)
                } else {
                    ToastUtils.show(list.msg)
                }
            }
        }).post()
    }

}
