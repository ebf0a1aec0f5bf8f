/*
 * Checks the second-factor choice screen against a LocalGateway that gives the same OTP reply to
 * every request name and counts TWO_FACTOR_C001 requests. Tapping SMS must send that request with
 * USER_ID user1 and AUTH_TYPE H. It must also start LoginAuthenticationActivity, carrying
 * AUTH_TYPE and the TIME extra the screen was opened with. The second test recreates the screen
 * after the tap and expects the count to stay at one and no further activity to start.
 */
package com.brilalin.bizplay.collabo.login

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import core.data.pref.BizPref
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 5: after login asks for a second factor, the user picks SMS; the code is sent and the input screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class AuthenticationChoiceActivityJobTest {
    /**
     * Counts TWO_FACTOR_C001 requests. The recreate test expects exactly 1.
     */
    private val codeRequests = AtomicInteger()
    private val gateway = LocalGateway {
        // Only the code request is counted. The JSON below is returned for every request name,
        // with empty OTP_VALUE and CHALLENGE.
        if (it == "TWO_FACTOR_C001") codeRequests.incrementAndGet()
        """{"OTP_TR_ID":"T1","OTP_VALUE":"","CHALLENGE":""}"""
    }

    /**
     * Each test gets its own gateway instance, and this stops it after that test.
     */
    @After fun stop() = gateway.shutdown()

    @Test
    fun choosingSmsRequestsTheCodeAndOpensTheCodeInput() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // The gateway is started before the preferences and the activity, so the screen's first
        // request can reach it.
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // the per-install key a login sets up
        BizPref.Config.putUserId(app, "user1")

        // TIME is passed as "3"; the test expects it to be handed on unchanged to the next screen.
        val activity = Robolectric.buildActivity(AuthenticationChoiceActivity::class.java,
            Intent(app, AuthenticationChoiceActivity::class.java).putExtra("TIME", "3")).setup().get()
        activity.findViewById<android.view.View>(com.brilalin.bizplay.collabo.R.id.bt_sms).performClick()

        // Polls until an intent has been started. nextStartedActivity removes the intent it
        // returns, so it is read only once.
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        // Parses the body sent under TWO_FACTOR_C001 and takes its REQ_DATA object.
        val req = gateway.json("TWO_FACTOR_C001").getJSONObject("REQ_DATA")
        assertEquals("user1", req.getString("USER_ID"))
        assertEquals("H", req.getString("AUTH_TYPE"))
        assertEquals(LoginAuthenticationActivity::class.java.name, next.component!!.className)
        assertEquals("H", next.getStringExtra("AUTH_TYPE"))
        assertEquals("3", next.getStringExtra("TIME"))
        drawScreen(activity.window)
    }

    @Test
    fun turningTheScreenAfterChoosingSmsAsksForNoNewCode() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // the per-install key a login sets up
        BizPref.Config.putUserId(app, "user1")
        val controller = Robolectric.buildActivity(AuthenticationChoiceActivity::class.java,
            Intent(app, AuthenticationChoiceActivity::class.java).putExtra("TIME", "3")).setup()
        controller.get().findViewById<android.view.View>(com.brilalin.bizplay.collabo.R.id.bt_sms).performClick()
        waitFor { shadowOf(controller.get()).nextStartedActivity }

        controller.recreate() // the screen turns; its view model stays
        // 40 rounds of idling with a 25 ms sleep give any second request about a second to arrive
        // before the count is checked.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals(1, codeRequests.get())
        // Null means the recreated screen started nothing of its own.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
