/*
 * Picks one video and reports its file path. Creating an instance starts the flow at once: it
 * checks the storage, camera and audio permissions and requests them if needed. Once all are
 * granted, it opens PictureSelector's video-only gallery with the previous selection preselected.
 * Each chosen LocalMedia is then turned into a path string and sent, with the media list, to
 * backListener.successful. The context must be an Activity, because getImage casts it before
 * opening the gallery.
 */
package net.nordazo.maintenance.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * Work starts from init, so constructing this class shows permission or gallery UI right away.
 * selectVideos is only used to preselect items in the gallery.
 */
class VideoSelectorUtils (private val context: Context, private val selectVideos: ArrayList<LocalMedia>, private val backListener: VideoCallBackListener) {

    private val perms = arrayOf<String>(Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA, Permission.RECORD_AUDIO)

    interface VideoCallBackListener {
        // Entries in filePath line up with list by index: entry i comes from list[i].
        fun successful(filePath: ArrayList<String>, list: ArrayList<LocalMedia>?)
    }

    init {
        requestPermission()
    }

    private fun requestPermission() {
        // If the permissions are already granted, the gallery opens without a prompt.
        if (XXPermissions.isGranted(context, *perms)) {
            getImage()
        } else {
            XXPermissions.with(context)
                .permission(*perms)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // all is false when only some of perms were granted; the gallery opens
                        // only when every one of them is.
                        if (all) {
                            getImage()
                        } else {
                            ToastUtils.show("请打开相关权限！")
                        }
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // never means the user asked not to be prompted again, so the app's
                        // permission settings page opens instead of a toast.
                        if (never) {
                            XXPermissions.startPermissionActivity(context, permissions)
                        } else {
                            ToastUtils.show("请打开相关权限！")
                        }
                    }
                })
        }
    }

    private fun getImage() {
        // MULTIPLE mode with both limits set to 1 lets the user pick at most one video.
        PictureSelector.create(context as Activity)
            .openGallery(PictureMimeType.ofVideo())
            .selectionMode(PictureConfig.MULTIPLE)
            .imageSpanCount(3)
            .maxSelectNum(1)
            .maxVideoSelectNum(1)
            .selectionData(selectVideos)
            .imageEngine(PictureSelectGlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val pathList = ArrayList<String?>()
                    for (i in result.indices) {
                        // Any path containing "http" is treated as remote and passed on unchanged.
                        if (result[i].path.contains("http")) {
                            pathList.add(result[i].path)
                            Logger.e("Path:" + result[i].path)
                        } else {
                            // On Android Q and later, the path is parsed as a Uri and resolved
                            // through the MediaStore data column, so the entry can be null.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                pathList.add(getRealFilePath(Uri.parse(result[i].path)))
                                Logger.e("AndroidQPath:" + getRealFilePath(Uri.parse(result[i].path)))
                            } else if (TextUtils.isEmpty(result[i].realPath)) {
                                pathList.add(result[i].path)
                                Logger.e("path:" + result[i].path)
                            } else {
                                pathList.add(result[i].realPath)
                                Logger.e("realPath:" + result[i].path)
                            }
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    backListener.successful(pathList as ArrayList<String>, result as ArrayList<LocalMedia>)
                }

                override fun onCancel() {

                }
            })
    }

    // Resolves a file or content Uri to a file-system path, or null if it cannot be resolved
    private fun getRealFilePath(uri: Uri?): String? {
        // The result depends on the scheme. A null or file scheme gives uri.path. A content scheme
        // gives the DATA column of the first row. Any other scheme, for example https, gives null.
        if (null == uri) return null
        val scheme = uri.scheme
        var data: String? = null
        if (null == scheme) data = uri.path else if (ContentResolver.SCHEME_FILE == scheme) {
            data = uri.path
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            val resolver = context.contentResolver
            val cursor: Cursor? = resolver.query(
                uri,
                arrayOf(MediaStore.Video.VideoColumns.DATA),
                null,
                null,
                null
            )
            if (null != cursor) {
                // Only the first row is read; an empty cursor leaves data null.
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA)
                    if (index > -1) {
                        data = cursor.getString(index)
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close()
            }
        }
        return data
    }

}
