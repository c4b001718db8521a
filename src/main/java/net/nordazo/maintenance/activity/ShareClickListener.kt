/*
 * Opens a bottom share dialog on click and binds its three text buttons to the activity's
 * shareToWX, shareToQQ and shareToWB methods, closing the dialog after each.
 */
package net.nordazo.maintenance.activity

import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import net.nordazo.maintenance.R

class ShareClickListener(private val activity: GoodsDetailActivity) : View.OnClickListener {

    override fun onClick(v: View?) {

        BottomDialog.show("分享",
            object : OnBindView<BottomDialog>(R.layout.share_dialog) {
                // Runs once the custom share layout is inflated; v is that layout, so the buttons
                // are looked up inside it.
                override fun onBind(dialog: BottomDialog?, v: View?) {
                    val wechat = v!!.findViewById<TextView>(R.id.tv_wechat)
                    wechat.setOnClickListener {
                        activity.shareToWX()
                        // The share call runs first and the dialog is then dismissed; a null
                        // dialog is skipped by the safe call.
                        dialog?.dismiss()
                    }
                    val qq = v.findViewById<TextView>(R.id.tv_qq)
                    qq.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            activity.shareToQQ()
                            dialog?.dismiss()
                        }
                    })
                    val weibo = v.findViewById<TextView>(R.id.tv_weibo)
                    weibo.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            activity.shareToWB()
                            dialog?.dismiss()
                        }
                    })
                }
            })
    }
}
