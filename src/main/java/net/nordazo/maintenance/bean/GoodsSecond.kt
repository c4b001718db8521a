package net.nordazo.maintenance.bean

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A product line under a GoodsFirst store node (cart or recommended stock). isUp 1 means taken
 * off the shelf; batchCount and priceBatch give the batch price. Fields are plain so that both
 * the property and the function forms used by the callers work.
 */
class GoodsSecond : BaseNode() {

    override val childNode: MutableList<BaseNode>? = null

    var dataId: Int = 0
    var productId: Int = 0
    var productName: String? = null
    var sku: String? = null
    var picPath: String? = null
    var price: String? = null
    var priceBatch: String? = null
    var batchCount: Int = 0
    var num: Int = 0
    var isRefund: Int = 0
    @JvmField
    var isUp: Int = 0
    @JvmField
    var check: Boolean = false

    fun isUp(): Int = isUp

    fun getCheck(): Boolean = check

    fun setCheck(check: Boolean) {
        this.check = check
    }
}
