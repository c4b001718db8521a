/*
 * Exercises the HTTP helper through BackendTest's `call` and `login` against the test server. The
 * GET for getUserInfo runs after the login token is stored in `Common.token`. The POST form for
 * getVerCode is checked by the code the server then records. A login with the wrong password must
 * return code 0 with the server's message.
 */
package net.nordazo.maintenance.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OkHttpUtilsTest : BackendTest() {

    @Test
    fun getSendsParamsAndTheStoredToken() {
        val login = login("13800000003", "123456")
        assertEquals(1, login.code)
        assertEquals(3, login.data.roleId)

        // The token is stored before the call. The reply must then describe this user, which is
        // how the test shows the stored token was sent.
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
        // The code the server recorded for the number must be exactly six digits.
        assertTrue(server.lastCode("13900000001", 1).matches(Regex("\\d{6}")))
    }

    @Test
    fun aWrongPasswordComesBackAsTheServersRefusal() {
        val login = login("13800000003", "654321")
        assertEquals(0, login.code)
        assertEquals("账号或密码错误", login.msg)
    }
}
