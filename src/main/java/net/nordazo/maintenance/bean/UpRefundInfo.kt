package net.nordazo.maintenance.bean

/**
 * One part of a return request, sent as JSON; every value is a string.
 */
class UpRefundInfo {
    var orderPsNo: String? = null
    var storeId: String? = null
    var specsId: String? = null
    var price: String? = null
    var num: String? = null
}
