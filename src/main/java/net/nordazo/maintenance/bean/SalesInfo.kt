package net.nordazo.maintenance.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * A shop order in a list: its products in proList (child in the work-order view), freight in
 * wlPrice and wlType (1 pickup). Serializable, because MechanicInfo holds these and travels in an
 * Intent.
 */
class SalesInfo : Serializable {
    var orderId: Int = 0
    var psNo = ""
    var status: Int = 0
    var statusName: String? = null
    var num: Int = 0
    var total: String? = null
    var hjPrice: String? = null
    var wlPrice: String? = null
    var wlType: Int = 0
    var refundAmount: String? = null
    var asrefundAmount: String? = null
    var cancelFlag: Boolean = false
    var proList: ArrayList<SendDetailInfo.SendProduct> = ArrayList()
    var child: ArrayList<SendDetailInfo.SendProduct> = ArrayList()
}
