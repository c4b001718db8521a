/*
 * Cancels the order identified by the psNo of the view model's loaded sendDetail, then returns
 * false so the dialog closes.
 */
package net.nordazo.maintenance.activity

import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

class CancelOrderConfirmListener<D : BaseDialog>(private val parent: CancelOrderClickListener) : OnDialogButtonClickListener<MessageDialog> {
    override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
        // Throws if sendDetail holds no value.
        parent.activity.mViewModel.cancel(parent.activity.mViewModel.sendDetail.value!!.psNo)
        return false
    }


}
