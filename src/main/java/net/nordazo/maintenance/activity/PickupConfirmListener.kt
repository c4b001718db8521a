/*
 * Asks for confirmation when a child view in a store row is tapped. On OK, it has the view model
 * record the pickup for that row's store in the current order.
 */
package net.nordazo.maintenance.activity

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.kongzue.dialogx.dialogs.MessageDialog

import net.nordazo.maintenance.bean.SendDetailInfo

class PickupConfirmListener(private val info: SendDetailInfo,private val owner: MyStoreDetailInitDataObserver) :
    OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes info.detailList, so the adapter's rows must follow that list's order.
        // Returning false from the OK handler lets the dialog close.
        MessageDialog.show("提示","确定已取到货物？","确定","取消").setOkButtonClickListener { baseDialog, v ->
            owner.activity.mViewModel.workerPick(owner.activity.detailId,info.detailList[position].storeId)
            false
        }
    }
}
