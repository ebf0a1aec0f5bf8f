/*
 * Builds a PublicLinkViewModel by hand on a repository whose service reaches a MockWebServer, and
 * collects its side effects on the main dispatcher. It checks the link request's path and body,
 * and the link, open range and sharable flag placed in the view state. It also checks the QR side
 * effect that a QR button event emits. It then shows the sheet for the same project over the main
 * screen, with every request given the same reply, and draws its dialog window.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.OpenRange
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkEvent
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkSideEffect
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkViewState.InviteType
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.data.remote.datasource.project.ProjectDatasourceImpl
import com.data.repository.ProjectRepositoryImpl
import com.domain.usecase.project.CreatePublicLinkUseCase
import com.domain.usecase.project.DeletePublicLinkUseCase
import com.domain.usecase.project.GetPublicLinkUseCase
import core.data.pref.BizPref
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.waitUntil
import org.robolectric.Shadows.shadowOf

/**
 * Job 32: the project's public-link sheet loads the invitation link and its open range from the gateway,
 * and the QR button hands the project title and link on to the QR screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class PublicLinkBottomSheetDialogFragmentJobTest {
    /**
     * As a JUnit rule the server is started before the test and shut down after it.
     */
    @get:Rule val server = MockWebServer()

    @Test
    fun loadsTheProjectLinkAndOpensItsQrCode() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The stored base URL is pointed at the mock server so the service's requests go there.
        BizPref.Config.putBizUrl(app, server.url("/").toString())
        val reply = """{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[{"INVT_URL":"https://team.example/i/abc","PUBLIC_LINK_PERMISSION":"P_ALL"}]}"""
        // enqueue answers exactly one request; the sheet's requests later are answered by the
        // dispatcher set below.
        server.enqueue(MockResponse().setBody(reply))
        val flowService = LocalGateway.flowService(app)
        val repository = ProjectRepositoryImpl(ProjectDatasourceImpl(flowService, app))
        // The saved state supplies the project number sent in the request body and the title that
        // reappears in the QR effect.
        val viewModel = PublicLinkViewModel(
            SavedStateHandle(mapOf("COLABO_SRNO" to "11", "TITLE" to "Team")), app,
            GetPublicLinkUseCase(repository, Dispatchers.IO), CreatePublicLinkUseCase(repository, Dispatchers.IO),
            DeletePublicLinkUseCase(repository, Dispatchers.IO),
        )
        val effects = ArrayList<PublicLinkSideEffect>()
        // Launched before the QR event so the collector is already running when the effect is
        // emitted.
        val collector = CoroutineScope(Dispatchers.Main).apply { launch { viewModel.sideEffect.collect { effects += it } } }

        // takeRequest blocks for up to ten seconds and returns null on timeout, which the !! turns
        // into a failure.
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/MobileGateway/AOS/ACT_PUBLIC_LINK_R001", request.path)
        // The body is decoded with LocalGateway.decodeForm before the JSON field is matched.
        val body = LocalGateway.decodeForm(request.body.readUtf8())
        assertTrue(body, body.contains("\"COLABO_SRNO\":\"11\""))
        waitUntil { viewModel.viewState.value.link.isNotEmpty() }
        val state = viewModel.viewState.value
        assertEquals("https://team.example/i/abc", state.link)
        // P_ALL in the reply is expected to map to AnyoneWithLink and to a sharable link.
        assertEquals(OpenRange.AnyoneWithLink, state.setting.openRange)
        assertTrue(state.setting.sharable)

        viewModel.event(PublicLinkEvent.ClickButtons(InviteType.QRCode))
        // Idling the main looper lets the collector add the QR effect to the list before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PublicLinkSideEffect.QRCode("Team", "https://team.example/i/abc")), effects)
        // Stops the collector before the sheet part begins.
        collector.cancel()
        // the sheet for the same project, shown over the main screen (its requests answered) and drawn
        server.dispatcher = object : Dispatcher() { override fun dispatch(request: RecordedRequest) = MockResponse().setBody(reply) }
        val sheet = PublicLinkBottomSheetDialogFragment.newInstance(PublicLinkBottomSheetDialogFragment.ViewType.Invite, "11", projectTitle = "Team")
        sheet.show(startMainScreen(app).supportFragmentManager, "PublicLinkBottomSheetDialogFragment")
        // The window is only there once the sheet has created its dialog, hence the wait.
        drawScreen(waitFor { sheet.dialog?.window })
    }
}
