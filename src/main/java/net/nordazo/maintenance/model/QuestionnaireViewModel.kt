/*
 * Backs the visit questionnaire screens: getVisit pages through the user's visits, getDetail loads
 * one visit, and update saves answers for a visit. Each call builds a string form map, posts it
 * through OkHttpUtils to a "visit/" path, parses the JSON reply with Gson and posts the result to
 * its own LiveData. getVisit reads the user id from MySearchParam.userInfo, so that must be filled
 * in before it is called.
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
import net.nordazo.maintenance.bean.VisitInfo
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.OkHttpUtils

class QuestionnaireViewModel(app: Application) : BaseViewModel<BaseModel>(app) {
    /**
     * Holds the whole response rather than just data, so observers get code and msg and must
     * handle failure themselves; getVisit makes no code check.
     */
    var visit = MutableLiveData<HttpResponse<ArrayList<VisitInfo>>>()
    var detail = MutableLiveData<VisitInfo>()
    var update = MutableLiveData<Any>()

    fun getVisit(page: Int, type: Int) {
        val params = mutableMapOf<String, String>()
        params["userId"] = MySearchParam.userInfo.userId.toString()
        params["type"] = type.toString()
        params["page"] = page.toString()
        // Page size is fixed at 10 items per request.
        params["pageSize"] = 10.toString()
        OkHttpUtils(params, "visit/getVisitList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<VisitInfo>> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<VisitInfo>>>() {}.type)
                visit.postValue(response)
            }
        }).post()
    }

    fun getDetail(id: Int) {
        val params = mutableMapOf<String, String>()
        params["id"] = id.toString()
        OkHttpUtils(params, "visit/getVisitDetail", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<VisitInfo> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<VisitInfo>>() {}.type)
                if (response.code == 1) {
                    detail.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }

    /**
     * answer is sent unchanged as answerJson, so the caller must pass the answers already
     * serialized as a JSON string.
     */
    fun update(visitId: Int, answer: String) {
        val params = mutableMapOf<String, String>()
        params["visitId"] = visitId.toString()
        params["answerJson"] = answer
        OkHttpUtils(params, "visit/updateAnswer", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<Any> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<Any>>() {}.type)
                if (response.code == 1) {
                    update.postValue(response.data)
                }
                // The message is toasted on success and failure alike, unlike getDetail, which
                // shows it only on failure.
                ToastUtils.show(response.msg)
            }
        }).post()
    }

}
