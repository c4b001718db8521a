/*
 * Backs the stock in and stock out screens by sending form parameter maps through OkHttpUtils,
 * parsing each JSON reply with Gson into an HttpResponse, and publishing the result on a LiveData
 * field that the screen observes. A type argument of 0 picks the stock-in endpoint or dictionary,
 * and any other value picks the stock-out one. Detail and dictionary calls publish only the data
 * when code is 1 and show the message otherwise, while the paged list calls publish the whole
 * response. Separately, a local list of chosen goods, keyed by specsId, is edited in memory and
 * republished through selectedGoods after every change.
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
import java.util.ArrayList
import net.nordazo.maintenance.bean.GoodsInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.NameInfo
import net.nordazo.maintenance.bean.StockDetail
import net.nordazo.maintenance.bean.StockInListInfo
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.OkHttpUtils

class SelectStockViewModel(app: Application) : BaseViewModel<BaseModel>(app) {

    var inOrOut = 0
    /**
     * Backing store for the current selection; selectedGoods and getAllProduct both expose this
     * same instance rather than a copy.
     */
    var list = ArrayList<GoodsInfo>()

    /**
     * Each change posts the same list object again, so observers always receive the current
     * contents of list.
     */
    var selectedGoods = MutableLiveData<ArrayList<GoodsInfo>>()
    var stockType = MutableLiveData<ArrayList<NameInfo>>()
    var stockDetail = MutableLiveData<StockDetail>()
    var stockDetails = MutableLiveData<GoodsInfo>()
    var addStock = MutableLiveData<Any>()
    /**
     * The paged lists below post the full HttpResponse without checking code, so observers must
     * read code and msg themselves and handle an empty page.
     */
    var productList = MutableLiveData<HttpResponse<ArrayList<GoodsInfo>>>()
    var typeGoods = MutableLiveData<HttpResponse<ArrayList<GoodsInfo>>>()
    var modelList = MutableLiveData<HttpResponse<ArrayList<GoodsInfo>>>()
    var stockInList = MutableLiveData<HttpResponse<ArrayList<StockInListInfo>>>()

    fun getStockType(type: Int) {
        val map = mutableMapOf<String, String>()
        // Only 0 maps to the stock-in dictionary; 1, 2 or any other value all fall through to the
        // stock-out dictionary.
        if (type == 0) {
            map["dictType"] = "stock_type_in"
        } else {
            map["dictType"] = "stock_type_out_app"
        }
        // This is the only request in the class sent with get(); every other one uses post().
        OkHttpUtils(map, "getDictMapList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<ArrayList<NameInfo>>>(
                    it,
                    object :
                        TypeToken<HttpResponse<ArrayList<NameInfo>>>() {}.type
                )
                // A code of 1 is treated as success here and in the other detail calls; any other
                // code shows the server's msg and leaves stockType unchanged.
                if (response.code == 1) {
                    stockType.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).get()
    }

    fun getStockDetail(id: Int, type: Int) {
        val url = if (type == 0) {
            "stock/getStockInById"
        } else {
            "stock/getStockOutById"
        }
        // LinkedHashMap keeps the parameters in insertion order when the map is turned into the
        // request.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["id"] = id.toString()
        OkHttpUtils(map, url, object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<StockDetail>>(
                    it,
                    object :
                        TypeToken<HttpResponse<StockDetail>>() {}.type
                )
                if (response.code == 1) {
                    stockDetail.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }

    fun getStockDetails(specsId: Int) {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["specsId"] = specsId.toString()
        OkHttpUtils(map, "stock/getStockSpecsById", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<GoodsInfo>>(
                    it,
                    object : TypeToken<HttpResponse<GoodsInfo>>() {}.type
                )
                if (response.code == 1) {
                    stockDetails.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }

    /**
     * Pages through stock items of one type for the current supplier, ten per page.
     */
    fun getTypeGoods(page: Int, typeId: Int, keyword: String) {
        val map = mutableMapOf<String, String>()
        // An empty keyword leaves out the name key entirely instead of sending an empty filter.
        if (keyword.isNotEmpty()) {
            map["name"] = keyword
        }
        // The supplier is always the logged-in user's wdId, read from MySearchParam at call time,
        // so it must be set before this runs.
        map["supplierId"] = MySearchParam.userInfo.wdId.toString()
        map["typeId"] = typeId.toString()
        map["page"] = page.toString()
        map["pageSize"] = 10.toString()

        OkHttpUtils(map, "stock/getStockList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<ArrayList<GoodsInfo>>>(
                    it,
                    object : TypeToken<HttpResponse<ArrayList<GoodsInfo>>>() {}.type
                )
                // Posted on the callback thread with postValue, so the value reaches observers on
                // the main thread.
                typeGoods.postValue(response)
            }
        }).post()
    }

    /**
     * Despite the name, type 0 lists stock-in records and any other value lists stock-out records,
     * both ten per page.
     */
    fun getStockInList(page: Int, type: Int) {
        val url = if (type == 0) {
            "stock/getStockInList"
        } else {
            "stock/getStockOutList"
        }
        val map: MutableMap<String, String> = LinkedHashMap()
        map["supplierId"] = MySearchParam.userInfo.wdId.toString()
        map["page"] = page.toString()
        map["pageSize"] = 10.toString()
        OkHttpUtils(map, url, object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<ArrayList<StockInListInfo>>>(
                    it,
                    object : TypeToken<HttpResponse<ArrayList<StockInListInfo>>>() {}.type
                )
                stockInList.postValue(response)
            }
        }).post()
    }

    fun addStock(
        type: Int,
        typeId: String,
        typeName: String,
        productIdArray: String,
        productCountArray: String
    ) {
        // The wait dialog is shown before the request starts and stays up while the submission is
        // in flight.
        WaitDialog.show("提交中...")
        val url = if (type == 0) {
            "stock/insertStockIn"
        } else {
            "stock/insertStockOut"
        }
        val map: MutableMap<String, String> = LinkedHashMap()
        map["supplierId"] = MySearchParam.userInfo.wdId.toString()
        map["typeId"] = typeId
        map["typeName"] = typeName
        // Both arrays are passed through exactly as the caller formatted them; no encoding or
        // length check happens here.
        map["productIdArray"] = productIdArray
        map["productCountArray"] = productCountArray
        OkHttpUtils(map, url, object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<Any>>(
                    it,
                    object : TypeToken<HttpResponse<Any>>() {}.type
                )
                if (response.code == 1) {
                    addStock.postValue(response.data)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }

    fun getModelList(page: Int, productId: Int, keyword: String) {
        val map = mutableMapOf<String, String>()
        if (keyword.isNotEmpty()) {
            // The search text goes under the key spescs, and is omitted when empty.
            map["spescs"] = keyword
        }
        map["productId"] = productId.toString()
        map["page"] = page.toString()
        map["pageSize"] = 10.toString()
        OkHttpUtils(map, "stock/getStockSpecsList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<ArrayList<GoodsInfo>>>(
                    it,
                    object : TypeToken<HttpResponse<ArrayList<GoodsInfo>>>() {}.type
                )
                modelList.postValue(response)
            }
        }).post()
    }

    fun getProductList(page: Int, typeId: Int, keyword: String) {
        val map = mutableMapOf<String, String>()
        if (keyword.isNotEmpty()) {
            map["name"] = keyword
        }
        map["supplierId"] = MySearchParam.userInfo.wdId.toString()
        map["typeId"] = typeId.toString()
        map["page"] = page.toString()
        map["pageSize"] = 10.toString()

        OkHttpUtils(map, "product/getProductList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response = Gson().fromJson<HttpResponse<ArrayList<GoodsInfo>>>(
                    it,
                    object : TypeToken<HttpResponse<ArrayList<GoodsInfo>>>() {}.type
                )
                productList.postValue(response)
            }
        }).post()
    }

    /**
     * Only reached from updateProduct when no entry shares the incoming specsId, so it never
     * creates a duplicate through that path.
     */
    private fun addProduct(info: GoodsInfo) {
        list.add(info)
        selectedGoods.postValue(list)
    }

    /**
     * Merges by specsId: if list holds specsId 5 with number 2 and info has specsId 5 and number
     * 7, that entry becomes 7 and nothing is appended; with specsId 9 instead, info is appended as
     * a new entry.
     */
    fun updateProduct(info: GoodsInfo) {
        var isAdded = false
        // The loop does not stop at the first match, so every entry with the same specsId gets the
        // new number.
        for (index in list.indices) {
            if (list[index].specsId == info.specsId) {
                list[index].number = info.number
                isAdded = true
            }
        }
        if (!isAdded) {
            addProduct(info)
        } else {
            selectedGoods.postValue(list)
        }
    }

    fun deleteProduct(position: Int) {
        // removeAt throws IndexOutOfBoundsException if position is outside the list, so callers
        // must pass a current index.
        list.removeAt(position)
        selectedGoods.postValue(list)
    }

    fun deleteAllProduct() {
        // Clears the shared list in place, so anything holding the reference from getAllProduct
        // also sees it empty.
        list.clear()
        selectedGoods.postValue(list)
        ToastUtils.show("清空成功！")
    }

    fun getAllProduct(): ArrayList<GoodsInfo> {
        // Returns the live backing list; changes made by the caller skip selectedGoods until the
        // next update posts.
        return list
    }
}
