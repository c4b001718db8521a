/*
 * Tests the Mine tab of HomeActivity for the worker phone 13800000003 against the test backend.
 * `openMine` signs in, keeps the controller in `home` and the activity in `activity` for later
 * lifecycle calls and view lookups, switches to the tab, and idles the main looper. `pickRole`
 * opens the role menu and taps a row, while `profile` reads the user as the server stores it
 * through getUserInfo. The tests cover switching to an existing role, opening and filling the form
 * for a role without a profile and then switching to it and back, and logging out.
 */
package net.nordazo.maintenance.fragment

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.activity.HomeActivity
import net.nordazo.maintenance.activity.LoginActivity
import net.nordazo.maintenance.activity.SupplierInformationActivity
import net.nordazo.maintenance.utils.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

class MineFragmentTest : BackendTest() {

    /**
     * Both fields are set only by `openMine`, so each test must call it before anything reads
     * them.
     */
    private lateinit var home: ActivityController<HomeActivity>
    private lateinit var activity: HomeActivity

    /** Opens the Mine tab of a signed-in worker (roles: worker, service network; no supplier profile). */
    private fun openMine(): MineFragment {
        signIn("13800000003")
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        activity = home.get()
        activity.mBinding.flMine.performClick()
        // Idling runs the pending fragment transaction so that the MineFragment lookup below finds
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /**
     * The raw reply body is parsed and its `data` object returned, so assertions read the server's
     * stored values rather than the screen.
     */
    private fun profile() = JsonParser.parseString(call(mutableMapOf("type" to "2"), "getUserInfo") { get() })
        .asJsonObject.getAsJsonObject("data")

    /** Opens the role menu and taps [role] as a finger does: the menu takes a tap only where the touch went down. */
    private fun pickRole(mine: MineFragment, role: String) {
        mine.mBinding.tvChange.performClick()
        waitFor("the role menu") { menuItem(activity.window.decorView, role) != null }
        // Advancing the main looper clock by a second lets delayed menu work finish before row
        // positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val (list, position) = menuItem(activity.window.decorView, role)!!
        // AdapterView children cover only the visible rows, so the child index is the position
        // minus `firstVisiblePosition`. For example, position 3 with first visible position 1
        // gives child 2.
        val row = list.getChildAt(position - list.firstVisiblePosition)
        val y = row.top + row.height / 2f
        // The DOWN event at the row's middle records where the touch went down. CANCEL ends the
        // gesture without an UP, so no click comes from the touch itself, and `performItemClick`
        // then delivers the tap.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_CANCEL, 10f, y, 0))
        list.performItemClick(row, position, 0)
    }

    @Test
    fun aWorkerSwitchesToTheirServiceNetworkRole() {
        val mine = openMine()
        pickRole(mine, "服务网点")
        // Both the shared `roleId` and the label must change; `profile()` then checks that the
        // server stored role 4.
        waitFor("the switch") { Common.roleId == 4 && mine.mBinding.tvRole.text.toString() == "服务网点" }
        assertEquals(4, profile().get("userRole").asInt)
    }

    @Test
    fun aRoleWithoutAProfileOpensItsFormAndTheFilledFormIsThatRolesOwnUnderReview() {
        val mine = openMine()
        pickRole(mine, "供应商")
        var next: Intent? = null
        waitFor("the profile form") { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(SupplierInformationActivity::class.java.name, next!!.component!!.className)
        assertEquals(5, next!!.getIntExtra("roleId", 0))
        assertTrue(next!!.getBooleanExtra("isFirst", false))
        // The server role stays 3 here because picking a role without a profile opens the form
        // instead of switching.
        assertEquals(3, profile().get("userRole").asInt)

        val opened = Robolectric.buildActivity(SupplierInformationActivity::class.java, next).setup()
        val form = opened.get()
        form.mBinding.etBranch.setText("王记配件")
        form.mBinding.tvAddress.text = "蒙城县"
        form.mBinding.etAddress.setText("城南路1号")
        form.mBinding.etName.setText("王老板")
        form.mBinding.etPhone.setText("13800000003")
        // One temporary file's path fills both photo pickers.
        val photo = arrayListOf(File.createTempFile("licence", ".jpg").apply { writeText("licence") }.path)
        form.mBinding.photoLayout.data = photo
        form.mBinding.photoLayout2.data = photo
        form.mBinding.tvSubmit.performClick()
        // The form closes itself once the save reply arrives, so `isFinishing` marks the save as
        // done.
        waitFor("the save") { form.isFinishing }
        opened.pause().stop().destroy()
        // The form is torn down and home goes through pause and resume, as when returning from the
        // form, before the role menu is used again.
        home.pause().resume()
        // Saving the supplier form must leave the worker's own name on the server unchanged.
        assertEquals("王师傅", profile().get("tname").asString)

        pickRole(mine, "供应商")
        waitFor("the switch") { mine.mBinding.tvRole.text.toString() == "供应商" }
        assertEquals("王老板", mine.mBinding.tvName.text.toString())
        // The new profile shows "审核中" on the tab once the supplier role is active.
        assertEquals("审核中", mine.mBinding.tvPerfect.text.toString())
        pickRole(mine, "技工")
        waitFor("the switch back") { mine.mBinding.tvRole.text.toString() == "技工" }
        assertEquals("王师傅", mine.mBinding.tvName.text.toString())
    }

    @Test
    fun loggingOutForgetsTheSessionAndOpensLogin() {
        val mine = openMine()
        mine.mBinding.tvOut.performClick()
        waitFor("the confirm dialog") { find(activity.window.decorView, "确定") != null }
        find(activity.window.decorView, "确定")!!.performClick()
        var next: Intent? = null
        waitFor("the login screen") { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        assertEquals("", MMKV.defaultMMKV().decodeString("token"))
        // The home activity must also be finishing, not only replaced by LoginActivity on top.
        assertTrue(activity.isFinishing)
    }

    /** The list and position of the menu row showing [text]. */
    private fun menuItem(view: View, text: String): Pair<AdapterView<*>, Int>? {
        if (view is AdapterView<*>) {
            for (i in 0 until view.childCount) {
                // The row's adapter position is `firstVisiblePosition` plus its child index, which
                // `pickRole` converts back.
                if (find(view.getChildAt(i), text) != null) return view to view.firstVisiblePosition + i
            }
        }
        // Lists nested inside other view groups are found by recursing through every child.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                menuItem(view.getChildAt(i), text)?.let { return it }
            }
        }
        return null
    }

    private fun find(view: View, text: String): View? {
        // Only views currently shown match, so text in a closed dialog is ignored.
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i), text)?.let { return it }
            }
        }
        return null
    }
}
