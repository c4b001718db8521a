package net.nordazo.maintenance.utils

import android.view.View
import com.zhy.view.flowlayout.FlowLayout
import net.nordazo.maintenance.bean.GoodsModelInfo

/**
 * Tag adapter for a single-choice MyTagFlowLayout. The choice lives in each item's selected field
 * (1 chosen, 0 not), so a caller can undo a tap by resetting it and calling notifyDataChanged().
 * A null item gets no tag, and a null list none at all.
 */
abstract class MyTagAdapter<T : GoodsModelInfo>(datas: List<T?>?) {

    private val datas: List<T?> = datas ?: emptyList()

    internal var onDataChanged: (() -> Unit)? = null

    val count: Int
        get() = datas.size

    fun getItem(position: Int): T? {
        return datas[position]
    }

    fun notifyDataChanged() {
        onDataChanged?.invoke()
    }

    abstract fun getView(parent: FlowLayout, position: Int, info: T): View

    internal fun createView(parent: FlowLayout, position: Int): View? {
        val item = datas[position] ?: return null
        return getView(parent, position, item)
    }

    internal fun isChecked(position: Int): Boolean {
        return datas[position]?.selected == 1
    }

    internal fun setChecked(position: Int, checked: Boolean) {
        datas[position]?.selected = if (checked) 1 else 0
    }
}
