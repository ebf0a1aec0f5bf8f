package com.brilalin.bizplay.collabo.invitation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite
import com.brilalin.bizplay.collabo.host.ProviderInstallingInstrumentation
import core.data.pref.BizPref
import java.net.URLDecoder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 49: an invitation link opens the inbox card, which looks the invitation up (COLABO2_INVT_R001) and shows it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Collabo::class, shadows = [ProviderInstallingInstrumentation::class])
class InvitationActivityJobTest {

    private val requests = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** Gateway on localhost: replies by transaction code (an empty success for the others) and keeps each request body. */
    private fun gateway(replies: Map<String, String>) = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val code = request.path!!.substringAfterLast('/')
                requests[code] = URLDecoder.decode(URLDecoder.decode(request.body.readUtf8(), "UTF-8"), "UTF-8")
                return MockResponse().setBody(replies[code] ?: """{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[]}""")
            }
        }
        start()
    }

    private fun sent(code: String): String {
        repeat(200) { requests[code]?.let { return it }; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        throw AssertionError("no $code request")
    }

    /** The screen's layouts use Material components, which the manifest's AppCompat app theme does not provide. */
    private fun useMaterialTheme(screen: Class<*>) {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        val info = app.packageManager.getActivityInfo(android.content.ComponentName(app, screen), 0)
        info.theme = com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        shadowOf(app.packageManager).addOrUpdateActivity(info)
    }

    @Test
    fun invitationLinkShowsTheProjectCard() {
        val server = gateway(mapOf("COLABO2_INVT_R001" to """{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[{"COLABO_SRNO":"77","TTL":"Marketing","FLNM":"Kim","PRFL_PHTG":"","SENDIENCE_CNT":"3","JNNG_ATHZ_YN":"N","PASS_YN":"N","STTS":""}]}"""))
        try {
            val app = ApplicationProvider.getApplicationContext<Collabo>()
            BizPref.Config.putBizUrl(app, server.url("/MobileGateway").toString())
            BizPref.Config.putCUR_TIME(app) // the key a login stores before the user id
            BizPref.Config.putUserId(app, "member1")
            // As WebBrowser.handleInviteUrl opens it
            val extra = Extra_Invite(app)
            extra.Param.inviteKey = "KEY123"
            extra.Param.IS_TOUR = "Y"
            val intent = Intent(app, InvitationActivity::class.java).putExtras(extra.bundle)
            useMaterialTheme(InvitationActivity::class.java)
            val activity = Robolectric.buildActivity(InvitationActivity::class.java, intent).setup().get()

            val json = sent("COLABO2_INVT_R001")
            assertTrue(json, json.contains("\"INVT_KEY\":\"KEY123\""))

            val title = activity.findViewById<TextView>(R.id.tv_project_title)
            repeat(100) { if (title.text.isNullOrEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
            assertEquals("Marketing", title.text.toString())
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_group_buttons2).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_group_buttons1).visibility)
        } finally {
            server.shutdown()
        }
    }
}
