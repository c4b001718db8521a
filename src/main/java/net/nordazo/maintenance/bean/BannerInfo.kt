/*
 * Banner record whose fields default to zero or empty strings rather than null.
 */
package net.nordazo.maintenance.bean

class BannerInfo {

    var id = 0
    var title = ""
    var name = ""
    var picPath = ""
    var url = ""
    var info = ""
    var addTimeStr = ""
    var keyWords = ""
    var showTime = ""

}
