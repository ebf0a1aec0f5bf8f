/*
 * Follows a guest from the security agreement to guest settings. With GUBUN "3", agreeing starts
 * GuestLoginActivity, and the team's name and URL from the agreement's extras must reach its
 * screen. A social login given an e-mail, a name and an empty third value sends
 * COLABO2_LOGIN_R003. The test then checks its request fields, and that answering it with
 * LOGIN_ROW opens GuestConfig.
 */
package com.brilalin.bizplay.collabo.guest

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.SecurityPledgeActivity
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.login.GuestConfig
import core.data.pref.BizPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 11: after the guest agreement, the guest screen shows the team and a social login without phone/e-mail goes to guest settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class GuestLoginActivityJobTest {
    /**
     * Every other code gets an empty RESP_DATA row.
     */
    private val gateway = LocalGateway { if (it == "COLABO2_LOGIN_R003") LOGIN_ROW else null }

    @After fun stop() = gateway.shutdown()

    @Test
    fun theGuestLogsInToTheTeamFromTheAgreement() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // start() stores the gateway URL in BizPref before any screen can send a request.
        gateway.start(app)

        // SUB_DOMAIN "team" is expected back below as the login request's SUB_DOM.
        val pledgeIntent = Intent(app, SecurityPledgeActivity::class.java).putExtra("CNTN", "Guest rules").putExtra("GUBUN", "3")
            .putExtra("SUB_DOMAIN", "team").putExtra("SUB_DOM_NM", "Team").putExtra("SUB_DOM_URL", "team.example")
            .putExtra("SUB_DOM_LOGO_URL", "")
        val pledge = Robolectric.buildActivity(SecurityPledgeActivity::class.java, pledgeIntent).setup().get()
        pledge.findViewById<android.view.View>(R.id.btn_Agree).performClick()
        // The guest screen is built from the very intent the agreement started, so its extras are
        // the ones the agreement passed on.
        val guestIntent = shadowOf(pledge).nextStartedActivity
        assertEquals(GuestLoginActivity::class.java.name, guestIntent.component!!.className)

        val activity = Robolectric.buildActivity(GuestLoginActivity::class.java, guestIntent).setup().get()
        assertEquals("Team", activity.findViewById<TextView>(R.id.tv_company_name).text.toString())
        assertEquals("team.example", activity.findViewById<TextView>(R.id.tv_company_url).text.toString())
        // What the Google sign-in hands back.
        activity.requestSocialLogin("guest@example.com", "Guest", "")

        // The login request runs on a background thread, and the next screen starts only after the
        // answer is handled; waitFor runs the main looper until it does.
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        // json() waits for the body sent under this code and parses its JSONData field; the
        // request fields sit in REQ_DATA.
        val req = gateway.json("COLABO2_LOGIN_R003").getJSONObject("REQ_DATA")
        assertEquals("3", req.getString("ID_GB"))
        assertEquals("guest@example.com", req.getString("USER_ID"))
        assertEquals("team", req.getString("SUB_DOM"))
        assertEquals(GuestConfig::class.java.name, next.component!!.className)
        drawScreen(activity.window)
    }

    private companion object {
        /**
         * This is a RESP_DATA row, not a whole body: it begins with PWD_ERR_CNT rather than
         * RSLT_CD, so the gateway wraps it with RSLT_CD "0000".
         */
        const val LOGIN_ROW = """{"PWD_ERR_CNT":"0","ERR_CD":"0000","ERR_MSG":"","PTL_ID":"P","CHNL_ID":"C","LNGG_DSNC":"ko",
            "USE_INTT_ID":"I","BSNN_NM":"Team","BSNN_NO":"","USER_ID":"guest1","USER_NM":"Guest","USER_DSNC":"","STTS":"",
            "CLPH_NO":"","EML":"","DVSN_NM":"","PRFL_PHTG":"","RGSN_DTTM":"20260101","RSLT_CD":"0000",
            "RSLT_MSG":"","RSPR_NM":"","LIST_VIEW_CD":"","ENT_GUEST_INIT_YN":"Y","ENT_FIRST_INIT_YN":"N","AUTH_YN":"N",
            "AUTH_TYPE":"","AUTH_TIME_MM":"","OTP_TR_ID":"","TOKEN":""}"""
    }
}
