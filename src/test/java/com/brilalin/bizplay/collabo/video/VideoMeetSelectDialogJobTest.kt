/*
 * Builds the video view model by hand against a local gateway and a deploy list holding only
 * GOOGLE_MEET "Y". It checks that exactly one meeting type is enabled. It then checks that a
 * Google Meet request is sent as FLOW_GOOGLE_MEET_C001 with a start time in its body, and that the
 * join URL from the reply is exposed. Last, it shows the selection dialog in a host activity and
 * checks that only the Google Meet row is visible.
 */
package com.brilalin.bizplay.collabo.video

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.host.drawScreen
import com.data.remote.datasource.video.VideoRemoteDataSourceImpl
import com.domain.usecase.video.CreateJitsiRoomUseCase
import com.domain.usecase.video.GetGoogleMeetUseCase
import com.domain.usecase.video.GetZoomTokenUseCase
import core.data.manager.FuncDeployListManager
import core.data.repository.FuncDeployListRepositoryImpl
import core.domain.usecase.GetFuncDeployListUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.test.TestInAppUpdateActivity
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.waitUntil
import org.robolectric.annotation.Config
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Video meeting: with Google Meet deployed for the team, the meeting dialog offers Google Meet alone (no Zoom row while
 * its flags are off) and its view model opens a meeting (FLOW_GOOGLE_MEET_C001).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class VideoMeetSelectDialogJobTest {
    /**
     * Every message gets this reply regardless of name; vcJoinUrl below reads VC_JOIN_URL from it.
     */
    private val gateway = LocalGateway { """{"VC_SRNO":"9","VC_JOIN_URL":"https://meet.example/abc"}""" }

    @After fun stop() = gateway.shutdown()

    @Test
    fun googleMeetIsOfferedAndOpened() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        gateway.start(context)
        // The deploy list is filled before the use case and view model are built from it; with
        // only GOOGLE_MEET set, enabledVideoMeetSize is 1.
        val deploy = FuncDeployListRepositoryImpl(FuncDeployListManager(context)).apply { setFuncDeployList("""{"GOOGLE_MEET":"Y"}""") }
        val flowService = LocalGateway.flowService(context)
        val repository = VideoRepositoryImpl(flowService, VideoRemoteDataSourceImpl(context, flowService), context)
        // Each use case gets Dispatchers.IO, so the request completes off the test thread, which
        // is why the LiveData is polled below.
        val viewModel = VideoViewModel(repository, GetGoogleMeetUseCase(repository, Dispatchers.IO), GetZoomTokenUseCase(repository, Dispatchers.IO),
            GetFuncDeployListUseCase(deploy), CreateJitsiRoomUseCase(repository, Dispatchers.IO), context)
        assertEquals(1, viewModel.enabledVideoMeetSize)

        viewModel.requestGoogleMeetC001()
        waitUntil { viewModel.responseGoogleMeetC001.value != null }

        assertEquals("https://meet.example/abc", viewModel.responseGoogleMeetC001.value?.vcJoinUrl)
        // MockWebServer hands out recorded requests in order, so this checks the first request the
        // gateway received.
        assertEquals("/MobileGateway/AOS/FLOW_GOOGLE_MEET_C001", gateway.server.takeRequest().path)
        // Map.getValue throws if no FLOW_GOOGLE_MEET_C001 body was recorded.
        val body = gateway.sent.getValue("FLOW_GOOGLE_MEET_C001")
        assertTrue(body, body.contains("\"VC_START_DTTM\""))

        val host = Robolectric.buildActivity(TestInAppUpdateActivity::class.java).setup().get()
        val dialog = VideoMeetSelectDialog.newInstance(viewModel, false)
        dialog.show(host.supportFragmentManager, "video")
        // Idling runs the pending show transaction so that requireView has a view.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = dialog.requireView()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.cl_google_meet).visibility)
        // Every other provider row must be GONE while its flag is absent from the deploy list.
        for (row in listOf(R.id.cl_zoom, R.id.cl_zoom_jwt, R.id.cl_zoom_web, R.id.cl_teams, R.id.cl_webex, R.id.cl_jitsi)) {
            assertEquals(View.GONE, sheet.findViewById<View>(row).visibility)
        }
        drawScreen(dialog.dialog!!.window!!)
        dialog.dismiss()
        gateway.shutdown()
    }
}
