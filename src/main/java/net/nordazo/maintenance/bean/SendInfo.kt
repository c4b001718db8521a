package net.nordazo.maintenance.bean

/**
 * A delivery order in a list. For orderType 1 productNum and storeNum count its goods and stores.
 */
class SendInfo {
    var orderId: Int = 0
    var orderType: Int = 0
    var title: String? = null
    var statusStr: String? = null
    var orderTime: String? = null
    var wlPrice: String? = null
    var productNum: Int = 0
    var storeNum: Int = 0
}
