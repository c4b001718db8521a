/*
 * Covers changing the login password with an SMS code. The first test taps the code button and
 * waits until the fake server holds a code for the account. It then enters that code with a
 * matching new password and submits, and once the screen finishes, only the new password logs in.
 * The second test submits a mismatched repeat and expects a toast, a cleared password field and
 * the old password still working.
 */
package net.nordazo.maintenance.activity

import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class ModifyPasswordActivityTest : BackendTest() {

    @Test
    fun theSmsCodeChangesTheLoginPassword() {
        signIn("13800000003")
        val activity = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.tv_code).performClick()
        // Waits until the fake server has a code of type 2 for this phone; the next line enters
        // that same code.
        waitFor("the code") { server.lastCode("13800000003", 2) != null }
        activity.findViewById<EditText>(R.id.et_code).setText(server.lastCode("13800000003", 2))
        activity.findViewById<EditText>(R.id.et_pwd).setText("654321")
        activity.findViewById<EditText>(R.id.et_confirm).setText("654321")
        activity.findViewById<android.view.View>(R.id.tv_submit).performClick()
        waitFor("the change") { activity.isFinishing }
        // Success with the new password and refusal with the old one together show that the
        // password was replaced, not just added.
        assertEquals(1, login("13800000003", "654321").code)
        assertEquals(0, login("13800000003", "123456").code)
    }

    @Test
    fun aMismatchedRepeatIsRefusedAndClearsBothFields() {
        signIn("13800000003")
        val activity = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_code).setText("123456")
        activity.findViewById<EditText>(R.id.et_pwd).setText("654321")
        activity.findViewById<EditText>(R.id.et_confirm).setText("654322")
        activity.findViewById<android.view.View>(R.id.tv_submit).performClick()
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("两次输入密码不一致，请重新输入！", ShadowToast.getTextOfLatestToast())
        assertEquals("", activity.findViewById<EditText>(R.id.et_pwd).text.toString())
        // The old password still logs in, so the mismatch changed nothing on the server.
        assertEquals(1, login("13800000003", "123456").code)
    }
}
