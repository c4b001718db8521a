/*
 * On click, asks for confirmation in a message dialog; only the confirm button, through
 * CancelOrderConfirmListener, cancels the order.
 */
package net.nordazo.maintenance.activity

import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog

class CancelOrderClickListener(val activity: MyStoreDetailActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = MessageDialog.show("提示", "确定取消该订单？", "确定", "取消")
        dialog.setOkButtonClickListener(CancelOrderConfirmListener<MessageDialog>(this))
    }


}
