package net.nordazo.maintenance

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.graphics.Canvas
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendServer
import java.io.File
import java.time.Duration

/**
 * Starts the app as its host does on a fresh install, against the backend stand-in on a free port:
 * the manifest's launcher activity first, then each activity the app starts. For each screen it
 * prints the class and writes PNGs (as it opens, and once it has settled) to target/screens.
 * It plays the host only: nothing is clicked or typed. Not part of `mvn test`; the README runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = BackendServer.start(0)
        System.setProperty("api.base.url", server.url())
        val app = RuntimeEnvironment.getApplication()
        val folder = File("target/screens").apply { mkdirs() }
        var next: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var count = 0
        while (next != null) {
            count++
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, next).setup().get()
            println("screen $count: ${type.name}")
            shoot(activity, File(folder, "$count-${type.simpleName}.png"))
            next = settle()
            shoot(activity, File(folder, "$count-${type.simpleName}-settled.png"))
        }
        server.stop()
    }

    /** Runs the app's timers and lets replies come in for up to 5 s; returns the next screen started. */
    private fun settle(): Intent? {
        repeat(50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
        }
        return null
    }

    /** Draws [activity]'s window and each window opened above it (popups, dialogs) where it stands. */
    private fun shoot(activity: Activity, file: File) {
        fun windows(name: String) = WindowManagerGlobal::class.java.getDeclaredField(name)
            .apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<*>
        val roots = windows("mViews")
        val params = windows("mParams")
        val decor = activity.window.decorView
        val screen = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screen)
        for (i in roots.indexOf(decor) until roots.size) {
            val view = roots[i] as View
            val at = params[i] as WindowManager.LayoutParams
            if (!view.isShown) continue
            val frame = Rect()
            Gravity.apply(at.gravity, view.width, view.height, Rect(0, 0, screen.width, screen.height), at.x, at.y, frame)
            canvas.save()
            canvas.translate(frame.left.toFloat(), frame.top.toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  ${file.path}")
    }
}
