package net.nordazo.maintenance.bean

/**
 * One daily work report. filePathList holds relative picture paths and starts empty.
 */
class DailyInfo {
    var id: Int = 0
    var title: String? = null
    var content: String? = null
    var createTimeStr: String? = null
    var filePathList = arrayListOf<String>()
}
