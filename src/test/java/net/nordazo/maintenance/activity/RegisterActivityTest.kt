/*
 * Drives the sign-up screen against the backend from BackendTest. fillForm types a phone number,
 * taps for an SMS code, reads that code back from server, fills a password, sets the terms
 * checkbox and submits. The first test follows success through SelectRoleActivity to HomeActivity
 * and then logs in with the new credentials. The second shows that an unticked box stops the flow:
 * no screen opens and the login fails.
 */
package net.nordazo.maintenance.activity

import android.os.Looper
import net.nordazo.maintenance.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class RegisterActivityTest : BackendTest() {

    private val phone = "13900000001"

    /** Fills the sign-up form with a code fetched from the stand-in; returns the screen. */
    private fun fillForm(agree: Boolean): RegisterActivity {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.mBinding.etAccount.setText(phone)
        activity.mBinding.tvCode.performClick()
        // The code request returns asynchronously, so the form waits until server has a code
        // recorded for this phone before reading it on the next line.
        waitFor("the SMS code") { server.lastCode(phone, 1) != null }
        activity.mBinding.etCode.setText(server.lastCode(phone, 1))
        activity.mBinding.etPwd.setText("abc12345")
        activity.mBinding.checkBox.isChecked = agree
        activity.mBinding.tvNext.performClick()
        return activity
    }

    @Test
    fun aNewPhoneSignsUpAsServiceNetworkAndCanLogIn() {
        val register = fillForm(agree = true)
        val toRole = shadowOf(register).nextStartedActivity
        assertEquals(SelectRoleActivity::class.java.name, toRole.component!!.className)

        val select = Robolectric.buildActivity(SelectRoleActivity::class.java, toRole).setup().get()
        select.mBinding.llProvider.performClick()
        select.mBinding.tvNext.performClick()
        var home: android.content.Intent? = null
        waitFor("the home screen") { shadowOf(select).nextStartedActivity?.also { home = it } != null }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
        // The home intent carries completeInformation 1 after the provider choice, and the later
        // login reports roleId 4 for the same account.
        assertEquals(1, home!!.getIntExtra("completeInformation", 0))

        val login = login(phone, "abc12345")
        assertEquals(1, login.code)
        assertEquals(4, login.data.roleId)
    }

    @Test
    fun termsNotAgreedStopsBeforeChoosingARole() {
        val register = fillForm(agree = false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请同意用户协议！", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(register).nextStartedActivity)
        // A login code of 0 here shows the account was never created.
        assertEquals(0, login(phone, "abc12345").code)
    }
}
