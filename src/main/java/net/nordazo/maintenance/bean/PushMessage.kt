/*
 * Carries three integer fields of a push message, each defaulting to zero.
 */
package net.nordazo.maintenance.bean

class PushMessage {
    var position: Int = 0
    var online: Int = 0
    var type: Int = 0
}
