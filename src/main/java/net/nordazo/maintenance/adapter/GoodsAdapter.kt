/*
 * Builds a two-level node list of stores and their goods. GoodsFirst nodes render through
 * GoodsFirstProvider and GoodsSecond nodes through GoodsSecondProvider, and both providers get the
 * same isEdit and isCheck flags.
 */
package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.GoodsFirst
import net.nordazo.maintenance.bean.GoodsSecond

class GoodsAdapter(isEdit: Boolean, isCheck: Boolean) : BaseNodeAdapter() {

    init {
        // Registering these ids routes clicks on those views to the provider's onChildClick.
        addItemProvider(GoodsFirstProvider(isEdit, isCheck).apply {
            addChildClickViewIds(R.id.tv_store)
        })
        addItemProvider(GoodsSecondProvider(isEdit, isCheck).apply {
            addChildClickViewIds(
                R.id.tv_reduce,
                R.id.tv_plus,
                R.id.tv_number
            )
        })
    }

    /**
     * Type 1 matches GoodsFirstProvider's itemViewType. Any other node gets 0, and no provider is
     * registered for that type in init.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is GoodsFirst -> 1
            is GoodsSecond -> 2
            else -> 0
        }
    }
}
