/*
 * Edits the supplier's organisation profile and photos on SupplierInformationActivity, then checks
 * the backend record and the SupplierDataActivity that shows it. Before the grid's add tile is
 * tapped, each photo's temp file path goes into the PictureSelector.FILES_PROPERTY system
 * property. The uploaded copy is then compared byte for byte with the text written to that file.
 * grant gives storage and camera permissions before each test, and noPictures clears the property
 * after each so no file path carries over. profile reads the signed-in account's data from
 * getUserInfo.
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
import com.google.gson.JsonParser
import com.luck.picture.lib.PictureSelector
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.utils.MySearchParam
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class SupplierInformationActivityTest : BackendTest() {

    @Before
    fun grant() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    @After
    fun noPictures() {
        System.clearProperty(PictureSelector.FILES_PROPERTY)
    }

    private fun profile(): JsonObject =
        JsonParser.parseString(call(mutableMapOf("type" to "2"), "getUserInfo") { get() }).asJsonObject.getAsJsonObject("data")

    private fun picture(text: String) {
        // Each call writes its text into a fresh temp file, so two photos in one test carry
        // different bytes.
        System.setProperty(PictureSelector.FILES_PROPERTY, File.createTempFile("supplier", ".jpg").apply { writeText(text) }.path)
    }

    private fun modify(): Activity {
        signIn("13800000005")
        val intent = Intent(RuntimeEnvironment.getApplication(), SupplierInformationActivity::class.java).putExtra("roleId", 5)
        val activity = Robolectric.buildActivity(SupplierInformationActivity::class.java, intent).setup().get()
        // The screen is ready only once the stored branch name has been filled in.
        waitFor("the profile") { activity.findViewById<EditText>(R.id.et_branch).text.toString() == "配件商行" }
        return activity
    }

    private fun addPhoto(activity: Activity, layoutId: Int, text: String) {
        picture(text)
        val photos = activity.findViewById<BGASortableNinePhotoLayout>(layoutId)
        // Measuring and laying out the grid gives it children; the last child is the add tile, and
        // its first child takes the tap.
        photos.measure(0, 0)
        photos.layout(0, 0, 1000, 1000)
        (photos.getChildAt(photos.childCount - 1) as android.view.ViewGroup).getChildAt(0).performClick()
        // The photo counts as added once the grid's data holds one entry.
        waitFor("the photo") { photos.data.size == 1 }
    }

    @Test
    fun theOrganisationProfileWithItsPhotosIsSavedAndShown() {
        val activity = modify()
        activity.findViewById<EditText>(R.id.et_branch).setText("配件总汇")
        addPhoto(activity, R.id.photoLayout, "licence")
        addPhoto(activity, R.id.photoLayout2, "shop front")
        activity.findViewById<View>(R.id.tv_submit).performClick()
        waitFor("the save") { activity.isFinishing }

        val saved = profile()
        assertEquals("配件总汇", saved.get("wdName").asString)
        // yyzzPath and wdtpPath are arrays of stored paths; the first of each must hold the bytes
        // written for that grid.
        assertArrayEquals("licence".toByteArray(), server.uploaded(saved.getAsJsonArray("yyzzPath")[0].asString))
        assertArrayEquals("shop front".toByteArray(), server.uploaded(saved.getAsJsonArray("wdtpPath")[0].asString))

        val data = Robolectric.buildActivity(SupplierDataActivity::class.java).setup().get()
        waitFor("the shown profile") { data.findViewById<TextView>(R.id.tv_network).text.toString() == "配件总汇" }
        // The next tap on the header picks this file.
        picture("new face")
        data.findViewById<View>(R.id.iv_header).performClick()
        // The face path is read from MySearchParam.userInfo, which changes once the upload has
        // been stored.
        waitFor("the new face") { MySearchParam.userInfo.face?.startsWith("upload/") == true }
        assertArrayEquals("new face".toByteArray(), server.uploaded(profile().get("face").asString))
    }

    @Test
    fun anEmptyBranchNameIsNotSent() {
        val activity = modify()
        activity.findViewById<EditText>(R.id.et_branch).setText("")
        activity.findViewById<View>(R.id.tv_submit).performClick()
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入网点名称！", ShadowToast.getTextOfLatestToast())
        // The stored name is still the earlier one, so nothing was sent.
        assertEquals("配件商行", profile().get("wdName").asString)
    }
}
