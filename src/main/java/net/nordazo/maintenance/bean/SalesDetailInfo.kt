package net.nordazo.maintenance.bean

import java.util.ArrayList

/**
 * A supplier's sales order in detail. Like SendDetailInfo, prices are strings and the status is
 * held as an Int and as a display string; the products are listed directly in detailList.
 */
class SalesDetailInfo {
    var psNo = ""
    var status: Int = 0
    var statusStr: String? = null
    var orderTime: String? = null
    var total: String? = null
    var wlPrice: String? = null
    var wlType: Int = 0
    var refundAmount: String? = null
    var refundReason: String? = null
    var shUser: String? = null
    var shPhone: String? = null
    var shAddress: String? = null
    var sendUser: String? = null
    var sendUserPhone: String? = null
    var detailList: ArrayList<SendProduct> = ArrayList()

    /**
     * productPsType 1 means shipped by express.
     */
    class SendProduct {
        var productName: String? = null
        var model: String? = null
        var price: String? = null
        var num: String? = null
        var isRefund: Int = 0
        var statusRefund: Int = 0
        var productPsType: Int = 0
        var picPath: String? = null
    }
}
