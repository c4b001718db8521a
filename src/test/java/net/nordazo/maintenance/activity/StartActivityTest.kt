/*
 * Tests which screen StartActivity opens at launch. startWith writes is_show 1 to
 * SharedPreferences and a token and roleId to MMKV, then starts the activity with an optional
 * JMessageExtra payload. It lets the network reply and the splash timer run, then drains every
 * activity the app started. Role 10 leads to ServiceActivity and resets Common.locationPeriod to
 * 30000, and no token leads to a single LoginActivity. A token the server rejects leads to
 * LoginActivity with isTokenExpired and an emptied token. Without is_show a popup appears first,
 * and its agree button continues the launch.
 */
package net.nordazo.maintenance.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.tencent.mmkv.MMKV
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.utils.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class StartActivityTest : BackendTest() {

    /** Starts the app with privacy consent given and a stored session; returns the screens it opened. */
    private fun startWith(token: String, roleId: Int, payload: String? = null): List<Intent> {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the flag is stored before StartActivity reads it.
        app.getSharedPreferences("maintenance", Context.MODE_PRIVATE).edit().putString("is_show", "1").commit()
        MMKV.defaultMMKV().encode("token", token)
        MMKV.defaultMMKV().encode("roleId", roleId)
        Robolectric.buildActivity(StartActivity::class.java,
            Intent(app, StartActivity::class.java).putExtra("JMessageExtra", payload)).setup()
        // The reply to getUserInfo comes on OkHttp's thread; the splash timer runs for 1 s.
        Thread.sleep(1000)
        // Advancing the main looper by 2 s runs the posted reply and lets the 1 s splash timer
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // generateSequence stops at the first null, so every started intent is collected in order
        // and none is left over.
        return generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }

    @Test
    fun aStoredRole10SessionOpensTheServiceHome() {
        val login = login("13800000010", "123456")
        // Set to 60000 first, so the check below shows that a role 10 start changes it to 30000.
        Common.locationPeriod = 60000
        val opened = startWith(login.data.token, 10)
        assertEquals(listOf(ServiceActivity::class.java.name), opened.map { it.component!!.className })
        assertEquals(30000L, Common.locationPeriod)
    }

    @Test
    fun aFirstStartShowsThePrivacyConsent() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(StartActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(shadowOf(app).latestPopupWindow!!.isShowing)
        // Nothing is started while the consent popup waits for an answer.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun consentWithAStoredRole10SessionOpensTheServiceHome() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.defaultMMKV().encode("token", login("13800000010", "123456").data.token)
        MMKV.defaultMMKV().encode("roleId", 10)
        Robolectric.buildActivity(StartActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Agreeing in the popup continues to the stored session's home screen without a second
        // startWith.
        shadowOf(app).latestPopupWindow!!.contentView.findViewById<View>(R.id.fl_agree).performClick()
        assertEquals(ServiceActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPayloadThatIsNotJsonStillOpensTheNextScreen() {
        // A payload that cannot be parsed as JSON does not stop the launch; with no token the app
        // still reaches login.
        val opened = startWith("", 0, "not json")
        assertEquals(listOf(LoginActivity::class.java.name), opened.map { it.component!!.className })
    }

    @Test
    fun aStartWithoutASessionOpensOneLoginScreen() {
        val opened = startWith("", 0)
        assertEquals(listOf(LoginActivity::class.java.name), opened.map { it.component!!.className })
        // With no stored token this is a plain login, so isTokenExpired is false.
        assertFalse(opened[0].getBooleanExtra("isTokenExpired", false))
    }

    @Test
    fun aSessionTheServerNoLongerKnowsGoesBackToLogin() {
        val opened = startWith("expired", 3)
        assertTrue(opened.any {
            it.component!!.className == LoginActivity::class.java.name && it.getBooleanExtra("isTokenExpired", false)
        })
        // decodeString returns the default "x" only when the key is absent, so an empty result
        // shows the token was overwritten with an empty value.
        assertEquals("", MMKV.defaultMMKV().decodeString("token", "x"))
    }
}
