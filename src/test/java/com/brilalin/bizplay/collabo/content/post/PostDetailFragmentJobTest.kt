package com.brilalin.bizplay.collabo.content.post

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.host.ProviderInstallingInstrumentation
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.startMainScreen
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.URLDecoder

/** Job 22: a post opened from a list (FTH-tag PostDetailFragment) is read with COLABO2_R104 and its remarks are asked for. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Collabo::class, shadows = [ProviderInstallingInstrumentation::class])
class PostDetailFragmentJobTest {
    private val sent = ArrayList<String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                synchronized(sent) { sent += path.substringAfterLast('/') + " " + URLDecoder.decode(URLDecoder.decode(request.body.readUtf8(), "UTF-8"), "UTF-8") }
                return MockResponse().setBody(
                    if (path.endsWith("/AOS/COLABO2_R104")) """{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[{"NEXT_YN":"N",
                        "COMMT_REC":[{"COLABO_SRNO":"4321","COLABO_COMMT_SRNO":"9","CNTN":"Kick-off notes","RGSR_NM":"Kim"}]}]}"""
                    else """{"RSLT_CD":"0000","RESP_DATA":[]}"""
                )
            }
        }
        start()
    }

    @After fun stop() = server.shutdown()

    @Test
    fun postAndItsRemarksAreRequested() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        BizPref.Config.putBizUrl(app, server.url("/MobileGateway").toString())
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val activity = startMainScreen(app)

        // as the task list's item click posts it
        val extra = Extra_PostDetailView(activity).apply { Param.setCollaboSrNo("4321"); Param.setCollaboPostSrno("9") }
        activity.mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("PostDetailFragment", Intent().putExtras(extra.bundle), true))

        val fragment = { activity.supportFragmentManager.fragments.filterIsInstance<PostDetailFragment>().single() }
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (fragment().postViewItem == null) Thread.sleep(50)
        }
        val log = synchronized(sent) { sent.toList() }
        val post = log.single { it.startsWith("COLABO2_R104 ") }
        assertTrue(post, post.contains("4321") && post.contains("\"9\""))
        assertEquals("Kick-off notes", fragment().postViewItem!!.CNTN)
        // the remark list of the same post goes out too
        assertTrue(log.joinToString("\n"), log.any { !it.startsWith("COLABO2_R104 ") && it.contains("4321") && it.contains("9") })
    }
}
