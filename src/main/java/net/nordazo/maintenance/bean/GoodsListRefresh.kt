/*
 * Holds one refresh flag, exposed both as a raw JVM field and as an isRefresh property.
 */
package net.nordazo.maintenance.bean

class GoodsListRefresh {
    @JvmField var refresh = false
    var isRefresh: Boolean
        get() = refresh
        set(value) { refresh = value }
}
