package net.nordazo.maintenance.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.bean.HttpResponse
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.io.File

/**
 * Uploads the files of [list] one after another through "uploadFile" and hands the server paths
 * to [listener] in the order of the list, on OkHttp's thread. A path that is already a web address
 * (a picture loaded from the server) is not uploaded again: its server path is passed back. A
 * failed upload shows the server's message and stops the chain, so the listener is not called.
 */
class UpFileUtils(private val list: ArrayList<String>, private val listener: UpCallBackListener) {

    interface UpCallBackListener {
        fun successful(upUrl: ArrayList<String>)
    }

    private val upUrl = ArrayList<String>()

    fun start() {
        upNext()
    }

    private fun upNext() {
        if (upUrl.size == list.size) {
            listener.successful(upUrl)
            return
        }
        val path = list[upUrl.size]
        val url = path.toHttpUrlOrNull()
        if (url != null) {
            // "https://host/upload/a.jpg" was stored as "upload/a.jpg".
            upUrl.add(url.encodedPath.removePrefix("/"))
            upNext()
            return
        }
        OkHttpUtils(LinkedHashMap(), "uploadFile", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val type = object : TypeToken<HttpResponse<String?>>() {}.type
                val response = Gson().fromJson<HttpResponse<String?>>(it, type)
                if (response.code == 1 && !response.data.isNullOrEmpty()) {
                    upUrl.add(response.data)
                    upNext()
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).upFile(File(path))
    }
}
