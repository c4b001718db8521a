/*
 * Mutable worker profile record: nullable text fields, integer fields defaulting to 0, and two
 * lists that start empty.
 */
package net.nordazo.maintenance.bean

class WorkInfo {
    var face: String? = null
    var goodAt: String? = null
    var headPicPath: String? = null
    var jgLev: String? = null
    var lev: String? = null
    var name: String? = null
    var online = 0
    var orderNum: String? = null
    var phone: String? = null
    var tname: String? = null
    var userId = 0
    var vehicleStr: String? = null
    var wdId = 0
    var workTypeName: String? = null
    var workYear: String? = null
    var hyzjPath = arrayListOf<String>()
    /**
     * Holds BannerInfo items; starts as an empty list.
     */
    var listPx = arrayListOf<BannerInfo>()
}
