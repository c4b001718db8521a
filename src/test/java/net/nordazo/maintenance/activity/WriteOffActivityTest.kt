/*
 * Drives the write-off screen end to end against the test backend. `submit` does the following in
 * order: it signs the phone in and sets up the activity. It dismisses a first confirm dialog and
 * taps `tvCode` to request an SMS code. It types either the code the server last recorded for this
 * phone or the given one, then submits and confirms a second dialog. `confirm` and `ok` find the
 * first shown view whose text is "确定" anywhere in the window's view tree, click it, and wait until
 * no such view is shown. With the sent code, LoginActivity must start and a later login must
 * return code 0. With another code, a toast must appear, nothing must start, and the login must
 * still return code 1.
 */
package net.nordazo.maintenance.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.mmkv.MMKV
import net.nordazo.maintenance.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class WriteOffActivityTest : BackendTest() {

    private val phone = "13800000005"

    /** Opens the screen, accepts its warning, fetches a code and submits [code] (null: the one sent). */
    private fun submit(code: String?): WriteOffActivity {
        signIn(phone)
        val activity = Robolectric.buildActivity(WriteOffActivity::class.java).setup().get()
        confirm(activity)
        activity.mBinding.tvCode.performClick()
        // The wait ensures the server has recorded a code before the next line reads it; without
        // it, `setText` could receive null.
        waitFor("the SMS code") { server.lastCode(phone, 6) != null }
        activity.mBinding.etCode.setText(code ?: server.lastCode(phone, 6))
        activity.mBinding.tvSubmit.performClick()
        confirm(activity)
        return activity
    }

    private fun confirm(activity: WriteOffActivity) {
        // The last of the three waits makes sure the dismissed dialog is gone, so a later
        // `confirm` cannot find and click its stale button again.
        waitFor("a dialog") { ok(activity.window.decorView) != null }
        ok(activity.window.decorView)!!.performClick()
        waitFor("the dialog gone") { ok(activity.window.decorView) == null }
    }

    private fun ok(view: View): View? {
        // `isShown` skips views that are hidden or whose dialog is closed. The search is
        // depth-first, so the first match in child order wins.
        if (view is TextView && view.text.toString() == "确定" && view.isShown) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                ok(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    @Test
    fun theRightCodeDeletesTheAccountAndSignsOut() {
        val activity = submit(null)
        var next: android.content.Intent? = null
        // Reading `nextStartedActivity` removes the intent from Robolectric's queue, so the first
        // non-null read is captured in `next` rather than read a second time.
        waitFor("the login screen") { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        assertEquals("", MMKV.defaultMMKV().decodeString("token"))
        assertEquals(0, login(phone, "123456").code)
    }

    @Test
    fun aWrongCodeKeepsTheAccount() {
        // Any value other than the code the server sent must be rejected.
        val activity = submit("000000x")
        waitFor("the reply") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, login(phone, "123456").code)
    }
}
