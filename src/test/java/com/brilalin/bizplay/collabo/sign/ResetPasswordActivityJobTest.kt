/*
 * Drives the reset-password screen against a local gateway that answers every message with the
 * same success row, then checks both the request it sends and the confirmation dialog that
 * follows. The activity starts with an address in its intent, the send button is clicked, and the
 * dialog appearing is the signal that the reply has come back. Only then is the recorded
 * COLABO2_PWD_R001 body read. Confirming the dialog must close the screen. The gateway is started
 * inside the test and shut down after it.
 */
package com.brilalin.bizplay.collabo.sign

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import core.data.pref.BizPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 8: "forgot password" sends the reset mail for the typed address and confirms it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class ResetPasswordActivityJobTest {
    /**
     * The lambda ignores the message name, so every call gets this row; ERR_CD "0000" is the reply
     * under which the screen shows the LOGIN_A_006 confirmation.
     */
    private val gateway = LocalGateway { """{"ERR_CD":"0000","ERR_MSG":""}""" }

    @After fun stop() = gateway.shutdown()

    @Test
    fun theResetMailIsRequestedForTheAddressAndConfirmed() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)

        // LoginByAllFragment.openResetPassword passes a typed e-mail address on.
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java,
            Intent(app, ResetPasswordActivity::class.java).putExtra("email", "user@example.com")).setup().get()
        val send = activity.findViewById<android.view.View>(R.id.btn_RecvResetPwdEmail)
        // The button is already enabled because the address came in through the "email" extra; the
        // click below relies on that.
        assertTrue(send.isEnabled)
        send.performClick()

        // The dialog only appears after the gateway has replied, so by this point the request
        // below has been recorded.
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }
        val req = gateway.json("COLABO2_PWD_R001").getJSONObject("REQ_DATA")
        assertEquals("user@example.com", req.getString("USER_ID"))
        assertEquals(app.getString(R.string.LOGIN_A_006), dialog.contentView!!.text.toString())
        // Only the positive button is pressed; the finishing check depends on this click.
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(activity.isFinishing)
        drawScreen(activity.window)
    }
}
