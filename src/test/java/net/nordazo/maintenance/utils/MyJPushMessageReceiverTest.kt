/*
 * Follows an opened push notification through the app's screens. The receiver gets a
 * NotificationMessage whose extras hold an id. The test checks that StartActivity is started from
 * the application, that setting up StartActivity starts HomeActivity, and that setting up
 * HomeActivity starts MessageActivity. Each step reads, and so consumes, the next started intent
 * from the application's shadow.
 */
package net.nordazo.maintenance.utils

import android.content.Context
import cn.jpush.android.api.NotificationMessage
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.activity.HomeActivity
import net.nordazo.maintenance.activity.MessageActivity
import net.nordazo.maintenance.activity.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MyJPushMessageReceiverTest : BackendTest() {

    @Test
    fun aNotificationOpenedWhileTheAppIsInTheBackgroundOpensTheMessageListThroughTheStartScreen() {
        val app = RuntimeEnvironment.getApplication()
        // `commit` writes the preference synchronously, so it is stored before any screen starts.
        app.getSharedPreferences("maintenance", Context.MODE_PRIVATE).edit().putString("is_show", "1").commit()
        signIn("13800000003")
        MyJPushMessageReceiver().onNotifyMessageOpened(app, NotificationMessage().apply { notificationExtras = "{\"id\":7}" })
        val start = shadowOf(app).nextStartedActivity
        assertEquals(StartActivity::class.java.name, start.component!!.className)

        // StartActivity is built from the intent the receiver started, so that intent's extras
        // reach it.
        Robolectric.buildActivity(StartActivity::class.java, start).setup()
        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        Robolectric.buildActivity(HomeActivity::class.java, home).setup()
        assertEquals(MessageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
