/*
 * Confirms receipt for the activity's detailId through the view model's confirmAccept call, unlike
 * the sibling listeners that use sendDetail's psNo, then returns false so the dialog closes.
 */
package net.nordazo.maintenance.activity

import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

class ReceiptConfirmListener<D : BaseDialog>(private val parent: ReceiptConfirmClickListener) :
    OnDialogButtonClickListener<MessageDialog> {
    override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
        parent.activity.mViewModel.confirmAccept(parent.activity.detailId)

        return false
    }


}
