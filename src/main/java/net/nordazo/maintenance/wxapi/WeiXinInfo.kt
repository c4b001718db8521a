package net.nordazo.maintenance.wxapi

/**
 * The WeChat pay order the server signs (pay/wxPayAPP); PayActivity copies it into a PayReq.
 */
class WeiXinInfo {
    var appId: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var nonceStr: String? = null
    var timeStamp: String? = null
    var sign: String? = null
}
