/*
 * Mutable record of nullable strings and three lists, where each list starts empty rather than
 * null.
 */
package net.nordazo.maintenance.bean

import java.io.Serializable

/**
 * Implements Serializable, so every ProductInfo and SalesInfo placed in its lists must also be
 * serializable or Java serialization fails at runtime.
 */
class MechanicInfo : Serializable {
    var orderZdId = 0
    var fwsName: String? = null
    var jgName: String? = null
    var jgPhone: String? = null
    var startTimeStr: String? = null
    var startLat: String? = null
    var startLon: String? = null
    var startAddress: String? = null
    var arriveTimeStr: String? = null
    var arriveLat: String? = null
    var arriveLon: String? = null
    var arriveAddress: String? = null
    var zdResult: String? = null
    var zdPrice: String? = null
    var hjPrice: String? = null
    /**
     * Each list starts as its own empty ArrayList, so callers can add without a null check.
     */
    var zdPic = arrayListOf<String>()
    var zdProList = arrayListOf<ProductInfo>()
    var scBuyList = arrayListOf<SalesInfo>()
}
