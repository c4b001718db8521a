/*
 * Mutable message record; only param is nullable, others default to empty or zero.
 */
package net.nordazo.maintenance.bean

class MessageInfo {
    var param: String? = null
    var status = 0
    var mouldType = ""
    var messageType = ""
    var mouldTypeName = ""
    var id = ""
    var addDate = ""
    var mark = ""
}
