/*
 * Checks the app's layout resources under Robolectric with the app theme. The first test walks
 * every XML file in `src/main/res/layout`. It counts files mentioning FragmentContainerView as
 * hosts without inflating them. It inflates the rest through DataBindingUtil and collects any
 * throwable. It then requires no failures and a fixed total of bindings plus hosts. The second
 * test inflates a fixed map of layouts to ImageView ids and reports every listed control whose
 * drawable is null.
 */
package net.nordazo.maintenance.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyLayoutInflatesAndEachDataBindingLayoutGetsItsBinding() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val failures = ArrayList<String>()
        var bindings = 0
        // The app's own layouts, by their files; those that host a fragment inflate only in their
        // screen, so they count here as bindings without being inflated.
        var hosts = 0
        // The path is relative to the working directory. `listFiles` returns null when the
        // directory is absent, and `!!` then fails the test, so the test must run from the module
        // directory.
        for (file in File("src/main/res/layout").listFiles()!!) {
            val name = file.name.removeSuffix(".xml")
            // This is a plain text search, so any occurrence of the word in a file marks it as a
            // host.
            if (file.readText().contains("FragmentContainerView")) {
                hosts++
                continue
            }
            // The resource id is looked up by reflection on the generated `R.layout` class. A file
            // name without a matching field throws here, outside the try, and ends the test at
            // once.
            val id = R.layout::class.java.getField(name).getInt(null)
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
                // A null binding marks a layout without data binding. It is still inflated plainly
                // so that its errors are collected, but only non-null bindings add to the count.
                if (binding != null) bindings++ else inflater.inflate(id, null, false)
            } catch (e: Throwable) {
                // The cause, when present, is reported instead of the wrapping exception, and
                // collection goes on so that every failing layout is listed in one message.
                failures.add(name + ": " + (e.cause ?: e))
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        // Plain layouts are not counted. Adding or removing a data-binding or host layout shifts
        // the sum and requires changing this number; for example, one new data-binding layout
        // makes it 114.
        assertEquals(113, bindings + hosts)
    }

    @Test
    fun controlsWhoseImageNoCodeSetsShowOneFromTheirLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // The back button id is kept as a list so that `right_image_actionbar` can extend it with
        // `+`.
        val back = listOf(R.id.activity_back)
        val controls = mapOf(R.layout.default_actionbar to back, R.layout.right_actionbar to back,
            R.layout.right_image_actionbar to back + R.id.activity_right, R.layout.activity_my_work to back,
            R.layout.activity_goods_detail to listOf(R.id.iv_share, R.id.iv_refund),
            R.layout.activity_place_order to listOf(R.id.iv_delete_video, R.id.iv_voice_delete, R.id.iv_animation),
            R.layout.activity_worker_trail to listOf(R.id.iv_calendar),
            R.layout.pop_calendar to listOf(R.id.iv_left, R.id.iv_right, R.id.iv_cancel),
            R.layout.pop_goods_confirm to listOf(R.id.iv_cancel), R.layout.pop_password to listOf(R.id.iv_cancel),
            R.layout.pop_product_confirm to listOf(R.id.iv_cancel),
            R.layout.activity_delivery_info to listOf(R.id.iv_refresh),
            R.layout.activity_my_send_detail to listOf(R.id.iv_refresh, R.id.iv_service),
            R.layout.activity_my_sales_detail to listOf(R.id.iv_service), R.layout.activity_my_store_detail to listOf(R.id.iv_service),
            R.layout.activity_select_address to listOf(R.id.iv_location),
            R.layout.activity_select_service_network to listOf(R.id.iv_location),
            R.layout.adapter_delivery_address to listOf(R.id.iv_modify))
        // Each listed id must exist in its layout. Failures are named as layout/id entry names,
        // for example `pop_calendar/iv_left`, and are flattened across all layouts.
        val blank = controls.flatMap { (layout, ids) ->
            val root = inflater.inflate(layout, null, false)
            ids.filter { root.findViewById<ImageView>(it).drawable == null }.map { "${root.resources.getResourceEntryName(layout)}/${root.resources.getResourceEntryName(it)}" }
        }
        // The message lists every blank control at once instead of stopping at the first.
        assertTrue(blank.joinToString(), blank.isEmpty())
    }
}
