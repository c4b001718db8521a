/*
 * Price data for one spec: string prices, a picture path and integer counts and ids that default
 * to zero.
 */
package net.nordazo.maintenance.bean

class GoodsModelPrice {

    var price: String? = null
    var priceBatch: String? = null
    var priceDiscount: String? = null
    var picPath: String? = null

    var countCell = 0
    var batchCount = 0
    var specsId = 0
    var countSurplus = 0

}
