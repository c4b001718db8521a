package net.nordazo.maintenance.utils

import cn.jpush.android.api.NotificationMessage
import net.nordazo.maintenance.activity.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyJPushMessageReceiverTest {

    @Test
    fun aNotificationOpenedWhileTheAppIsInTheBackgroundGoesThroughTheStartScreen() {
        val app = RuntimeEnvironment.getApplication()
        MyJPushMessageReceiver().onNotifyMessageOpened(app, NotificationMessage().apply { notificationExtras = "{\"id\":7}" })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(StartActivity::class.java.name, intent.component!!.className)
        assertEquals("{\"id\":7}", intent.getStringExtra("extras"))
    }
}
