/*
 * Holds inbound and outbound stock totals and times. Each side has its own list of per-type
 * entries, and both lists use the same nested class with prices and an id.
 */
package net.nordazo.maintenance.bean

import java.util.ArrayList

class StockInListInfo {

    var inPrice: String? = null
    var inTime: String? = null
    var outPrice: String? = null
    var outTime: String? = null
    var inTimeList: ArrayList<InListInfo> = ArrayList()
    var outTimeList: ArrayList<InListInfo> = ArrayList()

    class InListInfo {

        var typeName: String? = null
        var inPrice: String? = null
        var outPrice: String? = null
        var id: Int = 0
    }
}
