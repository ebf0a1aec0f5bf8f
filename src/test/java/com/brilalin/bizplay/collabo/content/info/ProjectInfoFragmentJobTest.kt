package com.brilalin.bizplay.collabo.content.info

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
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

/** Job 20: the project info page (opened from the feed's "see more") shows the project and, when some wait, its join-request row. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Collabo::class, shadows = [ProviderInstallingInstrumentation::class])
class ProjectInfoFragmentJobTest {
    private val bodies = ArrayList<String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val detail = request.path!!.endsWith("/AOS/COLABO2_DETAIL_R001")
                if (detail) synchronized(bodies) { bodies += request.body.readUtf8() }
                return MockResponse().setBody(
                    if (detail) """{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[{"JOIN_CNT":"3"}]}"""
                    else """{"RSLT_CD":"0000","RESP_DATA":[]}"""
                )
            }
        }
        start()
    }

    @After fun stop() = server.shutdown()

    @Test
    fun infoShowsTheProjectAndItsJoinRequests() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        BizPref.Config.putBizUrl(app, server.url("/MobileGateway").toString())
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val activity = startMainScreen(app)

        // as DetailViewFragment.onProjectSeemoreClick posts it
        val extra = Extra_DetailView(app).apply { Param.setCollaboSrNo("4321"); Param.setProjectName("Roadmap") }
        val item = CollaboDetailViewItem().apply { COLABO_SRNO = "4321"; TTL = "Roadmap"; BG_COLOR_CD = "1" }
        val intent = Intent().putExtras(extra.bundle).putExtra("detailViewItem", item).putExtra("managerCount", 1).putExtra("PROJECT_END", false)
        activity.mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ProjectInfoFragment", intent, true))

        val view = { activity.supportFragmentManager.fragments.filterIsInstance<ProjectInfoFragment>().single().requireView() }
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (view().findViewById<View>(R.id.ll_join_participant).visibility != View.VISIBLE) Thread.sleep(50)
        }
        assertEquals("Roadmap", view().findViewById<TextView>(R.id.tv_project_title).text.toString())
        assertTrue(synchronized(bodies) { bodies.joinToString() }.contains("4321"))
        assertEquals(View.VISIBLE, view().findViewById<View>(R.id.ll_join_participant).visibility)
    }
}
