package net.nordazo.maintenance.bean

import java.io.Serializable

/**
 * One money record. dataType 1 is income; any other value is a withdrawal, whose detail screen
 * receives this record in an Intent, so it is Serializable.
 */
class MoneyInfo : Serializable {
    var title: String? = null
    var money: String? = null
    var addTime: String? = null
    var dataType: Int = 0
    var bankName: String? = null
    var cardNo: String? = null
}
