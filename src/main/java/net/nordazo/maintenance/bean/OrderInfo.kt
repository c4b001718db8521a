package net.nordazo.maintenance.bean

/**
 * A work order in a list. orderType picks the detail screen (on-site or sent in); timeStatus 2
 * marks an overdue order.
 */
class OrderInfo {
    var orderId: Int = 0
    var orderType: Int = 0
    var orderTypeName: String? = null
    var title: String? = null
    var productName: String? = null
    var statusStr: String? = null
    var addTimeStr: String? = null
    var ctTime: String? = null
    var timeStatus: Int = 0
    var address: String? = null
    var userAddress: String? = null
}
