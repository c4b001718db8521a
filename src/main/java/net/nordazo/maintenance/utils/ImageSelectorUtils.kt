/*
 * Lets the user pick several images from the gallery and returns both file paths and the chosen
 * LocalMedia items to a listener. Creating an instance starts the flow: init requests storage and
 * camera permissions, and once all are granted, getImage() opens PictureSelector with the earlier
 * selection pre-checked and capped at maxSelect. Each result is turned into a path according to
 * its form and the API level, and getRealFilePath resolves content URIs through the MediaStore on
 * Android 10 and later.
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

import java.util.ArrayList

/**
 * Picks images from the gallery once storage and camera permissions are granted.
 */
class ImageSelectorUtils(private val context: Context, private val maxSelect: Int, private val selectImages: ArrayList<LocalMedia>, private val backListener: ImageCallBackListener) {
    /**
     * Both permissions must be granted together; a partial grant does not open the gallery.
     */
    private val perms = arrayOf(Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA)
    /**
     * Receives the resolved paths and the raw selection, both in the picker's result order.
     */
    interface ImageCallBackListener {
        fun successful(filePath: ArrayList<String>?, list: ArrayList<LocalMedia>?)
    }

    /**
     * Runs on construction, so a caller only has to create the object for the permission request
     * or the gallery to appear.
     */
    init {
        requestPermission()
    }

    private fun requestPermission() {
        // Skips the request dialog when the permissions are already held.
        if (XXPermissions.isGranted(context, *perms)) {
            getImage()
        } else {
            XXPermissions.with(context)
                    .permission(*perms)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // all is false when only some of perms were granted; a toast then asks
                            // the user to enable the rest.
                            if (all) {
                                getImage()
                            } else {
                                ToastUtils.show("请打开相关权限！")
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // never is true for a permanent denial, and in that case the app's
                            // permission settings page is opened instead of a toast.
                            if (never) {
                                // Permanently denied: open the app's permission settings page
                                XXPermissions.startPermissionActivity(context, permissions)
                            } else {
                                ToastUtils.show("请打开相关权限！")
                            }
                        }
                    })
        }
    }

    /**
     * context is cast to Activity, so this class must be built with an Activity context;
     * selectionData passes selectImages, so previously picked items start out checked.
     */
    private fun getImage() {
        PictureSelector.create(context as Activity?)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .imageSpanCount(3)
                .maxSelectNum(maxSelect)
                .selectionData(selectImages)
                .imageEngine(PictureSelectGlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>) {
                        val path = ArrayList<String?>()
                        // Picks one path per item: a path containing "http" is kept as is, on
                        // Android 10 and later the path is parsed as a URI and resolved by
                        // getRealFilePath, and on earlier versions realPath is used unless it is
                        // empty, otherwise path.
                        for (i in result.indices) {
                            if (result[i].path.contains("http")) {
                                path.add(result[i].path)
                                Logger.e("Path:" + result[i].path)
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // getRealFilePath can return null here, so entries in path may be
                                // null.
                                path.add(getRealFilePath(Uri.parse(result[i].path)))
                                Logger.e("AndroidQPath:" + getRealFilePath(Uri.parse(result[i].path)))
                            } else {
                                if (TextUtils.isEmpty(result[i].realPath)) {
                                    path.add(result[i].path)
                                    Logger.e("path:" + result[i].path)
                                } else {
                                    path.add(result[i].realPath)
                                    Logger.e("realPath:" + result[i].path)
                                }
                            }
                        }
                        // path is cast to ArrayList<String> without a check, so any null entries
                        // from the Android 10 branch reach the listener as they are.
                        @Suppress("UNCHECKED_CAST")
                        backListener.successful(path as ArrayList<String>, result as java.util.ArrayList<LocalMedia>)
                    }

                    // Cancelling the picker calls no listener method.
                    override fun onCancel() {}
                })
    }
    
    private fun getRealFilePath(uri: Uri?): String? {
        if (null == uri) return null
        val scheme = uri.scheme
        var data: String? = null
        if (scheme == null) data = uri.path else if (ContentResolver.SCHEME_FILE == scheme) {
            data = uri.path
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            val cursor: Cursor? = context.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    // getColumnIndex returns -1 when the column is absent, which leaves data null.
                    val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (index > -1) {
                        data = cursor.getString(index)
                    }
                }
                // Closed whether or not a row was found.
                cursor.close()
            }
        }
        return data
    }

}
