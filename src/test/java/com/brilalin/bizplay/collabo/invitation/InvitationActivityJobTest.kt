/*
 * Runs InvitationActivity against a LocalGateway that returns a fixed project record for
 * COLABO2_INVT_R001 and null for every other code. The user-id preferences are stored first. The
 * activity opens with an Extra_Invite bundle, and the test waits for the request the gateway
 * records and checks that it carries the invite key. It then waits for the title to fill and
 * checks which button group is shown. The gateway is shut down in finally, so a failed assert does
 * not leave it running.
 */
package com.brilalin.bizplay.collabo.invitation

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import core.data.pref.BizPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 49: an invitation link opens the inbox card, which looks the invitation up (COLABO2_INVT_R001) and shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class InvitationActivityJobTest {

    @Test
    fun invitationLinkShowsTheProjectCard() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        val gateway = LocalGateway {
            // With JNNG_ATHZ_YN and PASS_YN both "N", this record is the one under which the test
            // expects the second button group.
            if (it == "COLABO2_INVT_R001") """{"COLABO_SRNO":"77","TTL":"Marketing","FLNM":"Kim","PRFL_PHTG":"","SENDIENCE_CNT":"3","JNNG_ATHZ_YN":"N","PASS_YN":"N","STTS":""}""" else null
        }.start(app)
        try {
            BizPref.Config.putCUR_TIME(app) // the key a login stores before the user id
            BizPref.Config.putUserId(app, "member1")
            // As WebBrowser.handleInviteUrl opens it
            val extra = Extra_Invite(app)
            extra.Param.inviteKey = "KEY123"
            extra.Param.IS_TOUR = "Y"
            val intent = Intent(app, InvitationActivity::class.java).putExtras(extra.bundle)
            val activity = Robolectric.buildActivity(InvitationActivity::class.java, intent).setup().get()

            // waitFor keeps polling until the gateway has recorded a request body under this code,
            // then returns that JSON.
            val json = waitFor { gateway.sent["COLABO2_INVT_R001"] }
            assertTrue(json, json.contains("\"INVT_KEY\":\"KEY123\""))

            val title = activity.findViewById<TextView>(R.id.tv_project_title)
            // The title is filled only after the reply arrives off the main thread, so the test
            // polls rather than reading it at once.
            waitUntil { !title.text.isNullOrEmpty() }
            assertEquals("Marketing", title.text.toString())
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_group_buttons2).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_group_buttons1).visibility)
            drawScreen(activity.window)
        } finally {
            gateway.shutdown()
        }
    }
}
