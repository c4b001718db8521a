/*
 * Holds one delivery order's detail as plain mutable fields, with nested store entries that each
 * carry their own product lines. Nothing here computes or checks values. Most text fields start
 * null, counts and flags start at zero or false, and lists start empty, so readers must handle
 * nulls.
 */
package net.nordazo.maintenance.bean

import java.io.Serializable
import java.util.ArrayList

class SendDetailInfo {

    /**
     * psNo is the only non-null String in the class, so it can be read without a null check.
     */
    var psNo = ""
    var qhStatus: Int = 0
    var qhStatusStr: String? = null
    var status: Int = 0
    var statusStr: String? = null
    var totalPrice: String? = null
    var totalWlPrice: String? = null
    var fwsName: String? = null
    var fwsPhone: String? = null
    var fwsUser: String? = null
    var fwsAddress: String? = null
    var fwsLat: String? = null
    var fwsLon: String? = null
    var khUser: String? = null
    var khPhone: String? = null
    var khAddress: String? = null
    var khLat: String? = null
    var khLon: String? = null
    var shUser: String? = null
    var shPhone: String? = null
    var shAddress: String? = null
    var orderTime: String? = null
    var productName: String? = null
    var refundReason: String? = null
    var refundAmount: String? = null
    var cancelFlag: Boolean = false
    var orderType: Int = 0
    var wlType: Int = 0
    var startPointFlag: Int = 0
    var sendUser: String? = null
    var sendUserLat: String? = null
    var sendUserLon: String? = null
    var sendUserPhone: String? = null

    /**
     * Both lists use the SendStore type. Each instance creates its own empty lists, so adding to
     * one never changes the other.
     */
    var mapList: ArrayList<SendStore> = ArrayList()
    var detailList: ArrayList<SendStore> = ArrayList()

    /**
     * Unlike SendProduct, SendStore does not implement Serializable, so writing a store through
     * Java serialization throws NotSerializableException.
     */
    class SendStore {

        var storeName: String? = null
        var lxUser: String? = null
        var lxPhone: String? = null
        var address: String? = null
        var lat: String? = null
        var lon: String? = null
        var name: String? = null
        var storePrice: String? = null
        var storeTotal: String? = null
        var storeWlPrice: String? = null
        var status: Int = 0
        var statusStr: String? = null
        var storeId: Int = 0

        var productList: ArrayList<SendProduct> = ArrayList()
    }

    /**
     * Implements Serializable and holds only strings and ints, so a product line can be serialized
     * on its own.
     */
    class SendProduct : Serializable {

        var productName: String? = null
        var sku: String? = null
        var model: String? = null
        var price: String? = null
        var num: String? = null
        var isRefund: Int = 0
        var psType: Int = 0
        var picPath: String? = null
        var statusRefund: Int = 0
    }
}
