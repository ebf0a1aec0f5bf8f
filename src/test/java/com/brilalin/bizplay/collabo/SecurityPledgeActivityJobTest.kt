package com.brilalin.bizplay.collabo

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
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

/** Job 10: on a first login that needs the written agreement, agreeing logs in again with approval and opens the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class SecurityPledgeActivityJobTest {
    private val gateway = LocalGateway { """{"ENT_FIRST_INIT_YN":"N"}""" }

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
        val activity = Robolectric.buildActivity(SecurityPledgeActivity::class.java, opened).setup().get()
        assertEquals("I keep company data safe.", activity.findViewById<TextView>(R.id.tv_securityPledge).text.toString())
        activity.findViewById<android.view.View>(R.id.btn_Agree).performClick()

        val next = waitFor { shadowOf(activity).nextStartedActivity }
        val req = gateway.json("COLABO2_LOGIN_R003").getJSONObject("REQ_DATA")
        assertEquals("user1", req.getString("USER_ID"))
        assertEquals("secret123!", req.getString("PWD"))
        assertEquals("Y", req.getString("APPR_YN"))
        assertEquals(MaterialSlideMenuActivity::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            next.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertEquals("4", BizPref.Config.getLogintype(app))
        drawScreen(activity.window)
    }
}
