package net.nordazo.maintenance.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.LoginInfo
import net.nordazo.maintenance.bean.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OkHttpUtilsTest {

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        System.setProperty("api.base.url", server.url())
        Common.token = ""
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("api.base.url")
    }

    /** Sends one call the way the app does and returns the body that reached the callback. */
    private fun call(params: MutableMap<String, String>, path: String, send: OkHttpUtils.() -> Unit): String {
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

    private fun login(password: String): HttpResponse<LoginInfo> {
        val params = mutableMapOf("username" to "13800000003", "type" to "2", "password" to MD5PassWord.getMD5(password))
        return Gson().fromJson(call(params, "login") { get() }, object : TypeToken<HttpResponse<LoginInfo>>() {}.type)
    }

    @Test
    fun getSendsParamsAndTheStoredToken() {
        val login = login("123456")
        assertEquals(1, login.code)
        assertEquals(3, login.data.roleId)

        Common.token = login.data.token
        val info: HttpResponse<UserInfo> = Gson().fromJson(
            call(mutableMapOf("type" to "2"), "getUserInfo") { get() },
            object : TypeToken<HttpResponse<UserInfo>>() {}.type
        )
        assertEquals(1, info.code)
        assertEquals("13800000003", info.data.uname)
        assertEquals(3, info.data.userRole)
    }

    @Test
    fun postSendsParamsAsAForm() {
        val body = call(mutableMapOf("phone" to "13900000001", "type" to "1"), "getVerCode") { post() }
        assertEquals(1, Gson().fromJson(body, HttpResponse::class.java).code)
        assertTrue(server.lastCode("13900000001", 1).matches(Regex("\\d{6}")))
    }

    @Test
    fun aWrongPasswordComesBackAsTheServersRefusal() {
        val login = login("654321")
        assertEquals(0, login.code)
        assertEquals("账号或密码错误", login.msg)
    }
}
