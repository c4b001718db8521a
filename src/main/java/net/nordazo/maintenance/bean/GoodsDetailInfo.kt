/*
 * Goods detail record holding identifiers, pricing, type and supplier data, counts kept as
 * strings, labels, picture paths and three lists of GoodsModelInfo spec options.
 */
package net.nordazo.maintenance.bean

class GoodsDetailInfo {

    var id = 0
    var encode: String? = null
    var sncode: String? = null
    var name: String? = null
    var typeId = 0
    var content: String? = null
    var isRefund = 0
    var sendMode = 0
    var supplierId = 0
    var price: String? = null
    var priceDiscount: String? = null
    var model: String? = null
    var typeName: String? = null
    var supplierName: String? = null
    var countCell: String? = null
    var countSurplus: String? = null

    var labels = ArrayList<String>()
    var picPathList = ArrayList<String>()

    /**
     * The spec lists are declared nullable even though they start empty, so readers must still
     * null-check them.
     */
    var specsSizeList: ArrayList<GoodsModelInfo>? = ArrayList()
    var specsColourList: ArrayList<GoodsModelInfo>? = ArrayList()

    var specsOtherList: ArrayList<GoodsModelInfo>? = ArrayList()


}
