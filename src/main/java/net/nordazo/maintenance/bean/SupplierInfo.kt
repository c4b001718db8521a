/*
 * Serializable supplier summary in which every text field is a non-null String, and countCell
 * holds the count as text.
 */
package net.nordazo.maintenance.bean

import java.io.Serializable

class SupplierInfo : Serializable {
    var supplierId: Int = 0 // 仓库Id
    var picPath: String = "" // 图片路径
    var typeName: String = "" // 小类名称
    var name: String = "" // 供应商名称
    var countCell: String = "" // 货品数量
}
