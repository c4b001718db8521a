package net.nordazo.maintenance.bean

import java.io.Serializable

/**
 * A part: num is the stock, selectedNumber the quantity picked for an order. isUp 1 means taken
 * off the shelf, read both as a property and as a function. Serializable, because picked parts
 * travel in an Intent.
 */
class ProductInfo : Serializable {
    var specsId: Int = 0
    var productName: String? = null
    var model: String? = null
    var storeName: String? = null
    var picPath: String? = null
    var price: String? = null
    var num: Int = 0
    var selectedNumber: Int = 0
    @JvmField
    var isUp: Int = 0

    fun isUp(): Int = isUp
}
