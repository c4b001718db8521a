/*
 * Callback for a QQ share that shows a toast on success, on error with the SDK's message, and on
 * cancel, and ignores warnings.
 */
package net.nordazo.maintenance.activity

import com.hjq.toast.ToastUtils
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

class ShareQQListener :IUiListener {

    override fun onComplete(response: Any?) {
        ToastUtils.show("分享成功")
    }

    override fun onError(p0: UiError?) {
        ToastUtils.show("分享出错：${p0?.errorMessage}")
    }

    override fun onCancel() {
        ToastUtils.show("分享已取消")
    }

    override fun onWarning(p0: Int) {
    }

}
