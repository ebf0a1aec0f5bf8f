/*
 * Opens the contact-administrator screen as a member, with the admin extra false, against a
 * default LocalGateway. It types a message and taps the upload button. It then checks that the
 * sent body holds the text and the user id, and that the activity finishes.
 */
package com.brilalin.bizplay.collabo.contactadmin

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import core.data.pref.BizPref
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 55: a member writes to the administrator; the text goes out as FLOW_SEND_SESMAIL and the screen closes on success. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class ContactAdminActivityJobTest {

    @Test
    fun memberMessageIsSentAndTheScreenCloses() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        val gateway = LocalGateway().start(app)
        try {
            BizPref.Config.putCUR_TIME(app) // the key a login stores before the user id
            BizPref.Config.putUserId(app, "member1")
            BizPref.Config.putRGSN_DTTM(app, "20240101")
            val intent = Intent(app, ContactAdminActivity::class.java).putExtra(ContactAdminActivity.INTENT_EXTRA_IS_ADMIN, false)
            val activity = Robolectric.buildActivity(ContactAdminActivity::class.java, intent).setup().get()

            activity.findViewById<EditText>(R.id.et_input).setText("Please add me to the team")
            // Running the main looper's queued tasks lets anything posted in response to the text
            // change finish before the click.
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<android.view.View>(R.id.cl_upload).performClick()

            val json = waitFor { gateway.sent["FLOW_SEND_SESMAIL"] }
            // Matching the quoted key and value checks that the text goes out unchanged.
            assertTrue(json, json.contains("\"CNTN\":\"Please add me to the team\""))
            assertTrue(json, json.contains("\"USER_ID\":\"member1\""))
            // The request alone does not show the screen closed, so the test also waits for
            // finish() to have been called.
            waitUntil { activity.isFinishing }
            drawScreen(activity.window)
        } finally {
            gateway.shutdown()
        }
    }
}
