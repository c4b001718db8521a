package net.nordazo.maintenance.bean

/**
 * One place in a map search answer (PoiList.pois, AddressResult.data); location may be absent.
 */
class AddressDataInfo {
    var title: String? = null
    var address: String? = null
    var location: Location? = null

    class Location {
        var lat: Double = 0.0
        var lng: Double = 0.0
    }
}
