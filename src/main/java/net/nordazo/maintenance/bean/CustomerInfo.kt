package net.nordazo.maintenance.bean

/**
 * A customer found by phone number.
 */
class CustomerInfo {
    var id: Int = 0
    var tname: String? = null
    var phone: String? = null
}
