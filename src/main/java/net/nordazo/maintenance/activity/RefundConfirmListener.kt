/*
 * Confirms a refund request. Empty text shows a toast; otherwise the text is sent, with the psNo
 * of the loaded detail, to the view model's backMoney call.
 */
package net.nordazo.maintenance.activity

import android.text.TextUtils
import android.view.View
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener

class RefundConfirmListener<D : BaseDialog>(private val parent: RefundClickListener) :
    OnInputDialogButtonClickListener<InputDialog> {
    override fun onClick(baseDialog: InputDialog?, v: View?, inputStr: String?): Boolean {

        if (TextUtils.isEmpty(inputStr)) {
            ToastUtils.show("请输入退款原因！")
            // Returning true keeps the dialog open so the user can enter a reason.
            return true
        } else {
            parent.activity.mViewModel.backMoney(parent.activity.mViewModel.sendDetail.value!!.psNo,inputStr!!)
        }

        return false
    }


}
