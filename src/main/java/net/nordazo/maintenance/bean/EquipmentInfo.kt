package net.nordazo.maintenance.bean

/**
 * A device and its data plate; the same shape also lists the work orders made on a device
 * (orderId, orderType, title, timeStr). qrCode is a relative picture path.
 */
class EquipmentInfo {
    var id: Int = 0
    var name: String? = null
    var sncode: String? = null
    var specs: String? = null
    var model: String? = null
    var voltage: String? = null
    var current: String? = null
    var power: String? = null
    var position: String? = null
    var deviceType: String? = null
    var others: String? = null
    var content: String? = null
    var createTimeStr: String? = null
    var qrCode: String? = null
    var address: String? = null
    var orderId: Int = 0
    var orderType: Int = 0
    var orderTypeName: String? = null
    var productName: String? = null
    var title: String? = null
    var timeStr: String? = null
}
