/*
 * Sends one gateway request through ComTran to a MockWebServer that answers with an HTML page in
 * place of a normal reply, and checks that the caller is sent to ServerCheckBrowser with that HTML
 * as an extra, which the browser then loads into its WebView with JavaScript on. The server is
 * started before its URL is stored as the gateway address and shut down in finally, so a failed
 * assertion does not leave it running.
 */
package com.brilalin.bizplay.collabo.comm.ui.browser

import android.app.Activity
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.tran.ComTran
import core.data.pref.BizPref
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 47: a gateway reply that is the maintenance page opens the server-check browser, which shows that page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class ServerCheckBrowserJobTest {

    @Test
    fun maintenanceReplyOpensTheServerCheckPage() {
        // The page is compared in full at both ends, in the intent extra and in the WebView, so it
        // must reach the browser unchanged.
        val page = "<html inspection><body>Maintenance until 6 AM</body></html>"
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody(page))
        server.start()
        try {
            val app = ApplicationProvider.getApplicationContext<Collabo>()
            // Points the app's gateway address at the mock server, so msgTrSend posts there.
            BizPref.Config.putBizUrl(app, server.url("/MobileGateway").toString())
            val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
            // A plain Activity as caller, so any activity it starts comes from ComTran's handling
            // of the reply; the server answers this one request with the queued page whatever its
            // code or body.
            ComTran(caller, null).msgTrSend("COLABO2_INVT_R001", hashMapOf<String, Any>(), false)

            // The reply is handled asynchronously, so the started activity is polled for.
            val next = waitFor { shadowOf(caller).nextStartedActivity }
            assertEquals(ServerCheckBrowser::class.java.name, next.component!!.className)
            assertEquals(page, next.getStringExtra(ServerCheckBrowser.HTML_CONTENTS))

            val browser = Robolectric.buildActivity(ServerCheckBrowser::class.java, next).setup().get()
            // lastLoadDataWithBaseURL records what was passed to loadDataWithBaseURL, which shows
            // the HTML was loaded as data rather than fetched from a URL.
            val loaded = shadowOf(browser.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL
            assertEquals(page, loaded.data)
            assertTrue(browser.findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled)
            drawScreen(browser.window)
        } finally {
            server.shutdown()
        }
    }
}
