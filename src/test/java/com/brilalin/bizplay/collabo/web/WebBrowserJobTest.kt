package com.brilalin.bizplay.collabo.web

import android.content.Intent
import android.webkit.WebView
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.drawScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 47: the in-app browser opens the link it is given, with "back" and "forward" dimmed while there is no history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class WebBrowserJobTest {

    @Test
    fun opensTheGivenLink() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        val intent = Intent(app, WebBrowser::class.java).putExtra(WebBrowser.KEY_URL, "team.example/guide")
        val browser = Robolectric.buildActivity(WebBrowser::class.java, intent).setup().get()

        assertEquals("https://team.example/guide", shadowOf(browser.findViewById<WebView>(R.id.webBrowser)).lastLoadedUrl)
        val prev = browser.findViewById<ImageView>(R.id.ivPrev)
        assertFalse(prev.isEnabled)
        // The exact alpha is asserted, so changing how the button is dimmed breaks this test.
        assertEquals(77, prev.drawable.alpha)
        drawScreen(browser.window)
    }
}
