/*
 * Sends form requests for a user's bank cards, balance, bank list, money records and withdrawals,
 * and turns each reply into LiveData updates. Every method fills a LinkedHashMap of string
 * parameters, hands it to OkHttpUtils with an endpoint path and a callback, then calls post. The
 * callback parses the body with Gson through one of this package's TypeToken subclasses. A reply
 * counts as success only when code is 1, and most methods then post data to a field or otherwise
 * toast msg. Some fields are shared: getInfo and getApprovedBank both fill liveData, and add,
 * update and delete all signal through delete, so an observer cannot tell which call produced a
 * value.
 */
package net.nordazo.maintenance.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.imyyq.mvvm.base.BaseModel
import com.imyyq.mvvm.base.BaseViewModel

import net.nordazo.maintenance.bean.BankInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.MoneyInfo
import net.nordazo.maintenance.bean.RoleInfo
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MD5PassWord
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.OkHttpUtils

class BankViewModel(app: Application) : BaseViewModel<BaseModel>(app) {

    /**
     * Set to 1 after a successful add, update or delete; the value carries no detail, it only
     * marks the event.
     */
    var delete: MutableLiveData<Int> = MutableLiveData()
    /**
     * Set to 1 after a successful withdrawal request from draw.
     */
    var draw: MutableLiveData<Int> = MutableLiveData()
    var balance: MutableLiveData<String> = MutableLiveData()
    /**
     * Card list from getInfo or getApprovedBank; whichever reply is posted last is the one
     * observers see.
     */
    var liveData: MutableLiveData<ArrayList<BankInfo>> = MutableLiveData()
    var bank: MutableLiveData<ArrayList<RoleInfo>> = MutableLiveData()
    /**
     * Holds the whole response unchecked, so observers must read code and msg themselves;
     * recordList works the same way.
     */
    var moneyList: MutableLiveData<HttpResponse<ArrayList<MoneyInfo>>> = MutableLiveData()
    var recordList: MutableLiveData<HttpResponse<ArrayList<MoneyInfo>>> = MutableLiveData()

    /**
     * Requests one page of money and withdrawal rows for the current user; for example,
     * getMoneyList(2) puts userInfoId, page=2 and pageSize=10, and the page size is always 10.
     */
    fun getMoneyList(page: Int) {
        // LinkedHashMap keeps the parameters in the order they are put.
        val pmParams: MutableMap<String, String> = LinkedHashMap()
        pmParams["userInfoId"] = MySearchParam.getUserInfo().userInfoId.toString() + ""
        pmParams["page"] = page.toString() + ""
        pmParams["pageSize"] = 10.toString() + ""
        OkHttpUtils(pmParams, "money/getUserMoneyAndTxList", object : HttpCallback {
            override fun onHttpSuccess(response: String) {
                val httpResponse: HttpResponse<ArrayList<MoneyInfo>> = Gson().fromJson(
                    response,
                    MoneyListResponseType().type
                )
                // Posted without checking code, so a failed reply reaches the observer instead of
                // a toast.
                moneyList.postValue(httpResponse)
            }
        }).post()
    }

    /**
     * Sends no parameters; getApprovedBank calls the same path with a status filter added.
     */
    fun getInfo() {
        val pmParams: MutableMap<String, String> = LinkedHashMap()
        OkHttpUtils(pmParams, "money/getUserBankList", object : HttpCallback {
            override fun onHttpSuccess(response: String) {
                val info: HttpResponse<ArrayList<BankInfo>> = Gson().fromJson(
                    response,
                    InfoResponseType().type
                )
                if (info.code == 1) {
                    liveData.postValue(info.data)
                } else {
                    // On failure liveData keeps whatever list it held before.
                    ToastUtils.show(info.msg)
                }
            }
        }).post()
    }

    fun getRecord(page: Int) {
        val pmParams: MutableMap<String, String> = LinkedHashMap()
        pmParams["userInfoId"] = MySearchParam.getUserInfo().userInfoId.toString() + ""
        pmParams["page"] = page.toString() + ""
        pmParams["pageSize"] = 10.toString() + ""
        OkHttpUtils(pmParams, "money/getUserMoneyOutList", object : HttpCallback {
            override fun onHttpSuccess(response: String) {
                val httpResponse: HttpResponse<ArrayList<MoneyInfo>> = Gson().fromJson(
                    response,
                    RecordResponseType().type
                )
                // Like getMoneyList, this posts the raw response even when code is not 1.
                recordList.postValue(httpResponse)
            }
        }).post()
    }

    fun getApprovedBank() {
        val pmParams: MutableMap<String, String> = LinkedHashMap()
        // This filter is the only difference from getInfo; the reply goes to the same liveData.
        pmParams["status"] = "2"
        OkHttpUtils(pmParams, "money/getUserBankList", object : HttpCallback {
            override fun onHttpSuccess(response: String) {
                val deleteBank: HttpResponse<ArrayList<BankInfo>> = Gson().fromJson(
                    response,
                    ApprovedBankResponseType().type
                )
                if (deleteBank.code == 1) {
                    liveData.postValue(deleteBank.data)
                } else {
                    ToastUtils.show(deleteBank.msg)
                }
            }
        }).post()
    }

    /**
     * Adds a card from code, name and cardNo; the final toast shows msg on success and failure
     * alike.
     */
    fun add(code: String, name: String, cardNo: String) {
        val pmParams: MutableMap<String, String> = LinkedHashMap()
        pmParams["code"] = code
        pmParams["name"] = name
        pmParams["cardNo"] = cardNo
        OkHttpUtils(pmParams, "money/insertUserBank", object : HttpCallback {
            override fun onHttpSuccess(response: String) {
                val deleteBank: HttpResponse<Any> = Gson().fromJson(
                    response,
                    AddResponseType().type
                )
                if (deleteBank.code == 1) {
                    delete.postValue(1)
                }
                ToastUtils.show(deleteBank.msg)
            }
        }).post()
    }

    /**
     * Same as add plus id, which selects the card to change on updateUserBank.
     */
    fun update(id: String, code: String, name: String, cardNo: String) {
        val pmParams: MutableMap<String, String> = LinkedHashMap()
        pmParams["id"] = id
        pmParams["code"] = code
        pmParams["name"] = name
        pmParams["cardNo"] = cardNo
        OkHttpUtils(pmParams, "money/updateUserBank", object : HttpCallback {
            override fun onHttpSuccess(response: String) {
                val deleteBank: HttpResponse<Any> = Gson().fromJson(
                    response,
                    UpdateResponseType().type
                )
                if (deleteBank.code == 1) {
                    delete.postValue(1)
                }
                ToastUtils.show(deleteBank.msg)
            }
        }).post()
    }

    /**
     * Removes the card with this id; success is signalled through the delete field, as with add
     * and update.
     */
    fun delete(id: String) {
        val pmParams: MutableMap<String, String> = LinkedHashMap()
        pmParams["id"] = id
        OkHttpUtils(pmParams, "money/deleteUserBank", object : HttpCallback {
            override fun onHttpSuccess(response: String) {
                val deleteBank: HttpResponse<Any> = Gson().fromJson(
                    response,
                    DeleteResponseType().type
                )
                if (deleteBank.code == 1) {
                    delete.postValue(1)
                }
                ToastUtils.show(deleteBank.msg)
            }
        }).post()
    }

    /**
     * Fetches the current user's remaining money as a string; on failure balance stays unchanged
     * and msg is toasted.
     */
    fun getBalance_2() {
        val pmParams: MutableMap<String, String> = LinkedHashMap()
        pmParams["userInfoId"] = MySearchParam.getUserInfo().userInfoId.toString() + ""
        OkHttpUtils(pmParams, "money/getUserSurplusMoney", object : HttpCallback {
            override fun onHttpSuccess(response: String) {
                val surplusMoney: HttpResponse<String> = Gson().fromJson(
                    response,
                    BalanceResponseType().type
                )
                if (surplusMoney.code == 1) {
                    balance.postValue(surplusMoney.data)
                } else {
                    ToastUtils.show(surplusMoney.msg)
                }
            }
        }).post()
    }

    /**
     * Loads the bank list into bank as RoleInfo items; unlike the other paths, this one has no
     * money/ prefix.
     */
    fun getBank_2() {
        val pmParams: MutableMap<String, String> = LinkedHashMap()
        OkHttpUtils(pmParams, "getAllBank", object : HttpCallback {
            override fun onHttpSuccess(response: String) {
                val roleInfo: HttpResponse<ArrayList<RoleInfo>> = Gson().fromJson(
                    response,
                    BankResponseType().type
                )
                if (roleInfo.code == 1) {
                    bank.postValue(roleInfo.data)
                } else {
                    ToastUtils.show(roleInfo.msg)
                }
            }
        }).post()
    }

    /**
     * Submits a withdrawal of txMoney to the given card for the current user.
     */
    fun draw(
        txMoney: String,
        bankCode: String,
        bankName: String,
        cardNo: String,
        tradePwd: String
    ) {
        val pmParams: MutableMap<String, String> = LinkedHashMap()
        pmParams["userInfoId"] = MySearchParam.getUserInfo().userInfoId.toString() + ""
        pmParams["txMoney"] = txMoney
        pmParams["bankCode"] = bankCode
        pmParams["bankName"] = bankName
        pmParams["cardNo"] = cardNo
        // Only the trade password is transformed, through MD5PassWord.getMD5, before it goes into
        // the map; the other fields are put as given.
        pmParams["tradePwd"] = MD5PassWord.getMD5(tradePwd)
        OkHttpUtils(pmParams, "money/insertUserMoneyTx", object : HttpCallback {
            override fun onHttpSuccess(response: String) {
                val deleteBank: HttpResponse<Any> = Gson().fromJson(
                    response,
                    DrawResponseType().type
                )
                if (deleteBank.code == 1) {
                    draw.postValue(1)
                }
                // Shown whether or not code was 1, so on failure the user sees the server's
                // message.
                ToastUtils.show(deleteBank.msg)
            }
        }).post()
    }

}
