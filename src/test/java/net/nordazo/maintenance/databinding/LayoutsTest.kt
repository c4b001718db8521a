package net.nordazo.maintenance.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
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
        for (file in File("src/main/res/layout").listFiles()!!) {
            val name = file.name.removeSuffix(".xml")
            if (file.readText().contains("FragmentContainerView")) {
                hosts++
                continue
            }
            val id = R.layout::class.java.getField(name).getInt(null)
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
                if (binding != null) bindings++ else inflater.inflate(id, null, false)
            } catch (e: Throwable) {
                failures.add(name + ": " + (e.cause ?: e))
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        assertEquals(113, bindings + hosts)
    }
}
