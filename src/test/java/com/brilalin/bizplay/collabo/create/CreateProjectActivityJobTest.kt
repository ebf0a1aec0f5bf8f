package com.brilalin.bizplay.collabo.create

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.ProviderInstallingInstrumentation
import core.data.pref.BizPref
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.URLDecoder

/** Job 17: a project named on the create screen is sent as COLABO2_C102 and its new number goes back to the opener. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Collabo::class, shadows = [ProviderInstallingInstrumentation::class])
class CreateProjectActivityJobTest {
    private val created = ArrayList<RecordedRequest>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val create = request.path!!.endsWith("/MobileGateway/AOS/COLABO2_C102")
                if (create) synchronized(created) { created += request }
                return MockResponse().setBody(
                    if (create) """{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[{"COLABO_SRNO":"77"}]}"""
                    else """{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[]}"""
                )
            }
        }
        start()
    }

    @After fun stop() = server.shutdown()

    @Test
    fun createSendsTheTitleAndReturnsTheProjectNumber() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        BizPref.Config.putBizUrl(app, server.url("/MobileGateway").toString())
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")

        // as CollaboListFragment.openCreateProject opens it
        val intent = Intent(app, CreateProjectActivity::class.java).putExtra("SHOW_OPEN_PROJECT", true).putExtra("REQUEST_CODE", 1001)
        val activity = Robolectric.buildActivity(CreateProjectActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.et_project_name).setText("Launch plan")
        activity.findViewById<View>(R.id.fl_create_project).performClick()

        repeat(100) { if (!activity.isFinishing) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        val request = synchronized(created) { created.single() }
        val json = URLDecoder.decode(URLDecoder.decode(request.body.readUtf8().substringAfter("JSONData="), "UTF-8"), "UTF-8")
        assertTrue(json, json.contains("\"TTL\":\"Launch plan\"") && json.contains("user1"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("77", shadowOf(activity).resultIntent.getStringExtra("COLABO_SRNO"))
    }
}
