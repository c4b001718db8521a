package net.nordazo.maintenance.utils

import android.content.Intent
import com.hjq.toast.ToastUtils
import com.tencent.mmkv.MMKV
import net.nordazo.maintenance.MyApplication
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.LoginActivity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Sends [params] to the API base URL + [path] with the stored token, and hands the body of a
 * successful reply to [callback] on OkHttp's thread. Failures are shown as a toast.
 */
class OkHttpUtils(
    private val params: MutableMap<String, String>,
    private val path: String,
    private val callback: HttpCallback
) {

    companion object {
        /** The reply code of a request whose token is missing or no longer valid. */
        private const val TOKEN_EXPIRED = 401

        private val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

        /** The setting api_base_url, or the system property api.base.url where it is set. */
        private fun baseUrl(): String =
            System.getProperty("api.base.url") ?: MyApplication.app.getString(R.string.api_base_url)
    }

    private fun url() = baseUrl().toHttpUrl().resolve(path)!!

    /** Sends the params as a query string. */
    fun get() {
        val url = url().newBuilder()
        params.forEach { (key, value) -> url.addQueryParameter(key, value) }
        send(Request.Builder().url(url.build()).get())
    }

    /** Sends the params as a form. */
    fun post() {
        val form = FormBody.Builder()
        params.forEach { (key, value) -> form.add(key, value) }
        send(Request.Builder().url(url()).post(form.build()))
    }

    /** Uploads [file] as the part "file", with the params beside it. */
    fun upFile(file: File) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaType()))
        params.forEach { (key, value) -> body.addFormDataPart(key, value) }
        send(Request.Builder().url(url()).post(body.build()))
    }

    /** The session is over: it is forgotten, and the login screen opens with "isTokenExpired". */
    private fun signOut() {
        MMKV.defaultMMKV().encode("out", true)
        MMKV.defaultMMKV().encode("token", "")
        Common.token = ""
        val intent = Intent(MyApplication.app, LoginActivity::class.java)
            .putExtra("isTokenExpired", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        MyApplication.app.startActivity(intent)
    }

    private fun send(request: Request.Builder) {
        val token = Common.token
        client.newCall(request.header("token", token).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e(path + ": " + e.message)
                ToastUtils.show("网络连接失败，请稍后重试！")
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.use { it.body!!.string() }
                if (response.isSuccessful) {
                    // A request sent without a token ends no session: its 401 goes to the callback.
                    if (token.isNotEmpty() && runCatching { JSONObject(body).optInt("code") }.getOrNull() == TOKEN_EXPIRED) {
                        signOut()
                    } else {
                        callback.onHttpSuccess(body)
                    }
                } else {
                    Logger.e(path + ": HTTP " + response.code)
                    ToastUtils.show("服务器错误：" + response.code)
                }
            }
        })
    }
}
