package net.nordazo.maintenance.bean

import java.io.Serializable

/**
 * A service network. type: 1 direct, 2 distributor, 3 provider, 4 platform. Coordinates are
 * strings. Serializable, because a picked network goes back to the caller in an Intent.
 */
class NetworkInfo : Serializable {
    var id: Int = 0
    var name: String? = null
    var type: Int = 0
    var typeName: String? = null
    var gradeName: String? = null
    var userName: String? = null
    var phone: String? = null
    var address: String? = null
    var addressDetail: String? = null
    var lat: String? = null
    var lng: String? = null
    var workerCount: Int = 0
}
