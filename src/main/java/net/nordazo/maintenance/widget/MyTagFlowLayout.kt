package net.nordazo.maintenance.widget

import android.content.Context
import android.util.AttributeSet
import com.zhy.view.flowlayout.FlowLayout
import net.nordazo.maintenance.utils.MyTagAdapter

/**
 * A flow of tags of which at most one is chosen. A tap chooses a tag (and drops the others) or,
 * on the chosen tag, clears the choice; the listener then gets the position, or -1 when cleared.
 * A chosen tag's view is marked selected.
 */
class MyTagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FlowLayout(context, attrs) {

    fun interface OnSelectListener {
        fun onSelected(position: Int)
    }

    private var tagAdapter: MyTagAdapter<*>? = null
    private var onSelectListener: OnSelectListener? = null

    var adapter: MyTagAdapter<*>
        get() = tagAdapter!!
        set(value) {
            tagAdapter = value
            value.onDataChanged = { showTags() }
            showTags()
        }

    fun setOnSelectListener(listener: OnSelectListener?) {
        onSelectListener = listener
    }

    private fun showTags() {
        removeAllViews()
        val adapter = tagAdapter ?: return
        for (i in 0 until adapter.count) {
            val view = adapter.createView(this, i) ?: continue
            view.isSelected = adapter.isChecked(i)
            view.setOnClickListener { choose(i) }
            addView(view)
        }
    }

    private fun choose(position: Int) {
        val adapter = tagAdapter ?: return
        val wasChecked = adapter.isChecked(position)
        for (i in 0 until adapter.count) {
            adapter.setChecked(i, false)
        }
        adapter.setChecked(position, !wasChecked)
        showTags()
        onSelectListener?.onSelected(if (wasChecked) -1 else position)
    }
}
