/*
 * Resets a password with an SMS code; fill enters a code and a new password, then taps submit. One
 * test requests a code, reads it from the server and logs in with the new password. The other two
 * enter a five-letter password, once bare and once with a trailing space. Both expect the length
 * toast and that the old password still logs in.
 */
package net.nordazo.maintenance.activity

import android.view.View
import android.widget.EditText
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class ForgotActivityTest : BackendTest() {

    /**
     * Fills only the code and password fields; each test sets the account field first.
     */
    private fun fill(activity: ForgotActivity, code: String, password: String) {
        activity.findViewById<EditText>(R.id.et_code).setText(code)
        activity.findViewById<EditText>(R.id.et_pwd).setText(password)
        activity.findViewById<View>(R.id.tv_submit).performClick()
    }

    @Test
    fun anSmsCodeResetsThePassword() {
        val activity = Robolectric.buildActivity(ForgotActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_account).setText("13800000005")
        activity.findViewById<View>(R.id.tv_code).performClick()
        waitFor("the code") { server.lastCode("13800000005", 2) != null }
        fill(activity, server.lastCode("13800000005", 2), "abcdef1")
        waitFor("the reset") { activity.isFinishing }
        assertEquals(1, login("13800000005", "abcdef1").code)
    }

    @Test
    fun aPasswordShorterThanSixIsRefused() {
        val activity = Robolectric.buildActivity(ForgotActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_account).setText("13800000005")
        // No code is requested here; the only toast expected is the length one.
        fill(activity, "123456", "abcde")
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("密码长度为6-15位！", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals(1, login("13800000005", "123456").code)
    }

    @Test
    fun aShortPasswordPaddedWithSpacesIsRefused() {
        val activity = Robolectric.buildActivity(ForgotActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_account).setText("13800000005")
        activity.findViewById<View>(R.id.tv_code).performClick()
        waitFor("the code") { ShadowToast.getTextOfLatestToast() != null }
        // Clears the toast from the code request, so the next wait sees only the toast from
        // submitting.
        ShadowToast.reset()
        // "abcde " is six characters long but five once trimmed, so the expected toast shows the
        // length is counted after trimming.
        fill(activity, server.lastCode("13800000005", 2), "abcde ")
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("密码长度为6-15位！", ShadowToast.getTextOfLatestToast())
        // A login code of 1 with the old password proves the password was not changed.
        assertEquals(1, login("13800000005", "123456").code)
    }
}
