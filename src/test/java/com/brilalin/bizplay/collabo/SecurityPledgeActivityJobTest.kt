/*
 * Runs the written-agreement step of the login under Robolectric against a local gateway whose
 * reply is picked by transaction code. One test opens the pledge screen with the extras the login
 * step passes, taps agree, and reads back the login request the gateway recorded and the activity
 * started next. The other finishes the second login factor with the first-login flag stored and
 * checks that the pledge is opened with the agreement text from the plan reply. Each test starts
 * the gateway itself and stores the per-install key before the user id; the gateway is shut down
 * after every test.
 */
package com.brilalin.bizplay.collabo

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.login.LoginAuthenticationActivity
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import core.data.pref.BizPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 10: a first login whose plan (BUY_R001) needs the written agreement opens the pledge; agreeing logs in again with approval and opens the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class SecurityPledgeActivityJobTest {
    /**
     * Maps a transaction code to the JSON body returned: the plan reply turns the written
     * agreement on and carries the text the pledge shows, and every other code gets a body with
     * ENT_FIRST_INIT_YN set to N.
     */
    private val gateway = LocalGateway {
        when (it) {
            "COLABO2_BUY_R001" -> """{"BUY_YN":"Y","MOBILE_WATERMARK_YN":"N","FUNC_DEPLOY_LIST":"{}","WRITTEN_AGREEMENT_YN":"Y",
                "PRJ_WRITTEN_AGREEMENT_CNTN":"I keep company data safe."}"""
            "COLABO2_USER_PRFL_R002" -> """{"PRFL_PHTG":"","FLNM":"Dana","EML":"dana@blue.example","CLPH_NTNL_CD":"KR","CLPH_NO":"01012345678",
                "CMNM":"Blue","DVSN_NM":"","JBCL_NM":"","CMPN_TLPH_NTNL_CD":"","CMPN_TLPH_NO":"","EMPL_PHTG":"","EMPL_CD":"","CMNM_CD":""}"""
            else -> """{"ENT_FIRST_INIT_YN":"N"}"""
        }
    }

    @After fun stop() = gateway.shutdown()

    @Test
    fun agreeingSendsTheApprovedLoginAndOpensTheMainScreen() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // the per-install key a login sets up
        BizPref.Config.putUserId(app, "user1")

        // As LoginBranch.completeLogin opens it.
        val opened = Intent(app, SecurityPledgeActivity::class.java)
            .putExtra("mPwd", "secret123!").putExtra("CNTN", "I keep company data safe.").putExtra("GUBUN", "1")
        // The password travels in the extras because agreeing sends the login again; CNTN is the
        // text shown, and GUBUN is 1, the value the second test expects the login step to pass.
        val activity = Robolectric.buildActivity(SecurityPledgeActivity::class.java, opened).setup().get()
        assertEquals("I keep company data safe.", activity.findViewById<TextView>(R.id.tv_securityPledge).text.toString())
        activity.findViewById<android.view.View>(R.id.btn_Agree).performClick()

        // Polls, since the login request and the start of the next screen happen only after the
        // gateway has replied.
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        // Reads back the request body the gateway recorded for this code; the sent fields sit
        // under REQ_DATA.
        val req = gateway.json("COLABO2_LOGIN_R003").getJSONObject("REQ_DATA")
        assertEquals("user1", req.getString("USER_ID"))
        assertEquals("secret123!", req.getString("PWD"))
        // Y here marks the resent login as approved, which is what separates it from the first
        // attempt.
        assertEquals("Y", req.getString("APPR_YN"))
        assertEquals(MaterialSlideMenuActivity::class.java.name, next.component!!.className)
        // Masks the flags so that only these two bits are compared; the main screen starts a fresh
        // task, so back does not lead to the pledge.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            next.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // The approved login stores login type 4, the same value the launcher test writes to stand
        // for a logged-in user.
        assertEquals("4", BizPref.Config.getLogintype(app))
        drawScreen(activity.window)
    }

    @Test
    fun aFirstLoginWhosePlanNeedsTheAgreementOpensThePledge() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "user1")
        // This flag, together with the plan reply's agreement flag, is what sends the login to the
        // pledge screen.
        BizPref.Config.putFirstInitYN(app, "Y") // as the first login's reply stores it

        // The second factor of the login: the right code finishes it (LoginBranch.loginAuthorized).
        val opened = Intent(app, LoginAuthenticationActivity::class.java)
            .putExtra("AUTH_TYPE", "H").putExtra("TIME", "3").putExtra("mPwd", "secret123!")
        // The extras are the ones the login step passes; only mPwd is checked again below, where
        // it must reappear unchanged.
        val activity = Robolectric.buildActivity(LoginAuthenticationActivity::class.java, opened).setup().get()
        activity.findViewById<EditText>(R.id.etNumber).setText("123456")
        // Confirm submits the typed code; the outcome is read from the intent started next.
        activity.findViewById<android.view.View>(R.id.tvConfirm).performClick()

        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(SecurityPledgeActivity::class.java.name, next.component!!.className)
        // The text comes from PRJ_WRITTEN_AGREEMENT_CNTN in the plan reply, not from any extra set
        // by this test.
        assertEquals("I keep company data safe.", next.getStringExtra("CNTN"))
        assertEquals("secret123!", next.getStringExtra("mPwd"))
        assertEquals("1", next.getStringExtra("GUBUN"))
        drawScreen(activity.window)
    }
}
