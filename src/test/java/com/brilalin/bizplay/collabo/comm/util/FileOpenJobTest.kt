/*
 * Writes a small PDF into an activity's cache and checks that CommonUtil.fileOpen starts a view
 * intent carrying a FileProvider content URI, the PDF MIME type and the read-permission grant.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.brilalin.bizplay.collabo.host.drawScreen

/** Job 60: a downloaded file is handed to a viewer app through the app's FileProvider, granted read access. */
@RunWith(RobolectricTestRunner::class)
class FileOpenJobTest {

    @Test
    fun aDownloadedPdfOpensInAViewerThroughTheFileProvider() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A file under cacheDir maps to the provider's cache path, as the expected URI shows.
        val file = File(activity.cacheDir, "report.pdf").apply { writeText("%PDF-1.4") }

        CommonUtil.fileOpen(activity, file.path)

        val view = shadowOf(activity).nextStartedActivity
        assertEquals("content://com.morningmate.flow.provider/cache/report.pdf", view.data.toString())
        assertEquals("application/pdf", view.type)
        // Masks the flags so other flags set on the intent do not affect the check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        drawScreen(activity.window)
    }
}
