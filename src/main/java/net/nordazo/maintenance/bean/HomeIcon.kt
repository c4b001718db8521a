/*
 * Menu icon holding a label, a drawable resource id and a point value that setPoint can change.
 */
package net.nordazo.maintenance.bean

class HomeIcon(var name: String, var icon: Int, @JvmField var point: Int) {
    fun setPoint(point: Int) { this.point = point }

}
