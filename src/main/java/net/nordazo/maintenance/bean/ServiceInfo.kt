package net.nordazo.maintenance.bean

/**
 * A customer-service agent. online is 1 when the agent can take a call.
 */
class ServiceInfo {
    var id: Int = 0
    var name: String? = null
    var phone: String? = null
    var face: String? = null
    var online: Int = 0
}
