/*
 * Runs paged keyword searches over six kinds of server lists and publishes each parsed reply to
 * its own LiveData field. Each get method builds a string map of query fields and hands it, with
 * an endpoint path, to OkHttpUtils, then sends it with post(). The success callback parses the
 * reply with Gson against a matching TypeToken subclass and posts the result to one field, which
 * callers observe. The posted reply carries no page number, so the caller must track which page it
 * asked for.
 */
package net.nordazo.maintenance.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.imyyq.mvvm.base.BaseModel
import com.imyyq.mvvm.base.BaseViewModel

import net.nordazo.maintenance.bean.BannerInfo
import net.nordazo.maintenance.bean.EquipmentInfo
import net.nordazo.maintenance.bean.GoodsInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.NetworkInfo
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.OkHttpUtils

class SearchModel(app: Application) : BaseViewModel<BaseModel>(app) {
    /**
     * Observers receive the whole parsed HttpResponse rather than just its list.
     */
    var typeGoods = MutableLiveData<HttpResponse<ArrayList<GoodsInfo>>>()
    var information = MutableLiveData<HttpResponse<ArrayList<BannerInfo>>>()
    var equipment = MutableLiveData<HttpResponse<ArrayList<EquipmentInfo>>>()
    var knowledge = MutableLiveData<HttpResponse<ArrayList<BannerInfo>>>()
    var notice = MutableLiveData<HttpResponse<ArrayList<BannerInfo>>>()
    var network = MutableLiveData<HttpResponse<ArrayList<NetworkInfo>>>()

    /**
     * Searches notices by title. An empty keyword leaves out the title field, so the server gets
     * an unfiltered page request; for example, getNotice(2, "") sends only page=2 and pageSize=10.
     */
    fun getNotice(page: Int, keyword: String) {
        val map = mutableMapOf<String, String>()
        if (keyword.isNotEmpty()) {
            map["title"] = keyword
        }
        // The page number is passed through unchanged, so the caller decides whether counting
        // starts at 0 or 1.
        map["page"] = (page).toString()
        // Page size is fixed at 10 in all six search methods.
        map["pageSize"] = (10).toString()
        OkHttpUtils(map, "getNoticeList", object : HttpCallback {
            override fun onHttpSuccess(data: String) {
                // The TypeToken subclass keeps the generic HttpResponse<ArrayList<BannerInfo>>
                // type at runtime, which a plain class literal would lose to erasure.
                val bean: HttpResponse<ArrayList<BannerInfo>> = Gson().fromJson(
                    data,
                    SearchModelGetNoticeResponse().type
                )
                // postValue can be called from any thread, but if several replies land before the
                // main thread runs, observers see only the last one.
                notice.postValue(bean)
            }
        }).post()
    }

    /**
     * Same steps as getNotice, but it queries the knowledge endpoint and filters on title.
     */
    fun getKnowledge(page: Int, keyword: String) {
        val map = mutableMapOf<String, String>()
        if (keyword.isNotEmpty()) {
            map["title"] = keyword
        }
        map["page"] = (page).toString()
        map["pageSize"] = (10).toString()
        OkHttpUtils(map, "knowledge/getList", object : HttpCallback {
            override fun onHttpSuccess(data: String) {
                val bean: HttpResponse<ArrayList<BannerInfo>> = Gson().fromJson(
                    data,
                    SearchModelGetKnowledgeResponse().type
                )
                knowledge.postValue(bean)
            }
        }).post()
    }

    /**
     * Products are filtered on name rather than title, so the keyword key differs from the notice,
     * knowledge and information searches.
     */
    fun getTypeGoods(page: Int, keyword: String) {
        val map = mutableMapOf<String, String>()
        if (keyword.isNotEmpty()) {
            map["name"] = keyword
        }
        map["page"] = (page).toString()
        map["pageSize"] = (10).toString()
        OkHttpUtils(map, "product/getProductList", object : HttpCallback {
            override fun onHttpSuccess(data: String) {
                val bean: HttpResponse<ArrayList<GoodsInfo>> = Gson().fromJson(
                    data,
                    SearchModelGetTypeGoodsResponse().type
                )
                typeGoods.postValue(bean)
            }
        }).post()
    }

    /**
     * Information items share the BannerInfo shape with notices and knowledge, but they are posted
     * to their own field.
     */
    fun getInformation(page: Int, keyword: String) {
        val map = mutableMapOf<String, String>()
        if (keyword.isNotEmpty()) {
            map["title"] = keyword
        }
        map["page"] = (page).toString()
        map["pageSize"] = (10).toString()
        OkHttpUtils(map, "getInfoList", object : HttpCallback {
            override fun onHttpSuccess(data: String) {
                val bean: HttpResponse<ArrayList<BannerInfo>> = Gson().fromJson(
                    data,
                    SearchModelGetInformationResponse().type
                )
                information.postValue(bean)
            }
        }).post()
    }


    /**
     * Devices are filtered on name, and the parsed reply is posted as EquipmentInfo lists.
     */
    fun getEquipment(page: Int, keyword: String) {
        val map = mutableMapOf<String, String>()
        if (keyword.isNotEmpty()) {
            map["name"] = keyword
        }
        map["page"] = (page).toString()
        map["pageSize"] = (10).toString()
        OkHttpUtils(map, "device/getList", object : HttpCallback {
            override fun onHttpSuccess(data: String) {
                val bean: HttpResponse<ArrayList<EquipmentInfo>> = Gson().fromJson(
                    data,
                    SearchModelGetEquipmentResponse().type
                )
                equipment.postValue(bean)
            }
        }).post()
    }

    /**
     * Matches the search text against addressDetail, so an empty search requests every network
     * page unfiltered.
     */
    fun getNetwork(page: Int, search: String) {
        val map = mutableMapOf<String, String>()
        if (search.isNotEmpty()) {
            map["addressDetail"] = search
        }
        map["page"] = (page).toString()
        map["pageSize"] = (10).toString()
        OkHttpUtils(map, "network/getNetWorkList", object : HttpCallback {
            override fun onHttpSuccess(data: String) {
                val bean: HttpResponse<ArrayList<NetworkInfo>> = Gson().fromJson(
                    data,
                    SearchModelGetNetworkResponse().type
                )
                network.postValue(bean)
            }
        }).post()
    }
}
