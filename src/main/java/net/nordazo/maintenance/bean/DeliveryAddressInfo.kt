package net.nordazo.maintenance.bean

import java.io.Serializable

/**
 * A delivery address. isDefault is 1 for the default address. Serializable, because the address
 * to edit travels in an Intent.
 */
class DeliveryAddressInfo : Serializable {
    var dataId: Int = 0
    var userName: String? = null
    var userPhone: String? = null
    var address: String? = null
    var detailAddress: String? = null
    var isDefault: Int = 0
}
