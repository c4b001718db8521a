/*
 * Fills the login form, taps the login button and checks three outcomes against the backend. A
 * correct password starts HomeActivity and leaves role id 3 in Common and the profile JSON in MMKV
 * under userInfo. A wrong password shows the server's toast text. A blank password is refused on
 * the device, and the token stays empty.
 */
package net.nordazo.maintenance.activity

import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.utils.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginActivityTest : BackendTest() {

    /**
     * Returns right after the click, while the login request may still be running, so callers wait
     * for its effect.
     */
    private fun loginWith(phone: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.mBinding.etAccount.setText(phone)
        activity.mBinding.etPwd.setText(password)
        activity.mBinding.tvLogin.performClick()
        return activity
    }

    @Test
    fun aWorkerSignsInAndLandsOnHomeWithTheProfileStored() {
        val activity = loginWith("13800000003", "123456")
        var next: android.content.Intent? = null
        // The also keeps the intent as it is taken, because nextStartedActivity removes it and a
        // second read would return null.
        waitFor("the home screen") { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        assertEquals(3, Common.roleId)
        val stored = JsonParser.parseString(MMKV.defaultMMKV().decodeString("userInfo")).asJsonObject
        assertEquals("13800000003", stored.get("uname").asString)
    }

    @Test
    fun aWrongPasswordShowsTheServerMessageAndStays() {
        val activity = loginWith("13800000003", "654321")
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("", Common.token)
    }

    @Test
    fun anEmptyPasswordIsRefusedBeforeAnythingIsSent() {
        val activity = loginWith("13800000003", "  ")
        // Sleeping and then idling the main looper gives a request that was sent anyway time to
        // finish before the empty token is asserted.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("", Common.token)
    }
}
