/*
 * Wraps a list of address entries, which starts empty rather than null.
 */
package net.nordazo.maintenance.bean

import java.util.ArrayList

class PoiList {
    var pois: ArrayList<AddressDataInfo> = ArrayList()
}
