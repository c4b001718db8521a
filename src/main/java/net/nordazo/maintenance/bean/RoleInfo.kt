/*
 * Holds a user role code with its flag, name, mark and value.
 */
package net.nordazo.maintenance.bean

class RoleInfo {
    var userRole: Int = 0
    var flag: Int = 0
    var name: String = ""
    var mark: String = ""
    var value: String = ""
}
