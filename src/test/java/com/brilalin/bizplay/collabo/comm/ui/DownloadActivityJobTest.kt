/*
 * Drives WebBrowser's download path: a file link handed to its WebView's download listener becomes
 * a DownloadManager request, and a completion broadcast carrying that request's id makes the
 * activity start a viewer for the file. The main looper is drained after the download starts and
 * again after the broadcast, because the request and the receiver's work only happen once posted
 * work runs. The request is marked successful before the broadcast is sent, so the receiver finds
 * a finished download under that id.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.web.WebBrowser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

/**
 * Job 46: a file the in-app browser downloads (DownloadActivity, WebBrowser's base) opens in a viewer once
 * DownloadManager reports it done with its system broadcast ACTION_DOWNLOAD_COMPLETE.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class DownloadActivityJobTest {

    @Test
    fun aFinishedDownloadOpensItsFile() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // Storage permissions are granted up front so the download can go ahead without asking for
        // them.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // as on a device, the public Downloads folder sits in shared storage (the FileProvider's external-path)
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        // The starting URL only has to open the browser; the file link itself is handed straight
        // to the WebView's download listener below.
        val intent = Intent(app, WebBrowser::class.java).putExtra(WebBrowser.KEY_URL, "team.example/files")
        val browser = Robolectric.buildActivity(WebBrowser::class.java, intent).setup().get()

        // the page's file link
        shadowOf(browser.findViewById<WebView>(R.id.webBrowser)).downloadListener
            .onDownloadStart("https://team.example/files/report.pdf", "agent", "attachment; filename=report.pdf", "application/pdf", 10)
        // Runs posted main-thread work so the request has been enqueued before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // downloadId is the id the browser got back when enqueueing; the shadow returns the
        // request stored under it.
        val request = shadowOf(browser.downloadManager).getRequest(browser.downloadId)
        assertEquals("https://team.example/files/report.pdf", shadowOf(request).uri.toString())

        // DownloadManager finishes it
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        // EXTRA_DOWNLOAD_ID ties the broadcast to this download.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, browser.downloadId))
        // Delivers the broadcast to the receiver registered for it.
        shadowOf(Looper.getMainLooper()).idle()

        val viewer = shadowOf(browser).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        // Only the file name ending is checked, since the full content URI depends on the storage
        // root and FileProvider path set above.
        assertTrue(viewer.data.toString(), viewer.data.toString().endsWith("report.pdf"))
        drawScreen(browser.window)
    }
}
