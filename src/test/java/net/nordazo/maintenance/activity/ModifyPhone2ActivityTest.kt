/*
 * Covers binding a new phone number. The test enters the new number, asks for a code of type 3 for
 * it, enters the code the fake server stored and submits. Success means RESULT_OK, the new number
 * in MySearchParam.userInfo, and the old password logging in under the new number. An empty phone
 * with a code filled in only shows a toast and keeps the screen open.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.utils.MySearchParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ModifyPhone2ActivityTest : BackendTest() {

    @Test
    fun theNewPhoneIsBoundAndSignsIn() {
        signIn("13800000003")
        val activity = Robolectric.buildActivity(ModifyPhone2Activity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_account).setText("13900000001")
        activity.findViewById<View>(R.id.tv_code).performClick()
        waitFor("the code") { server.lastCode("13900000001", 3) != null }
        activity.findViewById<EditText>(R.id.et_code).setText(server.lastCode("13900000001", 3))
        activity.findViewById<View>(R.id.tv_submit).performClick()
        waitFor("the change") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("13900000001", MySearchParam.userInfo.uname)
        assertEquals(1, login("13900000001", "123456").code)
    }

    @Test
    fun anEmptyPhoneIsNotSent() {
        signIn("13800000003")
        val activity = Robolectric.buildActivity(ModifyPhone2Activity::class.java).setup().get()
        // The code is filled in so that the phone is the only missing field.
        activity.findViewById<EditText>(R.id.et_code).setText("123456")
        activity.findViewById<View>(R.id.tv_submit).performClick()
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast())
        assertEquals(false, activity.isFinishing)
    }
}
