/*
 * Enters six digits into the trade password field and expects the screen to finish with RESULT_OK
 * with no submit tap. Afterwards the profile's tradePwdFlag must read 1.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.widget.EditText
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ModifyPayPasswordActivityTest : BackendTest() {

    @Test
    fun sixDigitsSetTheTradePassword() {
        signIn("13800000003")
        val activity = Robolectric.buildActivity(ModifyPayPasswordActivity::class.java).setup().get()
        // No button is clicked, so the text change alone has to trigger the update for the
        // activity to finish.
        activity.findViewById<EditText>(R.id.et_pwd).setText("246810")
        waitFor("the update") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val info = JsonParser.parseString(call(mutableMapOf("type" to "2"), "getUserInfo") { get() }).asJsonObject
        assertEquals(1, info.getAsJsonObject("data").get("tradePwdFlag").asInt)
    }
}
