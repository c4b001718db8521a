/*
 * Downloads one URL to a cache file, using a single OkHttpClient shared by every instance, and
 * reports the outcome through a listener. download() calls onPrepare on the caller's thread,
 * builds the request, picks the file name and enqueues the call. OkHttp's callback thread writes
 * the file, and each result is posted to a Handler on the main looper.
 */
package net.nordazo.maintenance.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Reports a download; all three run on the main thread.
 */
interface AndroidDownloadManagerListener {
    fun onPrepare()
    fun onSuccess(path: String)
    fun onFailed(throwable: Throwable)
}

/**
 * Downloads [url] into the app's cache folder, under the last segment of its path, and passes
 * the file's path to [listener].
 */
class AndroidDownloadManager(
    private val context: Context,
    private val url: String,
    private val listener: AndroidDownloadManagerListener
) {
    companion object {
        private val client = OkHttpClient()
    }

    private val main = Handler(Looper.getMainLooper())

    fun download() {
        listener.onPrepare()
        // An unparsable URL, or one without an http or https scheme, makes url() throw; onFailed
        // is then posted and no call is made.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            main.post { listener.onFailed(e) }
            return
        }
        val name = request.url.pathSegments.lastOrNull { it.isNotEmpty() } ?: "download"
        // externalCacheDir is null when external storage is unavailable. A file with the same name
        // is overwritten.
        val file = File(context.externalCacheDir ?: context.cacheDir, name)
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { listener.onFailed(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        // A 404 response becomes IOException("HTTP 404") and reaches onFailed the
                        // same way a network error does.
                        if (!it.isSuccessful) throw IOException("HTTP " + it.code)
                        file.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
                    }
                    main.post { listener.onSuccess(file.absolutePath) }
                } catch (e: IOException) {
                    main.post { listener.onFailed(e) }
                }
            }
        })
    }
}
