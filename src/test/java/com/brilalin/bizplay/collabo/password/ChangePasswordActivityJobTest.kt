/*
 * Both tests store CUR_TIME and then the user id, start a LocalGateway with canned replies keyed
 * by service code, and shut it down in finally. The first opens ChangePasswordActivity for an
 * initial password. It checks that a password breaking the rule cannot be sent, sends a valid one,
 * confirms the dialog and expects RESULT_OK. The second starts the main screen with a plan reply
 * that turns REQUEST_PASSWORD_CHANGE on and a limit check saying the password has expired. It then
 * expects the main screen to start the change screen in non-initial mode.
 */
package com.brilalin.bizplay.collabo.password

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.brilalin.bizplay.collabo.main.tabPage
import core.data.pref.BizPref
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

/** Job 53: an expired password opens the change screen from the main screen; a user whose password must be reset sets a new one (COLABO2_PWD_U002) and the screen closes with OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class ChangePasswordActivityJobTest {

    @Test
    fun newPasswordIsSentAndConfirmed() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // A reply whose ERR_CD and ERR_MSG are null is the one under which the test expects the
        // screen to finish with OK.
        val gateway = LocalGateway { if (it == "COLABO2_PWD_U002") """{"ERR_CD":null,"ERR_MSG":null}""" else null }.start(app)
        try {
            BizPref.Config.putCUR_TIME(app) // the key a login stores before the user id
            BizPref.Config.putUserId(app, "member1")
            BizPref.Config.putRGSN_DTTM(app, "20240101")
            val intent = Intent(app, ChangePasswordActivity::class.java).putExtra("IS_INIT_PASSWORD", true)
            val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()

            // IS_INIT_PASSWORD true selects this prompt text.
            assertEquals("Set a password to start using your account.", activity.binding.tvComment.text.toString())
            // a new password that breaks the rule can't be sent, even where the confirmation matches it
            activity.binding.incEditChangePassword1.text = "team"
            activity.binding.incEditChangePassword2.text = "team"
            // "team" fails the password rule, so the button stays off even though both fields
            // match.
            assertFalse(activity.binding.btnChangePassword.isEnabled)

            // This value passes the rule, so with a matching confirmation the button turns on.
            activity.binding.incEditChangePassword1.text = "Team2024!pass"
            activity.binding.incEditChangePassword2.text = "Team2024!pass"
            assertTrue(activity.binding.btnChangePassword.isEnabled)
            activity.binding.btnChangePassword.performClick()

            // The request body the gateway recorded must carry the new password as PWD.
            val json = waitFor { gateway.sent["COLABO2_PWD_U002"] }
            assertTrue(json, json.contains("\"PWD\":\"Team2024!pass\""))

            (waitFor { ShadowDialog.getLatestDialog() } as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
            // Pressing the dialog's positive button is what finishes the screen with RESULT_OK.
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            drawScreen(activity.window)
        } finally {
            gateway.shutdown()
        }
    }

    @Test
    fun anExpiredPasswordOpensTheChangeScreenFromTheMainScreen() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        val gateway = LocalGateway {
            when (it) {
                "COLABO2_BUY_R001" -> """{"BUY_YN":"Y","FUNC_DEPLOY_LIST":"{\"REQUEST_PASSWORD_CHANGE\":\"Y\"}"}"""
                "ACT_PWD_LIMIT_SELECT" -> """{"PWD_CHG_YN":"Y","REASON":"EXPIRED"}"""
                else -> null
            }
        }.start(app)
        try {
            BizPref.Config.putCUR_TIME(app)
            BizPref.Config.putUserId(app, "member1")
            val main = startMainScreen(app)
            main.tabPage(0) // the first tab loads the account (plan, then the password check)

            // Polls until the main screen has recorded a started activity, since the password
            // check runs after the tab's loads.
            val next = waitFor { shadowOf(main).nextStartedActivity }
            assertEquals(ChangePasswordActivity::class.java.name, next.component!!.className)
            // The request's REQ_DATA must carry the user id stored above.
            assertEquals("member1", gateway.json("ACT_PWD_LIMIT_SELECT").getJSONObject("REQ_DATA").getString("USER_ID"))
            // The default true means a missing extra would fail here, so the extra must be present
            // and false.
            assertFalse(next.getBooleanExtra(ChangePasswordActivity.IS_INIT_PASSWORD, true))
            val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java, next).setup().get()
            // The view model reads the same extra, so the relaunched screen runs in non-initial
            // mode.
            assertFalse(activity.viewModel.isInitPassword)
            drawScreen(activity.window)
        } finally {
            gateway.shutdown()
        }
    }
}
