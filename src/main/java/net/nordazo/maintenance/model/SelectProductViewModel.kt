/*
 * Fetches a paged stock list to choose from and keeps the chosen products in an in-memory list.
 * getInfo sends its request with get() and posts the parsed reply to liveData. The edit methods
 * change list and then post that same ArrayList object to selected. Because one instance is
 * shared, observers and getAllProduct callers all see later edits.
 */
package net.nordazo.maintenance.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.imyyq.mvvm.base.BaseModel
import com.imyyq.mvvm.base.BaseViewModel

import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.ProductInfo
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.OkHttpUtils

class SelectProductViewModel(app: Application) : BaseViewModel<BaseModel>(app) {
    var list = arrayListOf<ProductInfo>()
    var selected = MutableLiveData<ArrayList<ProductInfo>>()
    var liveData = MutableLiveData<HttpResponse<ArrayList<ProductInfo>>>()

    fun getInfo(page: Int, keyword: String) {
        val map = mutableMapOf<String, String>()
        if (keyword.isNotEmpty()) {
            map["productName"] = keyword
        }
        map["page"] = (page).toString()
        map["pageSize"] = (10).toString()
        OkHttpUtils(map, "order/getJgStockList", object : HttpCallback {
            override fun onHttpSuccess(data: String) {
                val bean: HttpResponse<ArrayList<ProductInfo>> = Gson().fromJson(
                    data,
                    SelectProductViewModelGetInfoResponse().type
                )
                liveData.postValue(bean)
            }
        }).get()
    }

    private fun addProduct(info: ProductInfo) {
        list.add(info)
        selected.postValue(list)
    }

    /**
     * Overwrites num on every entry whose specsId matches, and only when none match is info
     * appended. For example, if specsId 5 is already saved, an update with specsId 5 and num 3
     * sets its num to 3. A num of 0 is stored, not removed.
     */
    fun updateProduct(info: ProductInfo) {
        var flag = false
        for (i in list.indices) {
            if (list[i].specsId == info.specsId) {
                list[i].num = info.num
                flag = true
            }
        }

        if (!flag) {
            addProduct(info)
        } else {
            selected.postValue(list)
        }
    }

    /**
     * position must be a valid index into list; otherwise removeAt throws
     * IndexOutOfBoundsException.
     */
    fun deleteProduct(position: Int) {
        list.removeAt(position)
        selected.postValue(list)
    }

    fun deleteAllProduct() {
        list.clear()
        selected.postValue(list)
        ToastUtils.show("清空成功！")
    }

    fun getAllProduct(): ArrayList<ProductInfo> {
        return list
    }
}
