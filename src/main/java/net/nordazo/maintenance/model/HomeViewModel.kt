/*
 * Home-screen view model that sends requests through OkHttpUtils for roles, the user profile,
 * banners, tip counts, orders, sales, device lookups and location. Each JSON reply is parsed with
 * Gson into an HttpResponse wrapper, and the result is published through a MutableLiveData field
 * with postValue, so callbacks may run off the main thread. Most calls publish data only when
 * response.code is 1; the three paged list queries post the whole response instead. Several calls
 * dereference MySearchParam.userInfo with !!, so user info must be loaded first. setRole reloads
 * the profile through getUserInfo, which also updates Common.roleId and MMKV.
 */
package net.nordazo.maintenance.model

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.imyyq.mvvm.base.BaseModel
import com.imyyq.mvvm.base.BaseViewModel
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager
import com.tencent.map.geolocation.TencentLocation
import com.tencent.mmkv.MMKV
import net.nordazo.maintenance.bean.BannerInfo
import net.nordazo.maintenance.bean.CodeInfo
import net.nordazo.maintenance.bean.EquipmentInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.OrderInfo
import net.nordazo.maintenance.bean.RedPoint
import net.nordazo.maintenance.bean.RoleInfo
import net.nordazo.maintenance.bean.SalesInfo
import net.nordazo.maintenance.bean.UserInfo
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.HandlerUtils
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.OkHttpUtils

/**
 * Each method starts its own request and returns at once, so results arrive only through the
 * LiveData fields below, in whatever order the replies come back.
 */
class HomeViewModel(app: Application) : BaseViewModel<BaseModel>(app) {

    var tencentSignature = MutableLiveData<String>()
    var address = MutableLiveData<String>()
    /**
     * Mirrors Common.roleId and is set only from getUserInfo after a successful profile load.
     */
    var roleId = MutableLiveData<Int>()
    var roleInfo = MutableLiveData<RoleInfo>()
    var updateVersion = MutableLiveData<CodeInfo>()
    var redPoint = MutableLiveData<RedPoint>()
    var topBanner = MutableLiveData<ArrayList<BannerInfo>>()
    var otherBanner = MutableLiveData<ArrayList<BannerInfo>>()
    var userData = MutableLiveData<UserInfo>()
    /**
     * Holds the whole response rather than just its data, so the observer can read code and msg
     * itself.
     */
    var information = MutableLiveData<HttpResponse<ArrayList<BannerInfo>>>()
    var serviceOrder = MutableLiveData<HttpResponse<ArrayList<OrderInfo>>>()
    var salesList = MutableLiveData<HttpResponse<ArrayList<SalesInfo>>>()
    /**
     * Receives 1 after confirmPostPrice succeeds, telling the observer to reload.
     */
    var refresh = MutableLiveData<Int>()
    var scan = MutableLiveData<EquipmentInfo>()


    /**
     * Fetches roles with type 2 and shows them in a bottom menu. A label is "name(mark)" when mark
     * is non-empty, so name "A" with mark "B" shows "A(B)"; otherwise it is just the name. Labels
     * are added in data order, so the clicked index maps straight back to response.data to pick
     * the RoleInfo posted to roleInfo. The role is only published here; switching it is left to
     * setRole.
     */
    fun getRole() {
        val params = LinkedHashMap<String, String>()
        params["type"] = "2"

        OkHttpUtils(params, "getMyRoleList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<ArrayList<RoleInfo>>>(
                    it,
                    object : TypeToken<HttpResponse<ArrayList<RoleInfo>>>() {}.type
                )
                if (response.code == 1) {
                    val strings = ArrayList<CharSequence>()
                    response.data!!.forEach {
                        if (TextUtils.isEmpty(it.mark)) {
                            strings.add(it.name)
                        } else {
                            strings.add("${it.name}(${it.mark})")
                        }
                    }

                    BottomMenu.show(strings, OnMenuItemClickListener<BottomMenu> { dialog, text, index ->
                        roleInfo.postValue(response.data!![index])
                        false
                    })

                }
            }
        })
            .post()
    }

    /**
     * On success this saves the new role in Common.roleId and sets the MMKV "aliaSuccess" flag to
     * false. It then queues getUserInfo on the HandlerUtils handler, so the profile reload runs
     * after this callback returns.
     */
    fun setRole(role_id: Int) {
        val params = LinkedHashMap<String, String>()
        params["type"] = "2"
        params["roleId"] = role_id.toString()


        OkHttpUtils(params, "switchMyRole", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<Any>>(
                    it,
                    object : TypeToken<HttpResponse<Any>>() {}.type
                )
                if (response.code == 1) {
                    Common.roleId = role_id
                    MMKV.defaultMMKV().encode("aliaSuccess", false)
                    HandlerUtils.getHandler().post {
                        getUserInfo()
                    }

                }
                // The server message is shown whether or not the switch succeeded.
                ToastUtils.show(response.msg)
            }
        }).post()
    }

    /**
     * Sends no parameters; updateVersion receives the CodeInfo only when code is 1, and nothing is
     * shown on failure.
     */
    fun updateVersion() {
        val params = LinkedHashMap<String, String>()

        OkHttpUtils(params, "updateVersion", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<CodeInfo>>(
                    it,
                    object : TypeToken<HttpResponse<CodeInfo>>() {}.type
                )
                if (response.code == 1) {
                    updateVersion.postValue(response.data)
                }
            }
        })
            .post()
    }

    fun getTecUserSig() {
        val params = LinkedHashMap<String, String>()
        // Throws a NullPointerException before any request if MySearchParam.userInfo has not been
        // set.
        params["userInfoId"] = MySearchParam.userInfo!!.userInfoId.toString()

        OkHttpUtils(params, "getTecUserSig", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<String>>(
                    it,
                    object : TypeToken<HttpResponse<String>>() {}.type
                )
                if (response.code == 1) {
                    tencentSignature.postValue(response.data)
                }
            }
        })
            .post()
    }

    /**
     * Posts the tip counts to redPoint only on code 1 and ignores failures without a message.
     */
    fun getRedPoint_2() {
        val params = LinkedHashMap<String, String>()
        params["userInfoId"] = MySearchParam.userInfo!!.userInfoId.toString()
        OkHttpUtils(params, "getIndexTipNums", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<RedPoint>>(
                    it,
                    object : TypeToken<HttpResponse<RedPoint>>() {}.type
                )
                if (response.code == 1) {
                    redPoint.postValue(response.data)
                }
            }
        })
            .post()
    }

    /**
     * Starts three or four independent requests with no ordering among their replies.
     * Common.roleId is read at call time, so a role value of 3 skips the first information page.
     */
    fun refreshHomeData() {
        getHomeBanner(1)
        getHomeBanner(5)
        getRedPoint_2()
        if (Common.roleId != 3) {
            getHomeInformation(1)
        }

    }

    /**
     * Only typeId 1 and 5 are routed, to topBanner and otherBanner; a reply for any other type is
     * parsed and then dropped.
     */
    private fun getHomeBanner(type: Int) {
        val params = LinkedHashMap<String, String>()
        params["typeId"] = type.toString()

        OkHttpUtils(params, "getBannerList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<ArrayList<BannerInfo>>>(
                    it,
                    object : TypeToken<HttpResponse<ArrayList<BannerInfo>>>() {}.type
                )
                if (response.code == 1) {
                    when (type) {
                        1 -> {
                            topBanner.postValue(response.data)
                        }
                        5 -> {
                            otherBanner.postValue(response.data)
                        }
                    }
                }
            }
        })
            .post()
    }


    /**
     * The only request here sent with get(). On success the profile JSON and userRole are saved in
     * MMKV, and Common.roleId is updated before the LiveData posts. Observers of roleId and later
     * calls such as refreshHomeData therefore see the new role. A failure only shows the message.
     */
    fun getUserInfo() {
        val params = LinkedHashMap<String, String>()
        params["type"] = "2"

        OkHttpUtils(params, "getUserInfo", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<UserInfo>>(
                    it,
                    object : TypeToken<HttpResponse<UserInfo>>() {}.type
                )
                if (response.code == 1) {
                    val mmkv = MMKV.defaultMMKV()

                    mmkv.encode("userInfo", Gson().toJson(response.data))
                    // response.data is dereferenced with !! here, so a code of 1 with no data
                    // throws before the later null-checked block.
                    mmkv.encode("roleId", response.data!!.userRole)


                    Common.roleId = response.data!!.userRole;
                    userData.postValue(response.data)
                    roleId.postValue(Common.roleId)


                    // Registers the user with UserModelManager, with the avatar URL formed by
                    // appending the face path to a fixed base.
                    response.data?.let {
                        val userModel: UserModel = UserModel()
                        userModel.userId = it.userInfoId.toString()
                        userModel.userName = it.tname
                        userModel.userAvatar = "https://files.example/${it.face}"
                        UserModelManager.getInstance().userModel = userModel
                    }
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        })
            .get()
    }

    /**
     * Page size is fixed at 10. The response is posted even when code is not 1, so the observer
     * must check code before using data.
     */
    fun getHomeInformation(page: Int) {
        val params = LinkedHashMap<String, String>()
        params["page"] = page.toString()
        params["pageSize"] = 10.toString()


        OkHttpUtils(params, "getInfoList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<ArrayList<BannerInfo>>>(
                    it,
                    object : TypeToken<HttpResponse<ArrayList<BannerInfo>>>() {}.type
                )
                information.postValue(response)
            }
        }).post()
    }

    /**
     * Needs MySearchParam.userInfo to be set, and like the other paged queries it posts the raw
     * response whatever its code.
     */
    fun getServiceOrder(page: Int) {
        val params = LinkedHashMap<String, String>()
        params["userInfoId"] = MySearchParam.userInfo!!.userInfoId.toString()
        params["page"] = page.toString()
        params["pageSize"] = 10.toString()

        OkHttpUtils(params, "order/getFwsAcceptList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<ArrayList<OrderInfo>>>(
                    it,
                    object : TypeToken<HttpResponse<ArrayList<OrderInfo>>>() {}.type
                )
                serviceOrder.postValue(response)
            }
        })
            .post()
    }

    /**
     * The store id comes from the logged-in user's wdId, and wlPrice is sent exactly as given,
     * without parsing or validation.
     */
    fun confirmPostPrice(orderId: Int, wlPrice: String) {
        val params = LinkedHashMap<String, String>()
        params["wlPrice"] = wlPrice
        params["orderId"] = orderId.toString()
        params["storeId"] = MySearchParam.userInfo!!.wdId.toString()

        OkHttpUtils(params, "orderSc/updateStoreWlPrice", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<Any>>(
                    it,
                    object : TypeToken<HttpResponse<Any>>() {}.type
                )
                if (response.code == 1) {

                    // Only a success signals a reload; a failure shows the message instead.
                    refresh.postValue(1)

                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }

    /**
     * Looks up a device by its serial code; a found device goes to scan, and any other code shows
     * the server message.
     */
    fun scan(sncode: String) {
        val params = LinkedHashMap<String, String>()
        params["sncode"] = sncode

        OkHttpUtils(params, "device/getBySncode", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<EquipmentInfo>>(
                    it,
                    object : TypeToken<HttpResponse<EquipmentInfo>>() {}.type
                )
                if (response.code == 1) {
                    scan.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }

    /**
     * orderStatus is fixed at "1" and the store is the user's wdId, so this lists only that
     * store's orders in that status, ten per page.
     */
    fun getSalesList(page: Int) {
        val params = LinkedHashMap<String, String>()
        params["orderStatus"] = "1"
        params["storeId"] = MySearchParam.userInfo!!.wdId.toString()
        params["page"] = page.toString()
        params["pageSize"] = 10.toString()

        OkHttpUtils(params, "orderSc/getGysOrderList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<ArrayList<SalesInfo>>>(
                    it,
                    object : TypeToken<HttpResponse<ArrayList<SalesInfo>>>() {}.type
                )
                salesList.postValue(response)
            }
        })
            .post()
    }

    /**
     * Sends the location's longitude and latitude as the Double values' default string form.
     */
    fun upLocation(tencentLocation: TencentLocation) {
        val params = LinkedHashMap<String, String>()
        params["lon"] = tencentLocation.longitude.toString()
        params["lat"] = tencentLocation.latitude.toString()


        // The response is not used.
        OkHttpUtils(params, "insertUserPosition", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
            }
        })
            .post()
    }
}
