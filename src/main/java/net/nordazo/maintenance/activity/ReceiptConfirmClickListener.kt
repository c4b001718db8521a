/*
 * On click, asks the user to confirm receipt of the goods; only the confirm button, through
 * ReceiptConfirmListener, reports this to the view model.
 */
package net.nordazo.maintenance.activity

import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog

class ReceiptConfirmClickListener constructor(val activity: MyStoreDetailActivity) :
    View.OnClickListener {


    override fun onClick(v: View?) {
        val dialog = MessageDialog.show("提示", "确定已收到货物？", "确定", "取消")
        dialog.setOkButtonClickListener(ReceiptConfirmListener<MessageDialog>(this))
    }


}
