/*
 * Holds one boolean flag, goService, which starts false.
 */
package net.nordazo.maintenance.bean

class ServiceTable {

    var goService: Boolean = false
}
