package net.nordazo.maintenance.bean

/**
 * A delivered part that may be returned: isRefund 1 means returnable. selected is kept on the
 * client.
 */
class RefundInfo {
    var orderPsNo: String? = null
    var storeId: Int = 0
    var specsId: Int = 0
    var productName: String? = null
    var model: String? = null
    var picPath: String? = null
    var price: String? = null
    var num: Int = 0
    var selected: Boolean = false
    @JvmField
    var isRefund: Int = 0

    fun isRefund(): Int = isRefund
}
