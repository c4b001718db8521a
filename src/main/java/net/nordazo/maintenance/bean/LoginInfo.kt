/*
 * Mutable login record whose fields default to zero or empty strings, never null.
 */
package net.nordazo.maintenance.bean

class LoginInfo {
    var roleId = 0
    var token = ""
    var userId = ""
    var uname = ""
    var tname = ""
    var roleName = ""
}
