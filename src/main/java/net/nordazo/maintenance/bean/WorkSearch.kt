/*
 * Carries one nullable search string, null until set.
 */
package net.nordazo.maintenance.bean

class WorkSearch {
    var searchString: String? = null
}
