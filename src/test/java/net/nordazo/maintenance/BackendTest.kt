package net.nordazo.maintenance

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.interfaces.BaseDialog
import com.tencent.mmkv.MMKV
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.LoginInfo
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.MD5PassWord
import net.nordazo.maintenance.utils.OkHttpUtils
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Runs the app under Robolectric against the backend stand-in, started on a free port of 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {

    lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        System.setProperty("api.base.url", server.url())
        Common.token = ""
    }

    @After
    fun stopServer() {
        // A reply still on its way would post to the main looper after this test's environment is torn
        // down, and run there in the next test's setup.
        val client = OkHttpUtils::class.java.getDeclaredField("client").apply { isAccessible = true }.get(null) as OkHttpClient
        val end = System.currentTimeMillis() + 10_000
        while (client.dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10)
        }
        // DialogX keeps its running dialogs in a static list, which outlives the test's activities.
        BaseDialog.cleanAll()
        server.stop()
        System.clearProperty("api.base.url")
    }

    /** Sends one call the way the app does and returns the body that reached the callback. */
    fun call(params: MutableMap<String, String>, path: String, send: OkHttpUtils.() -> Unit): String {
        val done = CountDownLatch(1)
        var body = ""
        OkHttpUtils(params, path, object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                body = it
                done.countDown()
            }
        }).send()
        assertTrue("no reply from $path", done.await(10, TimeUnit.SECONDS))
        return body
    }

    /** Signs in as LoginActivity does: the session in Common and MMKV, the profile in MMKV "userInfo". */
    fun signIn(phone: String, password: String = "123456"): LoginInfo {
        val login = login(phone, password).data
        Common.token = login.token
        Common.roleId = login.roleId
        val info = JsonParser.parseString(call(mutableMapOf("type" to "2"), "getUserInfo") { get() })
        MMKV.defaultMMKV().encode("token", login.token)
        MMKV.defaultMMKV().encode("roleId", login.roleId)
        MMKV.defaultMMKV().encode("userInfo", info.asJsonObject.get("data").toString())
        return login
    }

    /** Runs the main looper until [done] holds, while replies arrive on OkHttp's thread; fails after 10 s. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    fun login(phone: String, password: String): HttpResponse<LoginInfo> {
        val params = mutableMapOf("username" to phone, "type" to "2", "password" to MD5PassWord.getMD5(password))
        return Gson().fromJson(call(params, "login") { get() }, object : TypeToken<HttpResponse<LoginInfo>>() {}.type)
    }
}
