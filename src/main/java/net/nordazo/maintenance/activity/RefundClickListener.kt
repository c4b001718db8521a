/*
 * On click, shows an input dialog asking for a refund reason and attaches RefundConfirmListener,
 * which checks the text and submits it through the owning activity's view model.
 */
package net.nordazo.maintenance.activity

import android.text.InputType
import android.view.View
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.util.InputInfo

class RefundClickListener constructor(val activity: MyStoreDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val inputInfo = InputInfo()
        // Limits the field to plain single-line text.
        inputInfo.setInputType(InputType.TYPE_CLASS_TEXT)
        val dialog = InputDialog.show(
            "退款申请",
            "请输入退款原因",
            "确定",
            "取消"
        ).setOkButtonClickListener(
            RefundConfirmListener<InputDialog>(this)
        )
        dialog.setInputInfo(inputInfo)
    }


}
