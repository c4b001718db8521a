/*
 * Groups stock products under one type name. Each product holds its SKU, code, name, model,
 * integer count, price text and picture path.
 */
package net.nordazo.maintenance.bean

import java.util.ArrayList

class StockDetail {

    var typeName: String? = null
    var productList: ArrayList<DetailList> = ArrayList()


    class DetailList {

        var sku: String? = null
        var encode: String? = null
        var productName: String? = null
        var model: String? = null
        var productCount: Int = 0
        var productPrice: String? = null
        var picPath: String? = null
    }
}
