package net.nordazo.maintenance.bean

/**
 * A store's contact name and phone.
 */
class StorePhone {
    var name: String? = null
    var phone: String? = null
}
