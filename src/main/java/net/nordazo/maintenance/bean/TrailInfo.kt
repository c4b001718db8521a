/*
 * Holds start and arrival coordinates and addresses as strings, each defaulting to empty.
 */
package net.nordazo.maintenance.bean

class TrailInfo {
    var startLat: String = ""
    var startLon: String = ""
    var arriveLat: String = ""
    var arriveLon: String = ""
    var startAddress: String = ""
    var arriveAddress: String = ""
}
