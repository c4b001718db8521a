/*
 * Covers writing and reading daily reports. One test hands a photo file to the picker through a
 * system property, attaches it and submits text. It then checks the newest listed report and its
 * uploaded bytes, and opens the list and detail screens. The other test checks that blank text
 * shows a toast and adds nothing. noPictures clears the property after every test.
 */
package net.nordazo.maintenance.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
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

class DailyActivityTest : BackendTest() {

    /**
     * Runs after each test, pass or fail, so the picture path set in one test cannot reach the
     * next.
     */
    @After
    fun noPictures() {
        System.clearProperty(PictureSelector.FILES_PROPERTY)
    }

    /**
     * Reads the first page, up to ten reports, for user 1 from the backend. The tests take index 0
     * as the newest report and read "count" as the total.
     */
    private fun reports() = JsonParser.parseString(
        call(mutableMapOf("userId" to "1", "page" to "1", "pageSize" to "10"), "daily/getList") { post() }
    ).asJsonObject

    @Test
    fun aReportWithAPhotoIsUploadedAndListedAndOpens() {
        signIn("13800000003")
        // Storage and camera are granted up front, so the tap on the photo grid is not held back
        // by permission checks.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val photo = File.createTempFile("daily", ".jpg").apply { writeText("a photo") }
        System.setProperty(PictureSelector.FILES_PROPERTY, photo.path)
        val add = Robolectric.buildActivity(DailyAddActivity::class.java).setup().get()
        val photos = add.findViewById<BGASortableNinePhotoLayout>(R.id.photoLayout)
        // Robolectric does not lay these views out by itself, so the grid is measured and laid out
        // by hand before its first cell can be tapped.
        photos.measure(0, 0)
        photos.layout(0, 0, 1000, 1000)
        (photos.getChildAt(0) as android.view.ViewGroup).getChildAt(0).performClick()
        waitFor("the photo") { photos.data.size == 1 }
        add.findViewById<EditText>(R.id.et_content).setText("更换压缩机一台")
        add.findViewById<View>(R.id.tv_submit).performClick()
        waitFor("the report") { add.isFinishing }

        val newest = reports().getAsJsonArray("data")[0].asJsonObject
        assertEquals("更换压缩机一台", newest.get("content").asString)
        // The first returned path must map to a server file holding exactly the bytes written to
        // the temp file.
        assertArrayEquals("a photo".toByteArray(), server.uploaded(newest.getAsJsonArray("filePathList")[0].asString))

        val daily = Robolectric.buildActivity(DailyActivity::class.java).setup().get()
        val list = daily.findViewById<RecyclerView>(R.id.rv_list)
        // Two items: the report just added plus the one the backend already holds, which is also
        // why the blank test expects a count of 1.
        waitFor("the list") { list.adapter?.itemCount == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        val open = shadowOf(daily).nextStartedActivity
        assertEquals(newest.get("id").asInt, open.getIntExtra("id", 0))
        val detail = Robolectric.buildActivity(DailyDetailActivity::class.java, open).setup().get()
        waitFor("the detail") { detail.findViewById<TextView>(R.id.tv_content).text.toString() == "更换压缩机一台" }
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
    }

    @Test
    fun blankTextIsNotSent() {
        signIn("13800000003")
        val add = Robolectric.buildActivity(DailyAddActivity::class.java).setup().get()
        add.findViewById<EditText>(R.id.et_content).setText("   ")
        add.findViewById<View>(R.id.tv_submit).performClick()
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入作业详情！", ShadowToast.getTextOfLatestToast())
        // Gives any request the click might have started time to arrive, so the count below would
        // catch it.
        Thread.sleep(300)
        assertEquals(1, reports().get("count").asInt)
    }
}
