/*
 * Covers WorkerInformationActivity in edit mode and first-time mode, and the WorkerDataActivity
 * that shows the saved profile. modify signs in as the worker, opens the screen with isModify and
 * waits for the stored name. addPhoto and pickFirst fill the photo grids and bottom menus the form
 * needs. Saves are checked against getUserInfo through profile, and uploaded photos byte for byte
 * against the text written into their files. noPictures clears the picker's file property after
 * each test, so a later test does not pick a stale file.
 */
package net.nordazo.maintenance.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import com.google.gson.JsonObject
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.BaseDialog
import com.google.gson.JsonParser
import com.luck.picture.lib.PictureSelector
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class WorkerInformationActivityTest : BackendTest() {

    @After
    fun noPictures() {
        System.clearProperty(PictureSelector.FILES_PROPERTY)
    }

    private fun profile(): JsonObject =
        JsonParser.parseString(call(mutableMapOf("type" to "2"), "getUserInfo") { get() }).asJsonObject.getAsJsonObject("data")

    private fun modify(): Activity {
        signIn("13800000003")
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkerInformationActivity::class.java).putExtra("isModify", true)
        val activity = Robolectric.buildActivity(WorkerInformationActivity::class.java, intent).setup().get()
        // The form counts as loaded once the stored name fills et_name.
        waitFor("the profile") { activity.findViewById<EditText>(R.id.et_name).text.toString() == "王师傅" }
        return activity
    }

    /** Picks the file through the photo grid's add tile. */
    private fun addPhoto(activity: Activity, layoutId: Int, text: String) {
        // The text becomes the file's bytes, which are later compared with the upload.
        val photo = File.createTempFile("worker", ".jpg").apply { writeText(text) }
        System.setProperty(PictureSelector.FILES_PROPERTY, photo.path)
        val photos = activity.findViewById<BGASortableNinePhotoLayout>(layoutId)
        // Measuring and laying out the grid gives it children; the last child is the add tile, and
        // its first child takes the tap.
        photos.measure(0, 0)
        photos.layout(0, 0, 1000, 1000)
        (photos.getChildAt(photos.childCount - 1) as android.view.ViewGroup).getChildAt(0).performClick()
        // One entry in the grid's data means the photo was taken in.
        waitFor("the photo") { photos.data.size == 1 }
    }

    @Test
    fun theCompletedProfileWithItsPhotosIsSaved() {
        // Storage and camera permissions are granted before the photo grids are used.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val activity = modify()
        activity.findViewById<EditText>(R.id.et_name).setText("王建国")
        // Both fields are replaced before saving, and the saved record must hold them as entered.
        activity.findViewById<EditText>(R.id.et_idc).setText("341622199001011234")
        addPhoto(activity, R.id.photoLayout, "id card")
        addPhoto(activity, R.id.photoLayout2, "certificate")
        activity.findViewById<View>(R.id.tv_submit).performClick()
        waitFor("the save") { activity.isFinishing }

        val saved = profile()
        assertEquals("王建国", saved.get("tname").asString)
        assertEquals("341622199001011234", saved.get("cardNo").asString)
        // The network and work type were not touched in the form, so the stored values remain.
        assertEquals(2, saved.get("wdId").asInt)
        assertEquals("空调维修", saved.get("workTypeName").asString)
        assertArrayEquals("id card".toByteArray(), server.uploaded(saved.getAsJsonArray("cardPath")[0].asString))
        assertArrayEquals("certificate".toByteArray(), server.uploaded(saved.getAsJsonArray("hyzjPath")[0].asString))

        val data = Robolectric.buildActivity(WorkerDataActivity::class.java).setup().get()
        waitFor("the shown profile") { data.findViewById<TextView>(R.id.tv_name).text.toString() == "王建国" }
        // The modify link reopens this form for a result, in edit mode.
        data.findViewById<View>(R.id.tv_modify).performClick()
        val next = shadowOf(data).nextStartedActivityForResult.intent
        assertEquals(WorkerInformationActivity::class.java.name, next.component!!.className)
        assertEquals(true, next.getBooleanExtra("isModify", false))
    }

    /** Taps [view] and the first entry of the menu it opens. */
    private fun pickFirst(view: View) {
        // Menus already open from earlier tests are recorded, so only a menu this click opens is
        // picked.
        val stale = BaseDialog.getRunningDialogList().toList()
        view.performClick()
        waitFor("the menu") { BaseDialog.getRunningDialogList().any { it is BottomMenu && it !in stale } }
        val menu = BaseDialog.getRunningDialogList().filterIsInstance<BottomMenu>().last { it !in stale }
        // Calling the listener with index 0 picks the first entry without drawing the menu.
        menu.onMenuItemClickListener.onClick(menu, menu.menuList[0], 0)
    }

    @Test
    fun aFirstProfileWithoutANetworkIsNotSent() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        signIn("13800000003")
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkerInformationActivity::class.java).putExtra("isFirst", true)
        // Name, id number, sex, both photos, work type and vehicle are set below; the network is
        // left unset.
        val activity = Robolectric.buildActivity(WorkerInformationActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.et_name).setText("王建国")
        activity.findViewById<EditText>(R.id.et_idc).setText("341622199001011234")
        pickFirst(activity.findViewById(R.id.tv_sex))
        addPhoto(activity, R.id.photoLayout, "id card")
        addPhoto(activity, R.id.photoLayout2, "certificate")
        pickFirst(activity.findViewById(R.id.tv_work_type))
        pickFirst(activity.findViewById(R.id.tv_vehicle))
        activity.findViewById<View>(R.id.tv_submit).performClick()
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        // The refusal names the missing network.
        assertEquals("请选择服务网点！", ShadowToast.getTextOfLatestToast())
        // The stored profile still has network 2, so nothing was sent.
        assertEquals(2, profile().get("wdId").asInt)
    }

    @Test
    fun anEmptyNameIsNotSent() {
        val activity = modify()
        // A name made only of a space is refused as if it were empty.
        activity.findViewById<EditText>(R.id.et_name).setText(" ")
        activity.findViewById<View>(R.id.tv_submit).performClick()
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入姓名！", ShadowToast.getTextOfLatestToast())
        // The stored name is unchanged, so nothing was sent.
        assertEquals("王师傅", profile().get("tname").asString)
    }
}
