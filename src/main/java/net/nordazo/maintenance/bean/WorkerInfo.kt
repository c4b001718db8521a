package net.nordazo.maintenance.bean

/**
 * A worker who can be dispatched. busy is 1 while the worker is occupied; coordinates are strings.
 */
class WorkerInfo {
    var id: Int = 0
    var name: String = ""
    var jgLevStr: String? = null
    var orderNum: Int = 0
    var busy: Int = 0
    var lat: String? = null
    var lon: String? = null
}
