/*
 * Renders a store header row in the goods tree and ties its checkbox to the GoodsSecond children
 * below it. On each bind, children with isUp 1 are unchecked when not editing, and the box then
 * shows checked only if every child is checked. Clicking the box rewrites every child's check and
 * refreshes the adapter, and tapping the store name opens SupplierGoodsActivity.
 */
package net.nordazo.maintenance.adapter

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.SupplierGoodsActivity
import net.nordazo.maintenance.bean.GoodsFirst
import net.nordazo.maintenance.bean.GoodsSecond

class GoodsFirstProvider(private val isEdit: Boolean, private val isCheck: Boolean) :
    BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.provider_first_goods

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item as GoodsFirst
        var isCheckGoods = true
        // Example: with three children, one of them isUp 1 and isEdit false, that child is forced
        // unchecked, so the box shows unchecked. With no children, isCheckGoods stays true.
        for (i in 0 until item.child.size) {
            if ((item.child[i] as GoodsSecond).isUp == 1 && !isEdit) {
                (item.child[i] as GoodsSecond).setCheck(false)
            }
            if (!(item.child[i] as GoodsSecond).getCheck()) {
                isCheckGoods = false
            }
        }
        helper.setText(R.id.tv_store, item.storeName)
        // Outside both edit mode and check mode, the header shows no checkbox.
        if (!isEdit && !isCheck) {
            helper.setGone(R.id.cb_check, true)
        } else {
            helper.setGone(R.id.cb_check, false)
            val checkBox = helper.getView<CheckBox>(R.id.cb_check)
            checkBox.isChecked = isCheckGoods
            checkBox.setOnClickListener {
                if (checkBox.isChecked) {
                    for (i in 0 until item.child.size) {
                        (item.child[i] as GoodsSecond).setCheck(
                            if ((item.child[i] as GoodsSecond).isUp == 1 && !isEdit) false else true
                        )
                        // A refresh is posted for each child 50 ms later; rebinding then
                        // recomputes the box from the children's states.
                        checkBox.postDelayed({
                            getAdapter()?.notifyDataSetChanged()
                        }, 50)
                    }
                } else {
                    for (i in 0 until item.child.size) {
                        (item.child[i] as GoodsSecond).setCheck(false)
                        checkBox.postDelayed({
                            getAdapter()?.notifyDataSetChanged()
                        }, 50)
                    }
                }
            }
        }
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        // tv_store is the only child-click view registered for this provider in GoodsAdapter, and
        // storeId is sent as the "id" extra.
        data as GoodsFirst
        val intent = Intent(context, SupplierGoodsActivity::class.java)
        intent.putExtra("id", data.storeId)
        context.startActivity(intent)
    }
}
