package net.nordazo.maintenance.activity

import android.os.Looper
import net.nordazo.maintenance.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        activity.mBinding.flVersion.performClick()
        waitFor("the version reply") { ShadowToast.getTextOfLatestToast() == "当前已是最新版本！" }
    }

    @Test
    fun clearingTheCacheEmptiesIt() {
        signIn("13800000004")
        val activity = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        val cached = File(activity.cacheDir, "images/old.png").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }
        activity.mBinding.flCache.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(cached.exists())
        assertEquals("缓存清理成功！", ShadowToast.getTextOfLatestToast())
    }
}
