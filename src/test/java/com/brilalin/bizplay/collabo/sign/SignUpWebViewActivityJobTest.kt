/*
 * Two Robolectric tests of the sign-up flow, backed by a local gateway that has a prepared reply
 * only for COLABO2_LOGIN_R003. The first test opens the web sign-up activity and checks that its
 * WebView loaded the gateway's signup.act. It then feeds the JavaScript bridge a new account, as
 * the page would, and follows the login request and the two started activities in the order the
 * shadow hands them out. The second test opens the sign-type screen in sign-up mode, moves on to
 * team sign-up, and checks that Back returns to the account-type fragment rather than finishing.
 */
package com.brilalin.bizplay.collabo.sign

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeSign
import com.brilalin.bizplay.collabo.content.input.WhatTimeActivity
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.login.GuestConfig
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

/**
 * Job 6: the web sign-up page loads, and when the page reports the new account the app logs it in (LoginBranch) and
 * opens the WhatTime page over it; in the app's own sign-up steps Back goes one step back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class SignUpWebViewActivityJobTest {
    /**
     * Any message name other than COLABO2_LOGIN_R003 gets null from this lambda.
     */
    private val gateway = LocalGateway { if (it == "COLABO2_LOGIN_R003") LOGIN_ROW else null }

    @After fun stop() = gateway.shutdown()

    @Test
    fun thePageSignsUpThenTheNewAccountIsLoggedIn() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)

        val activity = Robolectric.buildActivity(SignUpWebViewActivity::class.java).setup().get()
        // whatTimeUrl being filled is the cue that setup is done before the WebView's last loaded
        // URL is read.
        waitUntil { activity.whatTimeUrl.isNotEmpty() }
        val web = shadowOf(activity.binding.wvSignUp)
        assertEquals(gateway.server.url("/signup.act").toString(), web.lastLoadedUrl)

        // The registered bridge object is called directly, in place of the page's own script call.
        val bridge = web.getJavascriptInterface(AndroidBridgeSign.BRIDGE_NAME) as AndroidBridgeSign
        bridge.mobileSignInEvent("""{"idGubun":"1","userId":"new@example.com","userEmail":"new@example.com",
            "password":"secret123!","userName":"New","subDomain":""}""")

        // The shadow returns started activities one per call, so this first one is WhatTime and
        // the next call below yields GuestConfig.
        val whatTime = waitFor { shadowOf(activity).nextStartedActivity }
        // The login request carries userId and password exactly as the bridge JSON gave them.
        val req = gateway.json("COLABO2_LOGIN_R003").getJSONObject("REQ_DATA")
        assertEquals("new@example.com", req.getString("USER_ID"))
        assertEquals("secret123!", req.getString("PWD"))
        assertEquals(WhatTimeActivity::class.java.name, whatTime.component!!.className)
        assertEquals("https://whattime.co.kr/morningmate1/meeting", whatTime.getStringExtra("URL"))
        // under it, the screen LoginBranch goes to (guest settings: no phone number yet)
        assertEquals(GuestConfig::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("user2", BizPref.Config.getUserId(app))
        drawScreen(activity.window)
    }

    @Test
    fun backLeavesTheTeamSignUpForTheAccountTypes() {
        gateway.start(ApplicationProvider.getApplicationContext())
        val intent = Intent(ApplicationProvider.getApplicationContext(), SelectSignTypeActivity::class.java)
            .putExtra("IS_START_SIGN_UP", true) // as Walkthroughs.startSignUpFlow opens it
        val activity = Robolectric.buildActivity(SelectSignTypeActivity::class.java, intent).setup().get()
        // The click handler is called with a null view; the step below must idle the looper before
        // the fragment is looked up.
        activity.OnCreateCompanyAccount(null) // the account-type screen's company choice
        // Idling runs the pending fragment transaction; without it, fl_container could still hold
        // the previous fragment.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fl_container) is TeamSignUpFragment)

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Back is consumed by the fragment step, so the activity stays open.
        assertFalse(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fl_container) is SelectAccountTypeFragment)
    }

    private companion object {
        /**
         * CLPH_NO is empty, which matches the GuestConfig expectation above; USER_ID "user2" is
         * the value later found in BizPref.
         */
        const val LOGIN_ROW = """{"PWD_ERR_CNT":"0","ERR_CD":"0000","ERR_MSG":"","PTL_ID":"P","CHNL_ID":"C","LNGG_DSNC":"ko",
            "USE_INTT_ID":"I","BSNN_NM":"","BSNN_NO":"","USER_ID":"user2","USER_NM":"New","USER_DSNC":"","STTS":"",
            "CLPH_NO":"","EML":"new@example.com","DVSN_NM":"","PRFL_PHTG":"","RGSN_DTTM":"20260101","RSLT_CD":"0000",
            "RSLT_MSG":"","RSPR_NM":"","LIST_VIEW_CD":"","ENT_GUEST_INIT_YN":"N","ENT_FIRST_INIT_YN":"N","AUTH_YN":"N",
            "AUTH_TYPE":"","AUTH_TIME_MM":"","OTP_TR_ID":"","TOKEN":""}"""
    }
}
