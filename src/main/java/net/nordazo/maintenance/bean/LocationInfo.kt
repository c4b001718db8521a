package net.nordazo.maintenance.bean

/**
 * One place offered by the address search. Coordinates are held as text, as the address forms that
 * receive them keep them.
 */
class LocationInfo {
    var title: String? = null
    var address: String? = null
    var lat: String? = null
    var lng: String? = null
}
