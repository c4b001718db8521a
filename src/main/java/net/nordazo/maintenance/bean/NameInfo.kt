package net.nordazo.maintenance.bean

/**
 * A named type or reason: id and name for tabs, mark and value for menus.
 */
class NameInfo {
    var id: Int = 0
    var name: String? = null
    var mark: String? = null
    var value: String? = null
}
