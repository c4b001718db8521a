/*
 * Holds a single nullable search string, which is null until set.
 */
package net.nordazo.maintenance.bean

class ServiceSearch {

    var searchString: String? = null

}
