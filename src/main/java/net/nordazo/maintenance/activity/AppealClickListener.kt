/*
 * On click, shows an input dialog asking for an appeal reason and attaches AppealConfirmListener,
 * which checks the text and submits it through the owning activity's view model.
 */
package net.nordazo.maintenance.activity

import android.text.InputType
import android.view.View
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.util.InputInfo

class AppealClickListener constructor(val activity: MyStoreDetailActivity) : View.OnClickListener {


    override fun onClick(v: View?) {
        val inputInfo = InputInfo()
        // Limits the dialog's field to plain single-line text.
        inputInfo.setInputType(InputType.TYPE_CLASS_TEXT)
        val dialog = InputDialog.show(
            "申诉",
            "请输入申诉原因",
            "确定",
            "取消"
        ).setOkButtonClickListener(
            AppealConfirmListener<InputDialog>(this)
        )
        dialog.setInputInfo(inputInfo)
    }


}
