/*
 * Store-level tree node that groups GoodsSecond children and carries a check flag.
 */
package net.nordazo.maintenance.bean

import com.chad.library.adapter.base.entity.node.BaseNode

class GoodsFirst : BaseNode() {

    /**
     * Copies child on every read, so edits to the returned list don't reach child.
     */
    override val childNode: MutableList<BaseNode>?
        get() = child.toMutableList()

    var child = ArrayList<GoodsSecond>()
    var storeId = 0
    var storeName: String? = null
    var check = false
}
