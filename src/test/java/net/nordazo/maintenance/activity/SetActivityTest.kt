/*
 * Tests the settings screen against the backend. The version row shows V1.0.0 and, when tapped,
 * reports that no update exists. After server.publishVersion makes a newer version available, the
 * same tap shows a prompt whose download button leads to an ACTION_VIEW intent for a non-empty APK
 * file. The cache row deletes files under cacheDir and confirms with a toast.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.answerDialog
import net.nordazo.maintenance.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class SetActivityTest : BackendTest() {

    @Test
    fun theVersionCheckSaysTheAppIsCurrent() {
        signIn("13800000004")
        val activity = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        assertEquals("V1.0.0", activity.mBinding.tvVersion.text.toString())
        activity.mBinding.flVersion.performClick()
        waitFor("the version reply") { ShadowToast.getTextOfLatestToast() == "当前已是最新版本！" }
    }

    @Test
    fun aNewerVersionIsDownloadedAndHandedToTheInstaller() {
        server.publishVersion(2, "1.0.1")
        signIn("13800000004")
        val activity = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        // Marks the app as allowed to request package installs before the download starts.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        activity.mBinding.flVersion.performClick()
        waitFor("the update prompt") {
            views(activity.window.decorView).any { it is TextView && it.text.toString() == "立即下载" && it.isShown }
        }
        // The prompt is answered with its download button, found by its text.
        answerDialog(activity, null, "立即下载")
        var installer: Intent? = null
        waitFor("the installer") { shadowOf(activity).nextStartedActivity?.also { installer = it } != null }
        assertEquals(Intent.ACTION_VIEW, installer!!.action)
        assertEquals("application/vnd.android.package-archive", installer!!.type)
        // File.length is 0 for a missing file, so this shows the downloaded file exists and holds
        // bytes.
        assertTrue(File(installer!!.data!!.path!!).length() > 0)
    }

    @Test
    fun clearingTheCacheEmptiesIt() {
        signIn("13800000004")
        val activity = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        // A 4096-byte file in a nested folder shows that clearing reaches subdirectories, not only
        // the top of cacheDir.
        val cached = File(activity.cacheDir, "images/old.png").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }
        activity.mBinding.flCache.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(cached.exists())
        assertEquals("缓存清理成功！", ShadowToast.getTextOfLatestToast())
    }
}
