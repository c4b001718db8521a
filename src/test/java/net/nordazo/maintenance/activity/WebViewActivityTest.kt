/*
 * Checks how WebViewActivity builds the URL it loads and how its back button walks page history
 * before closing. open passes the url extra and returns the set-up activity. Robolectric's shadow
 * WebView records the last loaded URL and the history entries the test pushes.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class WebViewActivityTest : BackendTest() {

    private fun open(url: String) = Robolectric.buildActivity(WebViewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("url", url)).setup().get()

    @Test
    fun aRelativeUrlLoadsUnderTheSiteAndAnAbsoluteOneAsIs() {
        // A relative url is joined to the site base, as the expected value shows.
        val relative = open("agreement.html")
        assertEquals("https://cloud.service.example/agreement.html",
            shadowOf(relative.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        val absolute = open("https://example.org/page.html")
        assertEquals("https://example.org/page.html", shadowOf(absolute.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun backWalksThePageHistoryBeforeLeaving() {
        val activity = open("agreement.html")
        val web = shadowOf(activity.findViewById<WebView>(R.id.webView))
        // The shadow keeps no history of its own loads: the opened page, then a link followed from it.
        web.pushEntryToHistory("https://cloud.service.example/agreement.html")
        web.pushEntryToHistory("https://cloud.service.example/next.html")
        // The back button sits inside the title bar view.
        val back = activity.findViewById<View>(R.id.title).findViewById<View>(R.id.activity_back)
        back.performClick()
        // With two entries, the first tap goes back one page instead of leaving.
        assertEquals(1, web.goBackInvocations)
        assertFalse(activity.isFinishing)
        back.performClick()
        // After that step there is no earlier page, so the second tap finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
