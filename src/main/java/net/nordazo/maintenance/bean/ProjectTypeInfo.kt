package net.nordazo.maintenance.bean

import java.util.ArrayList

/**
 * A product category; childList holds its subcategories, three levels deep.
 */
class ProjectTypeInfo {
    var id: Int = 0
    var name: String? = null
    var childList: ArrayList<ProjectTypeInfo> = ArrayList()
}
