/*
 * Sends order requests through OkHttpUtils and publishes the parsed replies to LiveData fields
 * that screens observe. Each method builds a string-to-string parameter map and issues a GET or
 * POST to a relative endpoint. In onHttpSuccess it parses the JSON with Gson, using a TypeToken
 * subclass so that the generic HttpResponse payload type survives erasure. On code 1, action
 * methods post the constant 1 to dispatch, refresh or add, and they toast obj.msg in every case;
 * lookup methods post data on code 1 and toast otherwise. The list methods post the whole response
 * whatever its code, and several methods share one field, so an observer cannot tell which call
 * produced a value.
 */
package net.nordazo.maintenance.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.imyyq.mvvm.base.BaseModel
import com.imyyq.mvvm.base.BaseViewModel
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.OrderDetailInfo
import net.nordazo.maintenance.bean.OrderInfo
import net.nordazo.maintenance.bean.RefundInfo
import net.nordazo.maintenance.bean.SendInfo
import net.nordazo.maintenance.bean.WorkerInfo
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.OkHttpUtils

class OrderViewModel(app: Application): BaseViewModel<BaseModel>(app)  {
    /**
     * Set only by getDetail, with the data of a code 1 reply.
     */
    var detail = MutableLiveData<OrderDetailInfo>()
    /**
     * Filled by getWorker when the reply has code 1.
     */
    var worker = MutableLiveData<ArrayList<WorkerInfo>>()
    /**
     * Filled by getRefund when the reply has code 1.
     */
    var refund = MutableLiveData<ArrayList<RefundInfo>>()
    /**
     * Both dispatch and workerReject post 1 here. The value carries no information, so observers
     * react to the emission itself.
     */
    var dispatch = MutableLiveData<Int>()
    /**
     * Receives 1 after a successful supplierAgree, workerAccept, workerGoOrArrive, workerConfirm,
     * serviceConfirm or choosePickType. LiveData notifies observers again even though each new
     * value equals the last.
     */
    var refresh = MutableLiveData<Int>()
    /**
     * Only workerAddProduct posts here.
     */
    var add = MutableLiveData<Int>()

    /**
     * Receives the full response, success or not, from getWorkerOrder, getServiceOrder and
     * getWorkReceiveList. Observers must check code themselves, and whichever reply arrives last
     * overwrites the others.
     */
    var workerOrder = MutableLiveData<HttpResponse<ArrayList<OrderInfo>>>()
    /**
     * Only getWorkerReceiveList writes here, and it posts the response whatever its code.
     */
    var workerSend = MutableLiveData<HttpResponse<ArrayList<SendInfo>>>()

    // 订单详情 getOrderDetail orderId
    fun getDetail(orderId: Int) {
        val param: MutableMap<String, String> = mutableMapOf()
        // orderId travels as its decimal string, so 42 becomes "42". This request is sent with
        // get(), unlike most calls here.
        param["orderId"] = orderId.toString()
        OkHttpUtils(param, "order/getOrderDetail", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                // The anonymous TypeToken subclass supplies the full HttpResponse<OrderDetailInfo>
                // type. Gson throws if the body is malformed JSON.
                val obj: HttpResponse<OrderDetailInfo> = Gson().fromJson(it, GetDetailResponseType().type)
                // Code 1 is the only value treated as success; any other code shows the server's
                // message and leaves detail unchanged.
                if (obj.code == 1) {
                    // postValue can be called from any thread and delivers the value to observers
                    // on the main thread.
                    detail.postValue(obj.data)
                } else {
                    ToastUtils.show(obj.msg)
                }
            }
        }).get()
    }

    /*************************配件供应商*******************************/
    // 审核购买配件  examineOrder
    fun supplierAgree(detailId: Int) {
        val param: MutableMap<String, String> = mutableMapOf()
        param["id"] = detailId.toString()
        // examineType is fixed to "1", so this method only ever sends that one examination choice.
        param["examineType"] = "1"
        OkHttpUtils(param, "order/examineOrder", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val obj: HttpResponse<Any> = Gson().fromJson(it, SupplierAgreeResponseType().type)
                if (obj.code == 1) {
                    refresh.postValue(1)
                }
                // The message is toasted on success and failure alike; only success triggers
                // refresh.
                ToastUtils.show(obj.msg)
            }
        }).post()
    }
    /*************************服务单位*******************************/
    // 派单至工程公司
    fun dispatch(jgId: Int, orderNo: String) {
        val param: MutableMap<String, String> = mutableMapOf()
        param["jgId"] = jgId.toString()
        // For example, jgId 5 and orderNo "A1" produce the map {jgId="5", orderNo="A1"}.
        param["orderNo"] = orderNo
        OkHttpUtils(param, "order/fwsDispatchOrder", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val obj: HttpResponse<Any> = Gson().fromJson(it, DispatchResponseType().type)
                if (obj.code == 1) {
                    // Success here emits on dispatch rather than refresh, the same field that
                    // workerReject uses.
                    dispatch.postValue(1)
                }
                ToastUtils.show(obj.msg)
            }
        }).post()
    }

    /*************************工程公司*******************************/
    // 工程公司  拒绝接单  orderNo
    fun workerReject(orderNo: String) {
        val param: MutableMap<String, String> = mutableMapOf()
        param["orderNo"] = orderNo
        OkHttpUtils(param, "order/jgRefuseOrder", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val obj: HttpResponse<Any> = Gson().fromJson(it, WorkerRejectResponseType().type)
                if (obj.code == 1) {
                    // Because this shares dispatch with dispatch(), an observer handles a
                    // rejection the same way as a dispatch.
                    dispatch.postValue(1)
                }
                ToastUtils.show(obj.msg)
            }
        }).post()
    }

    // 工程公司  接单  orderNo
    fun workerAccept(orderNo: String) {
        val param: MutableMap<String, String> = mutableMapOf()
        param["orderNo"] = orderNo
        OkHttpUtils(param, "order/jgAcceptOrder", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val obj: HttpResponse<Any> = Gson().fromJson(it, WorkerAcceptResponseType().type)
                if (obj.code == 1) {
                    refresh.postValue(1)
                }
                ToastUtils.show(obj.msg)
            }
        }).post()
    }

    // 工程公司  出发或到达  orderNo
    fun workerGoOrArrive(orderNo: String, lat: String, lon: String, address: String, type: Int) {
        val param: MutableMap<String, String> = mutableMapOf()
        param["orderNo"] = orderNo
        param["lat"] = lat
        param["lon"] = lon
        param["address"] = address
        // type is passed through unchecked as a number string, alongside the raw lat, lon and
        // address strings.
        param["type"] = type.toString()
        OkHttpUtils(param, "order/jgStartOrArrive", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val obj: HttpResponse<Any> = Gson().fromJson(it, WorkerGoOrArriveResponseType().type)
                if (obj.code == 1) {
                    refresh.postValue(1)
                }
                ToastUtils.show(obj.msg)
            }
        }).post()
    }

    // 退货操作详情
    fun getRefund(orderNo: String) {
        val param: MutableMap<String, String> = mutableMapOf()
        param["orderNo"] = orderNo
        OkHttpUtils(param, "order/getOrderPsProductList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val obj: HttpResponse<ArrayList<RefundInfo>> = Gson().fromJson(it, GetRefundResponseType().type)
                if (obj.code == 1) {
                    // On success the RefundInfo list replaces refund's value; any other code only
                    // shows a toast.
                    refund.postValue(obj.data)
                } else {
                    ToastUtils.show(obj.msg)
                }
            }
        }).post()
    }

    // 获取所有工程公司
    fun getWorker(tname: String, orderNo: String) {
        val param: MutableMap<String, String> = mutableMapOf()
        param["tname"] = tname
        param["orderNo"] = orderNo
        // wdId is read from MySearchParam.userInfo at call time, not passed in by the caller.
        param["wdId"] = MySearchParam.userInfo.wdId.toString()
        OkHttpUtils(param, "order/getJgList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val obj: HttpResponse<ArrayList<WorkerInfo>> = Gson().fromJson(it, GetWorkerResponseType().type)
                if (obj.code == 1) {
                    worker.postValue(obj.data)
                } else {
                    ToastUtils.show(obj.msg)
                }
            }
        }).post()
    }

    // 工程公司 订单列表 status类型 title搜索字符
    fun getWorkerOrder(page: Int, orderType: Int, status: String, title: String?) {
        var param = mutableMapOf<String, String>()
        // An empty status is left out of the request rather than sent as "".
        if (status.isNotEmpty()) {
            param["status"] = status
        }
        // title?.isNotEmpty() == true is false for both null and "", so the key is omitted in
        // either case.
        if (title?.isNotEmpty() == true) {
            param["title"] = title
        }
        param["userInfoId"] = MySearchParam.userInfo.userInfoId.toString()
        param["orderType"] = orderType.toString()
        // For page 2, orderType 1, status "" and title null, the map holds only userInfoId,
        // orderType "1", page "2" and pageSize "10".
        param["page"] = page.toString()
        // The page size is fixed at 10 in every list method here.
        param["pageSize"] = 10.toString()
        OkHttpUtils(param, "order/getJgOrderList", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val obj: HttpResponse<ArrayList<OrderInfo>> = Gson().fromJson(it, GetWorkerOrderResponseType().type)
                // There is no code check: the raw response goes to workerOrder, and observers
                // decide what a failure means.
                workerOrder.postValue(obj)
            }
        }).post()
    }

    // 服务单位 订单列表 getFwsOrderList status类型 title搜索字符
    fun getServiceOrder(page: Int, orderType: Int, status: String, title: String?) {
        var param = mutableMapOf<String, String>()
        if (title?.isNotEmpty() == true) {
            param["title"] = title
        }
        // Unlike getWorkerOrder, status is always sent, even when empty.
        param["status"] = status
        param["userInfoId"] = MySearchParam.userInfo.userInfoId.toString()
        param["orderType"] = orderType.toString()
        param["page"] = page.toString()
        param["pageSize"] = 10.toString()
        // This list request is sent with get(), while the sibling list calls use post().
        OkHttpUtils(param, "order/getFwsOrderList", object: HttpCallback {
            override fun onHttpSuccess(it: String) {
                var obj: HttpResponse<ArrayList<OrderInfo>> = Gson().fromJson(it, GetServiceOrderResponseType().type)
                // The response goes to workerOrder, the same field that getWorkerOrder fills.
                workerOrder.postValue(obj)
            }
        }).get()
    }
    // 工程公司  待接单列表
    fun getWorkReceiveList(page: Int) {
        var param = mutableMapOf<String, String>()
        param["type"] = "1"  // 工程公司待接单
        param["userInfoId"] = MySearchParam.userInfo.userInfoId.toString()
        param["page"] = page.toString()
        param["pageSize"] = 10.toString()
        // This uses the same endpoint as getWorkerReceiveList, and only the type value differs.
        // The reply is parsed with OrderInfo elements here but SendInfo elements there.
        OkHttpUtils(param, "order/getJgAcceptList", object: HttpCallback {
            override fun onHttpSuccess(it: String) {
                var obj: HttpResponse<ArrayList<OrderInfo>> = Gson().fromJson(it, GetWorkReceiveListResponseType().type)
                workerOrder.postValue(obj)
            }
        }).post()
    }
    // 工人  待接单列表
    fun getWorkerReceiveList(page: Int) {
        var param = mutableMapOf<String, String>()
        param["type"] = "2"  // 工人待接单
        param["userInfoId"] = MySearchParam.userInfo.userInfoId.toString()
        param["page"] = page.toString()
        param["pageSize"] = 10.toString()
        OkHttpUtils(param, "order/getJgAcceptList", object: HttpCallback {
            override fun onHttpSuccess(it: String) {
                var obj: HttpResponse<ArrayList<SendInfo>> = Gson().fromJson(it, GetWorkerReceiveListResponseType().type)
                // The result goes to workerSend, which keeps these replies apart from the
                // OrderInfo lists in workerOrder.
                workerSend.postValue(obj)
            }
        }).post()
    }

    // 工程公司  确认完成  orderNo
    fun workerConfirm(orderNo: String) {
        val param: MutableMap<String, String> = mutableMapOf()
        param["orderNo"] = orderNo
        OkHttpUtils(param, "order/jgQr", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val obj: HttpResponse<Any> = Gson().fromJson(it, WorkerConfirmResponseType().type)
                if (obj.code == 1) {
                    // On code 1 refresh fires, so the screen reloads; the message is toasted
                    // either way.
                    refresh.postValue(1)
                }
                ToastUtils.show(obj.msg)
            }
        }).post()
    }

    // 服务单位   确认物流金额
    fun serviceConfirm(orderId: Int, wlPrice: String) {
        val param: MutableMap<String, String> = mutableMapOf()
        param["orderId"] = orderId.toString()
        // wlPrice is sent as given, even when empty, unlike in choosePickType.
        param["wlPrice"] = wlPrice
        OkHttpUtils(param, "order/updateOrderJxWlPrice", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val obj: HttpResponse<Any> = Gson().fromJson(it, ServiceConfirmResponseType().type)
                if (obj.code == 1) {
                    refresh.postValue(1)
                }
                ToastUtils.show(obj.msg)
            }
        }).post()
    }

    // 选择提货方式 thType，物流金额为空时不提交
    fun choosePickType(orderNo: String, thType: Int, wlPrice: String) {
        val param: MutableMap<String, String> = mutableMapOf()
        param["orderNo"] = orderNo
        param["thType"] = thType.toString()
        // For example, thType 2 with wlPrice "" sends only orderNo and thType "2".
        if (wlPrice.isNotEmpty()) {
            param["wlPrice"] = wlPrice
        }
        OkHttpUtils(param, "order/chooseOrderThType", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val obj: HttpResponse<Any> = Gson().fromJson(it, ChoosePickTypeResponseType().type)
                if (obj.code == 1) {
                    refresh.postValue(1)
                }
                ToastUtils.show(obj.msg)
            }
        }).post()
    }

    // 增配材料  order/jgZdAddProduct
    fun workerAddProduct(orderZdId: Int, orderProductString: String) {
        val param: MutableMap<String, String> = mutableMapOf()
        param["orderZdId"] = orderZdId.toString()
        // orderProductString is passed through as one string; its format is neither built nor
        // checked here.
        param["orderProductString"] = orderProductString
        OkHttpUtils(param, "order/jgZdAddProduct", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val obj: HttpResponse<Any> = Gson().fromJson(it, WorkerAddProductResponseType().type)
                if (obj.code == 1) {
                    // Success signals on add, not refresh, so only observers of add respond.
                    add.postValue(1)
                }
                ToastUtils.show(obj.msg)
            }
        }).post()
    }

}
