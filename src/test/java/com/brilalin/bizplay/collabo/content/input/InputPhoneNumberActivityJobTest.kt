/*
 * Tests the phone-number screen shown after log-in. Back is tried first and must only ask about
 * logging out. The test then types a number and taps "later", which sends the number in
 * COLABO2_USER_PRFL_U008. Because the gateway reports a team still in set-up, the screen then
 * starts manager onboarding and finishes itself. Back is checked the same way on the onboarding
 * screen, built from the intent that was started.
 */
package com.brilalin.bizplay.collabo.content.input

import android.os.Looper
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import core.data.pref.BizPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 9: the post-login phone screen saves the number ("later"), then a team still in set-up goes to manager onboarding;
 * Back on either screen asks before logging out and leaves the user there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class InputPhoneNumberActivityJobTest {
    /**
     * STTS "SP_E0" is the set-up state that should route to OnboardingManagerActivity. Every other
     * code gets null.
     */
    private val gateway = LocalGateway { if (it == "COLABO2_BUY_R001") """{"STTS":"SP_E0"}""" else null }

    @After fun stop() = gateway.shutdown()

    @Test
    fun laterSavesTheNumberAndOpensManagerOnboardingForATeamInSetUp() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // the per-install key a login sets up
        BizPref.Config.putUserId(app, "user1")

        val activity = Robolectric.buildActivity(InputPhoneNumberActivity::class.java).setup().get()
        // Checked before any input, so the dialog's dismissal leaves a fresh screen for the rest
        // of the test.
        backAsksToLogOut(activity)
        activity.findViewById<EditText>(R.id.et_input_phone_number).setText("1012345678")
        // Runs the work queued on the main looper after setText, so the field's change is handled
        // before the tap.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.tv_later).performClick()

        // waitFor keeps polling until the block gives a non-null intent, then returns it.
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        // Reads the request body the gateway recorded for the profile update and takes its
        // REQ_DATA object.
        val req = gateway.json("COLABO2_USER_PRFL_U008").getJSONObject("REQ_DATA")
        assertEquals("user1", req.getString("USER_ID"))
        // Only the end of CLPH_NO is checked, so anything stored in front of the typed digits is
        // not pinned down.
        assertTrue(req.getString("CLPH_NO").endsWith("1012345678"))
        assertEquals(OnboardingManagerActivity::class.java.name, next.component!!.className)
        // The phone screen finishes once it has started onboarding.
        assertTrue(activity.isFinishing)
        drawScreen(activity.window)
        // Builds the onboarding screen from the very intent that was started, then runs the same
        // Back check on it.
        backAsksToLogOut(Robolectric.buildActivity(OnboardingManagerActivity::class.java, next).setup().get())
    }

    /**
     * Presses Back and expects the log-out question as a MaterialDialog. Dismissing it must leave
     * the activity running.
     */
    private fun backAsksToLogOut(activity: ComponentActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits for the latest dialog that is both a MaterialDialog and showing, so an older
        // dialog that has been closed does not count.
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }
        assertEquals(activity.getString(R.string.LOGIN_A_028), dialog.contentView!!.text.toString())
        dialog.dismiss()
        // Dismissing the dialog is the same as declining, so the user stays on the screen.
        assertFalse(activity.isFinishing)
    }
}
