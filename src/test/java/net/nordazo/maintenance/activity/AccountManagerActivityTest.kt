/*
 * Checks that the account screen shows the signed-in user's phone number and that its rows open
 * the phone-change and password-change screens.
 */
package net.nordazo.maintenance.activity

import android.view.View
import android.widget.TextView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AccountManagerActivityTest : BackendTest() {

    @Test
    fun showsTheBoundPhoneAndOpensTheChangeScreens() {
        // Signing in stores the session and the profile that the screen reads at setup.
        signIn("13800000003")
        val activity = Robolectric.buildActivity(AccountManagerActivity::class.java).setup().get()
        assertEquals("13800000003", activity.findViewById<TextView>(R.id.tv_phone).text.toString())
        activity.findViewById<View>(R.id.fl_phone).performClick()
        // The phone row is expected to start its screen for a result, and the password row to
        // start its screen plainly.
        assertEquals(ModifyPhone1Activity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        activity.findViewById<View>(R.id.tv_password).performClick()
        assertEquals(ModifyPasswordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
