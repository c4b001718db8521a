package net.nordazo.maintenance.bean

import java.io.Serializable

/**
 * A product, or one specification of it in stock (specsId, sku, countSurplus). number and
 * selected are kept on the client while picking. Serializable, because picked goods travel in an
 * Intent.
 */
class GoodsInfo : Serializable {
    var id: Int = 0
    var specsId: Int = 0
    var name: String? = null
    var model: String? = null
    var sku: String? = null
    var encode: String? = null
    var sncode: String? = null
    var picPath: String? = null
    var priceDiscount: String? = null
    var countCell: Int = 0
    var countSurplus: Int = 0
    var lowerLimit: Int = 0
    var isRefund: Int = 0
    var labels = arrayListOf<String>()
    var number: Int = 0
    var selected: Boolean = false
}
