/*
 * Fetches the signed-in user's profile with a GET carrying type=2 and, on code 1, spreads it to
 * MMKV storage, the shared role holder in Common, an observable LiveData and the UserModelManager
 * singleton, in that order.
 */
package net.nordazo.maintenance.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.imyyq.mvvm.base.BaseModel
import com.imyyq.mvvm.base.BaseViewModel
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager
import com.tencent.mmkv.MMKV
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.UserInfo
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.OkHttpUtils

class LoginViewModel(app: Application) : BaseViewModel<BaseModel>(app) {

    var liveData = MutableLiveData<UserInfo>()

    fun getInfo() {
        val map : MutableMap<String, String> = mutableMapOf<String, String>()
        map["type"] = 2.toString()
        OkHttpUtils(map, "getUserInfo", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<UserInfo> = Gson().fromJson(it, object : TypeToken<HttpResponse<UserInfo>>(){}.type)
                if (response.code == 1) {
                    val mmkv = MMKV.defaultMMKV()
                    mmkv.encode("userInfo", Gson().toJson(response.data))
                    // The role is stored in MMKV, which persists across restarts, and in Common
                    // for in-memory reads; both take the same userRole value.
                    mmkv.encode("roleId", response.data!!.userRole)
                    Common.setRoleId(response.data!!.userRole)
                    // Nothing is posted when the code is not 1, so observers receive no signal
                    // that the fetch failed.
                    liveData.postValue(response.data)
                    response.data?.let {
                        val userModel = UserModel()
                        // userInfoId is turned into a string because UserModel holds the id as
                        // text.
                        userModel.userId = it.userInfoId.toString()
                        userModel.userName = it.tname
                        // The avatar address is a fixed prefix joined with face with no separator
                        // added, so face is expected to be a relative path.
                        userModel.userAvatar = "https://files.example/"+it.face
                        val userModelManager = UserModelManager.getInstance()
                        userModelManager.userModel = userModel
                    }
                }
            }

        }).get()
    }

}
