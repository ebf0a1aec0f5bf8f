package com.brilalin.bizplay.collabo.sign

import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeSign
import com.brilalin.bizplay.collabo.content.input.WhatTimeActivity
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import core.data.pref.BizPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 6: the web sign-up page loads, and when the page reports the new account the app logs it in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class SignUpWebViewActivityJobTest {
    private val gateway = LocalGateway { if (it == "COLABO2_LOGIN_R003") LOGIN_ROW else null }

    @After fun stop() = gateway.shutdown()

    @Test
    fun thePageSignsUpThenTheNewAccountIsLoggedIn() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)

        val activity = Robolectric.buildActivity(SignUpWebViewActivity::class.java).setup().get()
        val web = shadowOf(activity.binding.wvSignUp)
        assertEquals(gateway.server.url("/signup.act").toString(), web.lastLoadedUrl)

        val bridge = web.getJavascriptInterface(AndroidBridgeSign.BRIDGE_NAME) as AndroidBridgeSign
        bridge.mobileSignInEvent("""{"idGubun":"1","userId":"new@example.com","userEmail":"new@example.com",
            "password":"secret123!","userName":"New","subDomain":""}""")

        val next = waitFor { shadowOf(activity).nextStartedActivity }
        val req = gateway.json("COLABO2_LOGIN_R003").getJSONObject("REQ_DATA")
        assertEquals("new@example.com", req.getString("USER_ID"))
        assertEquals("secret123!", req.getString("PWD"))
        assertEquals(WhatTimeActivity::class.java.name, next.component!!.className)
        assertEquals("user2", BizPref.Config.getUserId(app))
        drawScreen(activity.window)
    }

    private companion object {
        const val LOGIN_ROW = """{"PWD_ERR_CNT":"0","ERR_CD":"0000","ERR_MSG":"","PTL_ID":"P","CHNL_ID":"C","LNGG_DSNC":"ko",
            "USE_INTT_ID":"I","BSNN_NM":"","BSNN_NO":"","USER_ID":"user2","USER_NM":"New","USER_DSNC":"","STTS":"",
            "CLPH_NO":"","EML":"new@example.com","DVSN_NM":"","PRFL_PHTG":"","RGSN_DTTM":"20260101","RSLT_CD":"0000",
            "RSLT_MSG":"","RSPR_NM":"","LIST_VIEW_CD":"","ENT_GUEST_INIT_YN":"N","ENT_FIRST_INIT_YN":"N","AUTH_YN":"N",
            "AUTH_TYPE":"","AUTH_TIME_MM":"","OTP_TR_ID":"","TOKEN":""}"""
    }
}
