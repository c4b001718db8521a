/*
 * Tests the first step of phone verification, where the screen sends a code to the signed-in
 * phone, checks it and moves on with startActivityForResult. The type extra picks both the next
 * screen and the code type the fake server records. Type 0 pairs with code type 3 and leads to
 * ModifyPhone2Activity, and type 1 pairs with code type 4 and leads to ModifyPayPasswordActivity.
 * A third test checks that an empty code only shows a toast.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ModifyPhone1ActivityTest : BackendTest() {

    /** Verifies the current phone with the code sent for [codeType]; returns the next screen's class. */
    private fun verify(type: Int, codeType: Int): String {
        signIn("13800000003")
        // The activity is built from an explicit intent so that the type extra is present when it
        // is created.
        val intent = Intent(RuntimeEnvironment.getApplication(), ModifyPhone1Activity::class.java).putExtra("type", type)
        val activity = Robolectric.buildActivity(ModifyPhone1Activity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.tv_code).performClick()
        waitFor("the code") { server.lastCode("13800000003", codeType) != null }
        activity.findViewById<EditText>(R.id.et_code).setText(server.lastCode("13800000003", codeType))
        activity.findViewById<View>(R.id.tv_next).performClick()
        // Peeking leaves the intent in place, so the next line can still take it with the
        // consuming getter.
        waitFor("the check") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        return shadowOf(activity).nextStartedActivityForResult.intent.component!!.className
    }

    @Test
    fun aVerifiedPhoneGoesOnToTheNewPhone() {
        assertEquals(ModifyPhone2Activity::class.java.name, verify(0, 3))
    }

    @Test
    fun aVerifiedPhoneGoesOnToTheTradePasswordForType1() {
        assertEquals(ModifyPayPasswordActivity::class.java.name, verify(1, 4))
    }

    @Test
    fun anEmptyCodeIsNotChecked() {
        signIn("13800000003")
        val activity = Robolectric.buildActivity(ModifyPhone1Activity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_next).performClick()
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast())
        // After the toast, a sleep and a looper idle give a check sent anyway time to start the
        // next screen before the null assertion.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())
    }
}
