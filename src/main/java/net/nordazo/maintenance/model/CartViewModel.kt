/*
 * Loads the cart list and the stock list, deletes entries from either, previews an order from cart
 * entries or from a single spec, submits that order and fetches payment data. Each method builds a
 * string map, passes it to OkHttpUtils with an endpoint path and sends it. Each callback parses
 * the body with Gson into an HttpResponse of the expected type and treats code 1 as success.
 * Results reach observers only through the MutableLiveData fields, and failures mostly surface as
 * a toast of the server's msg.
 */
package net.nordazo.maintenance.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.imyyq.mvvm.base.BaseModel
import com.imyyq.mvvm.base.BaseViewModel

import net.nordazo.maintenance.bean.GoodsFirst
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.PayCartInfo
import net.nordazo.maintenance.bean.PayInfo
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.OkHttpUtils

class CartViewModel(app: Application) : BaseViewModel<BaseModel>(app) {
    /**
     * Receives 1 after deleteCarry succeeds, as a signal rather than a count; deleteCart below
     * does the same for deleteCart.
     */
    var delete = MutableLiveData<Int>()
    var deleteCart = MutableLiveData<Int>()
    var update = MutableLiveData<Int>()
    /**
     * Holds the stock list posted by getCarry_2; cart holds the list posted by getCart_2.
     */
    var carry = MutableLiveData<ArrayList<GoodsFirst>>()
    var cart = MutableLiveData<ArrayList<GoodsFirst>>()
    /**
     * Both receive the PayCartInfo preview from getPayCart or getPaySpecs; wlType 1 routes to
     * payCart and any other value routes to payCart2.
     */
    var payCart2 = MutableLiveData<PayCartInfo>()
    var payCart = MutableLiveData<PayCartInfo>()
    var submitOrder = MutableLiveData<Int>()
    var pay = MutableLiveData<PayInfo>()

    /**
     * Sends only the current Common.roleId as userRole, so the cart returned depends on that role
     * at call time.
     */
    fun getCart_2() {
        val map = LinkedHashMap<String, String>()
        map["userRole"] = Common.roleId.toString()
        OkHttpUtils(map, "orderSc/getMyShopCarList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<GoodsFirst>> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<GoodsFirst>>>() {}.type)
                // Only code 1 updates cart; on any other code the old value stays and the msg is
                // toasted.
                if (response.code == 1) {
                    cart.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }

            }
        }).post()
    }

    /**
     * Sends an empty map, so the stock list is not filtered by role here, unlike getCart_2.
     */
    fun getCarry_2() {
        val map = LinkedHashMap<String, String>()
        OkHttpUtils(map, "order/getMyStockList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<GoodsFirst>> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<GoodsFirst>>>() {}.type)
                if (response.code == 1) {
                    carry.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }

    fun deleteCart(id: String) {
        val map = LinkedHashMap<String, String>()
        // The id string is passed through unchanged under ids, with no check on its content.
        map["ids"] = id
        OkHttpUtils(map, "orderSc/delMyShopCar", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<Any> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<Any>>() {}.type)
                if (response.code == 1) {
                    deleteCart.postValue(1)
                }
                // Shown on success and failure alike, unlike the list loads, which toast only on
                // failure.
                ToastUtils.show(response.msg)
            }
        }).post()
    }

    fun deleteCarry(id: String) {
        val map = LinkedHashMap<String, String>()
        map["ids"] = id
        OkHttpUtils(map, "order/deleteMyStock", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<Any> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<Any>>() {}.type)
                if (response.code == 1) {
                    delete.postValue(1)
                }
                ToastUtils.show(response.msg)
            }
        }).post()
    }

    /**
     * 下单(购物车)
     */
    fun getPayCart(wlType: Int, receiveAddressId: Int, shopCarIds: String) {
        val map = LinkedHashMap<String, String>()
        map["wlType"] = wlType.toString()
        // 0 means no address: the key is left out, so 0 sends nothing and 12 sends "12".
        if (receiveAddressId != 0) {
            map["receiveAddressId"] = receiveAddressId.toString()
        }
        map["userRole"] = Common.roleId.toString()
        // "2" is sent for a cart preview, while getPaySpecs sends "1" to the same endpoint.
        map["xdSource"] = "2"
        map["shopCarIds"] = shopCarIds
        map["api"] = "2"

        OkHttpUtils(map, "orderSc/preOrderPs", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<PayCartInfo> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<PayCartInfo>>() {}.type)
                if (response.code == 1) {
                    // For example, wlType 1 posts to payCart and wlType 2 posts to payCart2, so
                    // each observer sees only its own delivery type.
                    if (wlType == 1) {
                        payCart.postValue(response.data)
                    } else {
                        payCart2.postValue(response.data)
                    }
                } else {
                    ToastUtils.show(response.msg)
                }

            }
        }).post()
    }

    /**
     * 下单(现货)
     */
    fun getPaySpecs(wlType: Int, receiveAddressId: Int, specsId: Int, number: Int) {
        val map = LinkedHashMap<String, String>()
        map["wlType"] = wlType.toString()
        if (receiveAddressId != 0) {
            map["receiveAddressId"] = receiveAddressId.toString()
        }

        map["userRole"] = Common.roleId.toString()
        map["xdSource"] = "1"
        map["specsId"] = specsId.toString()
        // number is sent as given under num, with no range check.
        map["num"] = number.toString()
        map["api"] = "2"
        OkHttpUtils(map, "orderSc/preOrderPs", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<PayCartInfo> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<PayCartInfo>>() {}.type)
                if (response.code == 1) {
                    if (wlType == 1) {
                        payCart.postValue(response.data)
                    } else {
                        payCart2.postValue(response.data)
                    }
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()

    }

    // 配货订单提交
    fun submitOrder(payNo: String) {
        val map = LinkedHashMap<String, String>()
        map["psNo"] = payNo

        OkHttpUtils(map, "orderSc/commitOrderPs", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<Any> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<Any>>() {}.type)
                if (response.code == 1) {
                    // Posts 1 as a signal; on failure nothing is posted and only the msg is
                    // toasted.
                    submitOrder.postValue(1)
                } else {
                    ToastUtils.show(response.msg)
                }

            }
        }).get()
    }

    /**
     * Sends the order number with the numeric payment type and posts the returned PayInfo only on
     * code 1.
     */
    fun pay(payNo: String, type: Int) {
        val map = LinkedHashMap<String, String>()
        map["type"] = type.toString()
        map["orderNo"] = payNo
        OkHttpUtils(map, "orderSc/getOrderMovePay", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<PayInfo> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<PayInfo>>() {}.type)
                if (response.code == 1) {
                    pay.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }
}
