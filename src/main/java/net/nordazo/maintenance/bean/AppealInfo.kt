/*
 * Appeal record holding the reason and reply text, their time strings and the replier name, all
 * nullable.
 */
package net.nordazo.maintenance.bean

class AppealInfo {

    var reasonContent: String? = null
    var reasonTimeStr: String? = null
    var replyContent: String? = null
    var replyTimeStr: String? = null
    var replyUserName: String? = null

}
