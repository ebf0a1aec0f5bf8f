/*
 * Checks, under Robolectric with the Collabo application, that an implicit single-pick image
 * intent resolves to ImageMultiSelectActivity, and that a gallery selection ends the screen with
 * the chosen paths. The test first resolves the intent, then starts the activity with that same
 * intent. It then posts the SELECT_GALLERY_IMAGE fragment result and idles the main looper before
 * it reads the finishing state and the result.
 */
package com.brilalin.bizplay.collabo.imagepicker

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.brilalin.bizplay.collabo.host.drawScreen

/**
 * Image picker: an editor's implicit pick action (as WriteVoteActivity sends it) reaches the picker screen, and the
 * gallery's selection is handed back to the caller as "all_path".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class ImageMultiSelectActivityJobTest {

    @Test
    fun implicitPickOpensPickerAndReturnsSelection() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // setPackage limits resolution to this app's own manifest entries, so no other installed
        // picker can match the action.
        val intent = Intent(Action.ACTION_SINGLE_PICK_IMAGE).setPackage(app.packageName).putExtra("cnt", 1)
        // resolveActivity gives null when nothing matches, and the !! then fails the test there.
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(ImageMultiSelectActivity::class.java.name, target.name)

        val activity = Robolectric.buildActivity(ImageMultiSelectActivity::class.java, intent).setup().get()
        activity.supportFragmentManager.setFragmentResult("SELECT_GALLERY_IMAGE", bundleOf("URL_ARRAY" to arrayOf("/sdcard/DCIM/a.jpg")))
        // Runs the work that handling the result posted to the main looper, so the finish and the
        // result are in place before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertArrayEquals(arrayOf("/sdcard/DCIM/a.jpg"), shadowOf(activity).resultIntent.getStringArrayExtra("all_path"))
        drawScreen(activity.window)
    }
}
