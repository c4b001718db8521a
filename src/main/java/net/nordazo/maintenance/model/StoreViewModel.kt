/*
 * Loads store data from the server: banners, categories, suppliers, paged goods lists, goods
 * details, specs and prices, and it also adds items to the cart or stock. Each public method
 * builds an ordered string parameter map and hands it, with an endpoint path and a callback, to
 * OkHttpUtils, then calls post(). The success callback parses the JSON body with Gson into an
 * HttpResponse of the expected type and pushes a result into one of the MutableLiveData fields,
 * which the UI observes. Nothing is returned directly; results arrive later through postValue,
 * which LiveData accepts from any thread. Single-object loaders usually post only data when code
 * is 1 and toast msg otherwise, while paged loaders post the whole response.
 */
package net.nordazo.maintenance.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.imyyq.mvvm.base.BaseModel
import com.imyyq.mvvm.base.BaseViewModel
import com.kongzue.dialogx.dialogs.WaitDialog
import net.nordazo.maintenance.bean.BannerInfo
import net.nordazo.maintenance.bean.GoodsDetailInfo
import net.nordazo.maintenance.bean.GoodsInfo
import net.nordazo.maintenance.bean.GoodsModelPrice
import net.nordazo.maintenance.bean.GoodsType
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.RedPoint
import net.nordazo.maintenance.bean.StorePhone
import net.nordazo.maintenance.bean.SupplierInfo
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.OkHttpUtils

class StoreViewModel(app: Application) : BaseViewModel<BaseModel>(app) {

    /**
     * Filled by getStoreBanner; typeList below holds the same BannerInfo element type but is
     * filled by getTypeHeadList.
     */
    var storeBanner = MutableLiveData<ArrayList<BannerInfo>>()
    var typeList = MutableLiveData<ArrayList<BannerInfo>>()
    var hotSupplierList = MutableLiveData<ArrayList<SupplierInfo>>()
    var supplierDetail = MutableLiveData<SupplierInfo>()
    /**
     * This field and the four after it hold the whole HttpResponse rather than only data.
     * Observers therefore see code and msg as well, and a response with a failing code still
     * reaches them with no toast raised here.
     */
    var recommend = MutableLiveData<HttpResponse<ArrayList<GoodsInfo>>>()
    var hot = MutableLiveData<HttpResponse<ArrayList<GoodsInfo>>>()
    var supplierGoods = MutableLiveData<HttpResponse<ArrayList<GoodsInfo>>>()
    var typeGoods = MutableLiveData<HttpResponse<ArrayList<GoodsInfo>>>()
    var supplierList = MutableLiveData<HttpResponse<ArrayList<SupplierInfo>>>()
    var goodsDetail = MutableLiveData<GoodsDetailInfo>()
    var supplierRecommend = MutableLiveData<ArrayList<GoodsInfo>>()
    var phone = MutableLiveData<ArrayList<StorePhone>>()
    var goodsModel = MutableLiveData<GoodsModelPrice>()
    var goodsType = MutableLiveData<GoodsType>()
    var goodsColor = MutableLiveData<GoodsType>()
    /**
     * Both joinCart and joinCarry post into this field on success, so an observer cannot tell from
     * it alone which of the two calls finished.
     */
    var joinCart = MutableLiveData<Any>()

    /**
     * Only getRedPoint sets this field. A failing code leaves the previous value in place and
     * shows no toast.
     */
    var redPoint = MutableLiveData<RedPoint>()


    /**
     * Reads userInfoId from MySearchParam.getUserInfo() each time it is called, so the id in use
     * at call time is the one sent. Unlike the other single-object loaders, it has no else branch
     * with a toast.
     */
    fun getRedPoint() {
        val params =java.util.LinkedHashMap<String, String>()
        params["userInfoId"] = MySearchParam.getUserInfo().userInfoId.toString()
        OkHttpUtils(params, "getIndexTipNums", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<RedPoint> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<RedPoint>>() {}.type)
                if (response.code == 1) {
                    redPoint.postValue(response.data)
                }
            }
        }).post()
    }

    /**
     * Sends the constant typeId "6" and no other parameter.
     */
    fun getStoreBanner() {
        val params = java.util.LinkedHashMap<String, String>()
        params["typeId"] = "6"
        OkHttpUtils(params, "getBannerList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<BannerInfo>> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<BannerInfo>>>() {}.type)
                // A code of 1 is treated as success throughout this class. Any other code shows
                // the server's msg as a toast and leaves storeBanner unchanged.
                if (response.code == 1) {
                    storeBanner.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }

    /**
     * Sends an empty parameter map, so the endpoint path alone decides the result.
     */
    fun getTypeHeadList() {
        val params = java.util.LinkedHashMap<String, String>()
        OkHttpUtils(params, "product/getTypeHeadList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<BannerInfo>> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<BannerInfo>>>() {}.type)
                if (response.code == 1) {
                    typeList.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }

    /**
     * Same success and failure handling as getStoreBanner, posting the list into hotSupplierList.
     */
    fun getHotSupplierList() {
        val params = java.util.LinkedHashMap<String, String>()
        OkHttpUtils(params, "product/getHotSupplierList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<SupplierInfo>> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<SupplierInfo>>>() {}.type)
                if (response.code == 1) {
                    hotSupplierList.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }

    /**
     * The Int id is sent under the key supplierId. The result goes to supplierDetail only on code
     * 1; otherwise msg is toasted.
     */
    fun getSupplierDetail(id: Int) {
        val params = java.util.LinkedHashMap<String, String>()
        params["supplierId"] = id.toString()
        OkHttpUtils(params, "product/getSupplierById", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<SupplierInfo> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<SupplierInfo>>() {}.type)
                if (response.code == 1) {
                    supplierDetail.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }

    /**
     * The page value is passed through unchanged and pageSize is fixed at 10. The caller keeps
     * track of which page it asked for, because the posted response carries no page number.
     */
    fun getRecommend(page: Int) {
        val params = java.util.LinkedHashMap<String, String>()
        params["page"] = page.toString()
        params["pageSize"] = 10.toString()
        OkHttpUtils(params, "product/getRecomProductList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<GoodsInfo>> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<GoodsInfo>>>() {}.type)
                // Posts the response whatever its code, leaving the observer to check code and
                // data.
                recommend.postValue(response)
            }
        }).post()
    }

    /**
     * Mirrors getRecommend on a different endpoint and posts into hot.
     */
    fun getHot(page: Int) {
        val params = java.util.LinkedHashMap<String, String>()
        params["page"] = page.toString()
        params["pageSize"] = 10.toString()
        OkHttpUtils(params, "product/getHotProductList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<GoodsInfo>> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<GoodsInfo>>>() {}.type)
                hot.postValue(response)
            }
        }).post()
    }

    /**
     * Filters are added only when they carry a value. An empty keyword omits name, and searchFlag
     * 0 omits searchFlag. Example: keyword "", searchFlag 3, searchSort 2 and supplierId 7 send
     * searchFlag=3, searchSort=2, supplierId=7, page and pageSize=10.
     */
    fun getSupplierGoods(page: Int, supplierId: Int, keyword: String, searchFlag: Int, searchSort: Int) {
        val params = java.util.LinkedHashMap<String, String>()
        if (keyword.isNotEmpty()) {
            params["name"] = keyword
        }
        if (searchFlag != 0) {
            params["searchFlag"] = searchFlag.toString()
        }
        // searchSort is sent only with flag 3, so with any other flag, such as 1, the sort
        // argument has no effect on the request.
        if (searchFlag == 3) {
            params["searchSort"] = searchSort.toString()
        }
        params["supplierId"] = supplierId.toString()
        params["page"] = page.toString()
        params["pageSize"] = 10.toString()
        // Uses the same endpoint as the getTypeGoods overloads. It differs from them only in
        // always sending supplierId and in posting into supplierGoods.
        OkHttpUtils(params, "product/getProductList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<GoodsInfo>> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<GoodsInfo>>>() {}.type)
                supplierGoods.postValue(response)
            }
        }).post()
    }

    /**
     * This overload sends no typeId at all, only the keyword and search filters plus paging.
     */
    fun getTypeGoods(page: Int, keyword: String, searchFlag: Int, searchSort: Int) {
        val params = java.util.LinkedHashMap<String, String>()
        if (keyword.isNotEmpty()) {
            params["name"] = keyword
        }
        if (searchFlag != 0) {
            params["searchFlag"] = searchFlag.toString()
        }
        if (searchFlag == 3) {
            params["searchSort"] = searchSort.toString()
        }
        params["page"] = page.toString()
        params["pageSize"] = 10.toString()
        // All three getTypeGoods overloads post into typeGoods. If calls overlap, whichever
        // response is handled last is the value observers end up with.
        OkHttpUtils(params, "product/getProductList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<GoodsInfo>> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<GoodsInfo>>>() {}.type)
                typeGoods.postValue(response)
            }
        }).post()
    }

    /**
     * A typeId of 0 is treated as no type and omitted. This overload never sends searchFlag or
     * searchSort.
     */
    fun getTypeGoods(page: Int, typeId: Int, keyword: String) {
        val params = java.util.LinkedHashMap<String, String>()
        if (keyword.isNotEmpty()) {
            params["name"] = keyword
        }
        if (typeId != 0) {
            params["typeId"] = typeId.toString()
        }
        params["page"] = page.toString()
        params["pageSize"] = 10.toString()
        OkHttpUtils(params, "product/getProductList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<GoodsInfo>> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<GoodsInfo>>>() {}.type)
                typeGoods.postValue(response)
            }
        }).post()
    }

    /**
     * Combines the other two overloads: typeId is omitted when 0, name is omitted when empty,
     * searchFlag is omitted when 0, and searchSort is sent only with flag 3.
     */
    fun getTypeGoods(page: Int, typeId: Int, keyword: String, searchFlag: Int, searchSort: Int) {
        val params = java.util.LinkedHashMap<String, String>()
        if (keyword.isNotEmpty()) {
            params["name"] = keyword
        }
        if (typeId != 0) {
            params["typeId"] = typeId.toString()
        }
        if (searchFlag != 0) {
            params["searchFlag"] = searchFlag.toString()
        }
        if (searchFlag == 3) {
            params["searchSort"] = searchSort.toString()
        }
        params["page"] = page.toString()
        params["pageSize"] = 10.toString()
        OkHttpUtils(params, "product/getProductList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<GoodsInfo>> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<GoodsInfo>>>() {}.type)
                typeGoods.postValue(response)
            }
        }).post()
    }

    /**
     * Pages through suppliers with a fixed pageSize of 10. An empty keyword omits name, so the
     * request carries paging alone.
     */
    fun getSupplierList(page: Int, keyword: String) {
        val params = java.util.LinkedHashMap<String, String>()
        if (keyword.isNotEmpty()) {
            params["name"] = keyword
        }
        params["page"] = page.toString()
        params["pageSize"] = 10.toString()
        OkHttpUtils(params, "product/getSupplierList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<SupplierInfo>> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<SupplierInfo>>>() {}.type)
                supplierList.postValue(response)
            }
        }).post()
    }

    /**
     * The goods id is sent under the plain key id. Detail is posted only on code 1; otherwise msg
     * is toasted.
     */
    fun getGoodsDetail(id: Int) {
        val params = java.util.LinkedHashMap<String, String>()
        params["id"] = id.toString()
        OkHttpUtils(params, "product/getProductById", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<GoodsDetailInfo> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<GoodsDetailInfo>>() {}.type)
                if (response.code == 1) {
                    goodsDetail.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }

    /**
     * Calls the same endpoint as getRecommend, adding supplierId and fixing page 1 with pageSize
     * 6. It posts only the list into supplierRecommend, so it never overwrites recommend.
     */
    fun getSupplierRecommend(supplierId: Int) {
        val params = java.util.LinkedHashMap<String, String>()
        params["supplierId"] = supplierId.toString()
        params["page"] = "1"
        params["pageSize"] = "6"
        // Unlike getRecommend, a failing code here is toasted and the previous list stays.
        OkHttpUtils(params, "product/getRecomProductList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<GoodsInfo>> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<GoodsInfo>>>() {}.type)
                if (response.code == 1) {
                    supplierRecommend.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }

    /**
     * Fetches StorePhone entries for one supplier into phone, with the usual code 1 check and
     * failure toast.
     */
    fun getSupplierPhone(supplierId: Int) {
        val params = java.util.LinkedHashMap<String, String>()
        params["supplierId"] = supplierId.toString()
        OkHttpUtils(params, "product/getServicePhone", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<ArrayList<StorePhone>> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<ArrayList<StorePhone>>>() {}.type)
                if (response.code == 1) {
                    phone.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }

    /**
     * productId is always sent. Each spec value is added only when non-null and non-empty, so
     * passing null and "" give the same request. For example, size "L" with null colour and other
     * sends productId and size only.
     */
    fun getGoodsModel(productId: Int, size: String?, colour: String?, other: String?) {
        val params = java.util.LinkedHashMap<String, String>()
        params["productId"] = productId.toString()
        // isNullOrEmpty lets Kotlin smart-cast size to a non-null String, which the String-valued
        // map requires.
        if (!size.isNullOrEmpty()) {
            params["size"] = size
        }
        if (!colour.isNullOrEmpty()) {
            params["colour"] = colour
        }
        if (!other.isNullOrEmpty()) {
            params["other"] = other
        }
        OkHttpUtils(params, "product/getProductBySpecs", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<GoodsModelPrice> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<GoodsModelPrice>>() {}.type)
                // Posts response.data whatever the code is, with no toast, so observers must
                // handle the data of a failed lookup themselves.
                goodsModel.postValue(response.data)
            }
        }).post()
    }

    /**
     * Sends productId plus size when size is non-empty. The data is posted into goodsType without
     * checking code.
     */
    fun getGoodsType(productId: Int, size: String?) {
        val params = java.util.LinkedHashMap<String, String>()
        params["productId"] = productId.toString()
        if (!size.isNullOrEmpty()) {
            params["size"] = size
        }
        OkHttpUtils(params, "product/getProductSpecs", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<GoodsType> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<GoodsType>>() {}.type)
                goodsType.postValue(response.data)
            }
        }).post()
    }

    /**
     * The color argument is sent under the key colour, matching getGoodsModel. The result goes to
     * goodsColor, separate from goodsType, though both hold GoodsType.
     */
    fun getGoodsColor(productId: Int, size: String?, color: String?) {
        val params = java.util.LinkedHashMap<String, String>()
        params["productId"] = productId.toString()
        if (!size.isNullOrEmpty()) {
            params["size"] = size
        }
        if (!color.isNullOrEmpty()) {
            params["colour"] = color
        }
        OkHttpUtils(params, "product/getProductSpecsBySizeAndColor", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<GoodsType> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<GoodsType>>() {}.type)
                // As in getGoodsType, data is posted regardless of code.
                goodsColor.postValue(response.data)
            }
        }).post()
    }

    /**
     * Shows a wait dialog before the request is built. userRole is taken from Common.roleId at
     * call time.
     */
    fun joinCart(specsId: Int, num: Int) {
        WaitDialog.show("提交中...")
        val params = java.util.LinkedHashMap<String, String>()
        params["specsId"] = specsId.toString()
        params["num"] = num.toString()
        params["userRole"] = Common.roleId.toString()
        OkHttpUtils(params, "orderSc/insertMyShopCar", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<Any> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<Any>>() {}.type)
                // Data is posted only on code 1, but the msg toast below runs for success and
                // failure alike, so the user always sees the server's message.
                if (response.code == 1) {
                    joinCart.postValue(response.data)
                }
                ToastUtils.show(response.msg)
            }
        }).post()
    }

    /**
     * Differs from joinCart only in its endpoint and in sending no userRole. It shows the same
     * wait dialog, posts into the same joinCart field on code 1, and always toasts msg.
     */
    fun joinCarry(specsId: Int, num: Int) {
        WaitDialog.show("提交中...")
        val params = java.util.LinkedHashMap<String, String>()
        params["specsId"] = specsId.toString()
        params["num"] = num.toString()
        OkHttpUtils(params, "order/addMyStock", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<Any> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<Any>>() {}.type)
                if (response.code == 1) {
                    joinCart.postValue(response.data)
                }
                ToastUtils.show(response.msg)
            }
        }).post()
    }
}
