/*
 * On click, asks for confirmation before rejecting the order; only the confirm button, through
 * RejectOrderConfirmListener, performs the rejection.
 */
package net.nordazo.maintenance.activity

import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog

class RejectOrderClickListener constructor(val activity: MyStoreDetailActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = MessageDialog.show("提示", "确定拒单？", "确定", "取消")
        dialog.setOkButtonClickListener(RejectOrderConfirmListener<MessageDialog>(this))
    }


}
