/*
 * Feeds CollaboFirebaseMessagingService a LOGIN push with OVERLAP_LOGIN for the stored user and
 * checks the logout it sets off: the push token is deleted and a logout request sent through the
 * gateway, the user id and login type are cleared while the gateway address is kept, and
 * Walkthroughs starts with the OTHER_DEVICE_LOGOUT type and shows a dialog giving the reason. The
 * preferences are stored before the message arrives, since the push names that user in
 * _relation_key.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.Walkthroughs
import com.brilalin.bizplay.collabo.comm.fcm.CollaboFirebaseMessagingService
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.google.firebase.messaging.RemoteMessage
import core.data.pref.BizPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 13: a forced-logout push (login on another device) ends the session and the walkthrough says why. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class LogoutServiceJobTest {
    private val gateway = LocalGateway()

    @After fun stop() = gateway.shutdown()

    @Test
    fun anOtherDeviceLoginPushLogsOutAndTheWalkthroughExplains() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // the per-install key a login sets up
        BizPref.Config.putUserId(app, "user1")
        BizPref.Config.putLoginType(app, "1")
        // The token the push-delete request is then expected to carry as PUSH_ID.
        BizPref.Config.putFcmToken(app, "push-token")

        val service = Robolectric.buildService(CollaboFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("_c" to "LOGIN|1|1", "_d" to "OVERLAP_LOGIN", "_relation_key" to "user1")).build())

        // The logout runs asynchronously, so the started activity is polled for.
        val next = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(Walkthroughs::class.java.name, next.component!!.className)
        assertEquals("OTHER_DEVICE_LOGOUT", next.getStringExtra(LogoutService.LOGOUT_TYPE))
        // gateway.json gives the parsed body sent for a code; the request fields sit under
        // REQ_DATA.
        assertEquals("push-token", gateway.json("COLABO2_FCM_PUSH_D001").getJSONObject("REQ_DATA").getString("PUSH_ID"))
        assertEquals("user1", gateway.json("COLABO2_LOGOUT_R001").getJSONObject("REQ_DATA").getString("USER_ID"))
        assertEquals("", BizPref.Config.getUserId(app))
        assertEquals("", BizPref.Config.getLogintype(app))
        // The gateway address survives the logout and still points at the local server.
        assertEquals(gateway.server.url("/MobileGateway").toString(), BizPref.Config.getBizUrl(app))

        Robolectric.buildActivity(Walkthroughs::class.java, next).setup()
        // The dialog is shown from posted work, so the main looper is drained before looking for
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        // last() takes the most recently shown MaterialDialog, the one Walkthroughs opened.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last()
        assertEquals(app.getString(R.string.LOGIN_A_050), dialog.contentView!!.text.toString())
        assertTrue(dialog.contentView!!.text.contains("another device"))
        drawScreen(dialog.window!!)
    }
}
