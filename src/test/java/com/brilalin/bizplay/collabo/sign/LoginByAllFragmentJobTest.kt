/*
 * Runs the ID and password login of SelectSignTypeActivity under Robolectric, with a LocalGateway
 * answering COLABO2_LOGIN_R003 with LOGIN_ROW. The first test fills the fragment's two fields and
 * clicks login. It then checks the request fields, the stored user id and the next Intent toward
 * AuthenticationChoiceActivity. The second test recreates the activity and checks that it still
 * holds exactly one LoginByAllFragment under the same title.
 */
package com.brilalin.bizplay.collabo.sign

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.login.AuthenticationChoiceActivity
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

/** Job 4: log in with ID and password from the "Log in" screen; the gateway asks for a second factor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class LoginByAllFragmentJobTest {
    private val gateway = LocalGateway { if (it == "COLABO2_LOGIN_R003") LOGIN_ROW else null }

    @After fun stop() = gateway.shutdown()

    @Test
    fun idAndPasswordLoginStoresTheAccountAndOpensTheSecondFactorChoice() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)

        val activity = Robolectric.buildActivity(SelectSignTypeActivity::class.java,
            Intent(app, SelectSignTypeActivity::class.java).putExtra("IS_START_LOGIN", true)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if no fragment has this tag, which fails the test.
        val fragment = activity.supportFragmentManager.findFragmentByTag("LoginByAllFragment") as LoginByAllFragment
        assertEquals("Log in", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        fragment.binding.incEdittextEmail.editText.setText("user@example.com")
        fragment.binding.incEdittextPwd.editText.setText("secret123!")
        // The button must be enabled once both fields hold text.
        assertTrue(fragment.binding.btnLogin.isEnabled)
        fragment.binding.btnLogin.performClick()

        // waitFor returns the Intent the activity starts after the login reply.
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        val req = gateway.json("COLABO2_LOGIN_R003").getJSONObject("REQ_DATA")
        assertEquals("user@example.com", req.getString("USER_ID"))
        assertEquals("secret123!", req.getString("PWD"))
        assertEquals("1", req.getString("ID_GB"))
        assertEquals(AuthenticationChoiceActivity::class.java.name, next.component!!.className)
        // "3" is LOGIN_ROW's AUTH_TIME_MM, handed on as the TIME extra.
        assertEquals("3", next.getStringExtra("TIME"))
        // The stored id is the reply's USER_ID, not the typed one.
        assertEquals("user1", BizPref.Config.getUserId(app))
        drawScreen(activity.window)
    }

    @Test
    fun turningThePhoneKeepsOneLoginForm() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)

        val controller = Robolectric.buildActivity(SelectSignTypeActivity::class.java,
            Intent(app, SelectSignTypeActivity::class.java).putExtra("IS_START_LOGIN", true)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate() // the phone is turned
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        // Fragments survive recreate() in the fragment manager, so adding the form again on every
        // create would leave two.
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<LoginByAllFragment>().size)
        assertEquals("Log in", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        drawScreen(activity.window)
    }

    private companion object {
        /**
         * The reply carries ERR_CD and RSLT_CD "0000", AUTH_YN "Y" and AUTH_TIME_MM "3". The
         * assertions above read USER_ID and AUTH_TIME_MM from it.
         */
        const val LOGIN_ROW = """{"PWD_ERR_CNT":"0","ERR_CD":"0000","ERR_MSG":"","PTL_ID":"P","CHNL_ID":"C","LNGG_DSNC":"ko",
            "USE_INTT_ID":"I","BSNN_NM":"Team","BSNN_NO":"","USER_ID":"user1","USER_NM":"User","USER_DSNC":"","STTS":"",
            "CLPH_NO":"01000000000","EML":"user@example.com","DVSN_NM":"","PRFL_PHTG":"","RGSN_DTTM":"20260101","RSLT_CD":"0000",
            "RSLT_MSG":"","RSPR_NM":"","LIST_VIEW_CD":"","ENT_GUEST_INIT_YN":"N","ENT_FIRST_INIT_YN":"N","AUTH_YN":"Y",
            "AUTH_TYPE":"S","AUTH_TIME_MM":"3","OTP_TR_ID":"","TOKEN":""}"""
    }
}
