/*
 * Walks the user through updating the app: a prompt asks whether to download, confirming starts an
 * APK download through InstallUtils, and a non-cancelable progress dialog tracks it. The callbacks
 * in download() drive every later step. The progress dialog in messageDialog, along with
 * mProgressBar and tvPercent, is created and bound in dialogShow() and written to by onLoading.
 * When the download completes, install permission is checked and the flow goes to install() or to
 * applyInstall(), which first sends the user to the settings page. A failed install offers to open
 * url in a browser instead.
 */
package net.nordazo.maintenance.utils

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.maning.updatelibrary.InstallUtils

import net.nordazo.maintenance.R

/**
 * The no-argument constructor leaves activity null and shows no prompt; only the two-argument
 * constructor starts the flow.
 */
class DownloadUtils() {
    private var activity: AppCompatActivity? = null
    /**
     * Holds only the progress dialog built in dialogShow(); the prompts in applyInstall, install
     * and downloadTips use local variables of the same name instead.
     */
    private var messageDialog: MessageDialog? = null
    private var url = ""

    /**
     * Stores activity and url before calling downloadTips, since the later callbacks read both
     * fields.
     */
    constructor(activity: AppCompatActivity, url: String) : this() {
        this.activity = activity
        this.url = url
        downloadTips(url)
    }

    /**
     * Set in dialogShow()'s onBind; both stay null until the custom view is bound, so onLoading
     * checks each one before writing.
     */
    var mProgressBar: ProgressBar? = null
    var tvPercent: TextView? = null

    private fun download(url: String) {
        InstallUtils.with(activity)
                .setApkUrl(url)
                .setCallBack(object : InstallUtils.DownloadCallBack {
                    override fun onStart() {
                        dialogShow()
                    }

                    // Dismisses the progress dialog, then asks InstallUtils whether APK installs
                    // are allowed; a denial goes to applyInstall for the settings detour.
                    override fun onComplete(path: String) {
                        if (messageDialog != null) {
                            messageDialog!!.dismiss()
                        }
                        InstallUtils.checkInstallPermission(activity, object : InstallUtils.InstallPermissionCallBack {
                            override fun onGranted() {
                                install(path)
                            }

                            override fun onDenied() {
                                applyInstall(path)
                            }
                        })
                    }

                    override fun onLoading(total: Long, current: Long) {
                        // Percent done as an integer, e.g. 512 of 2048 bytes gives 512*100/2048 =
                        // 25, shown as "25%"; multiplying before dividing keeps the integer
                        // division from truncating to 0.
                        val i = (current * 100 / total).toInt();
                        if(mProgressBar != null){
                            mProgressBar!!.progress = i
                        }
                        if(tvPercent != null){
                            tvPercent!!.text = "$i%"
                        }
                    }

                    override fun onFail(e: Exception) {
                        if (messageDialog != null) {
                            messageDialog!!.dismiss()
                        }
                        ToastUtils.show("下载失败！")
                    }

                    // Cancel reported by InstallUtils: stops the download and closes the progress
                    // dialog.
                    override fun cancle() {
                        InstallUtils.cancleDownload()
                        if (messageDialog != null) {
                            messageDialog!!.dismiss()
                        }
                    }
                })
                .startDownload()
    }

    /**
     * Shows a prompt whose OK button opens the install-permission settings; if permission is
     * granted there, install proceeds with the same path, otherwise a toast is shown.
     */
    fun applyInstall(path: String) {
        val messageDialog = MessageDialog.show("温馨提示", "必须授权才能安装APK，请设置允许安装", "设置", "取消")
        messageDialog.setOkButtonClickListener(object : OnDialogButtonClickListener<MessageDialog> {
            override fun onClick(dialog: MessageDialog, v: View): Boolean {
                InstallUtils.openInstallPermissionSetting(activity, object : InstallUtils.InstallPermissionCallBack {
                    override fun onGranted() {
                        install(path)
                    }

                    override fun onDenied() {
                        ToastUtils.show("没有安装权限！")
                    }
                })
                // Returning false lets DialogX close the dialog after the click.
                return false
            }
        })
    }

    /**
     * Hands the downloaded file at path to InstallUtils.installAPK; on success
     * ActivityUtils.removeAll() is called, and on failure a prompt offers the browser fallback.
     */
    fun install(path: String) {
        InstallUtils.installAPK(activity, path, object : InstallUtils.InstallCallBack {
            override fun onSuccess() {
                ActivityUtils.removeAll()
            }

            override fun onFail(e: Exception) {
                val messageDialog = MessageDialog.show("安装异常", "去浏览器下载安装？", "确定", "取消")
                messageDialog.setOkButtonClickListener(object: OnDialogButtonClickListener<MessageDialog>{
                    override fun onClick(dialog: MessageDialog?, v: View?): Boolean {
                        // Opens url, the address given to the constructor, with ACTION_VIEW; if
                        // activity is null, nothing is started.
                        run {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                            activity?.startActivity(intent)
                        }
                        return false
                    }

                })

            }
        })
    }

    /**
     * Creates the dialog with the constructor rather than MessageDialog.show, so that the custom
     * view, the button listener and the cancelable flag are all set before show() runs at the end.
     */
    private fun dialogShow() {
        // inflate stays null when activity or its inflater is null, and the dialog then gets a
        // null custom view.
        var inflate: View? = null
        val activity = this.activity
        if (activity != null) {
            val layoutInflater = activity.layoutInflater
            if (layoutInflater != null) {
                inflate = layoutInflater.inflate(R.layout.progress_dialog, null)
            }
        }
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        val params = LinearLayout.LayoutParams(width, height)
        inflate?.setLayoutParams(params)
        // The only button stops the download, and setCancelable(false) means the user can close
        // the dialog only through that button while loading.
        messageDialog = MessageDialog("提示", "下载中...", "取消下载")
        if (messageDialog != null) {
            val customView = inflate
            messageDialog!!.setCustomView(object : OnBindView<MessageDialog?>(customView) {
                override fun onBind(dialog: MessageDialog?, v: View) {
                    mProgressBar =
                        v.findViewById(net.nordazo.maintenance.R.id.mProgressBar)
                    tvPercent = v.findViewById<TextView>(net.nordazo.maintenance.R.id.tv_percent)
                }
            })
        }
        if (messageDialog != null) {
            messageDialog!!.setOkButtonClickListener(OnDialogButtonClickListener<MessageDialog> { baseDialog, v ->
                InstallUtils.cancleDownload()
                false
            })
        }
        if (messageDialog != null) {
            messageDialog!!.setCancelable(false)
        }
        if (messageDialog != null) {
            messageDialog!!.show()
        }
    }

    /**
     * Confirmation prompt shown from the constructor; only its OK button starts download(path).
     */
    private fun downloadTips(path: String) {
        val messageDialog = MessageDialog.show("提示", "发现新版本，是否立即下载？", "立即下载", "取消")
        messageDialog.setOkButtonClickListener(object: OnDialogButtonClickListener<MessageDialog>{
            override fun onClick(_dialog: MessageDialog, _view: View): Boolean {
                download(path)
                return false
            }

        })
    }
}
