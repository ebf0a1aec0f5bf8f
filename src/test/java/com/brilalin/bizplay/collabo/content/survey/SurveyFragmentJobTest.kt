/*
 * Drives SurveyViewModel through the real repository and remote data source, whose requests reach
 * a MockWebServer, and checks both the request sent and the surveyLink state each reply leaves.
 * The two calls share one view model and run in order. The second wait must therefore look for an
 * Error, not merely a change, because the Success from the first call is still held until the
 * second answer lands. Opening the screen afterwards checks only that it opens and draws without
 * throwing.
 */
package com.brilalin.bizplay.collabo.content.survey

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.content.survey.data.SurveyError
import com.brilalin.bizplay.collabo.content.survey.repository.SurveyRepositoryImpl
import com.brilalin.bizplay.collabo.content.survey.repository.datasource.SurveyRemoteDataSourceImpl
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.main.openContent
import com.brilalin.bizplay.collabo.main.startMainScreen
import core.data.pref.BizPref
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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

/**
 * Job 33: the survey screen (SurveyFragment) asks the gateway for the survey's answer-result link through its view model,
 * then loads that link; a refused answer becomes the matching survey error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class SurveyFragmentJobTest {
    @get:Rule val server = MockWebServer()

    @Test
    fun asksForTheAnswerLinkAndMapsTheReply() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Points the app's base URL at the mock server's root, so the request path checked below
        // is whatever the data source appends to it.
        BizPref.Config.putBizUrl(app, server.url("/").toString())
        val flowService = LocalGateway.flowService(app)
        val viewModel = SurveyViewModel(SurveyRepositoryImpl(SurveyRemoteDataSourceImpl(flowService, app)), app)

        // Queued before the call so the answer is waiting when the request arrives; each call
        // consumes one queued reply, in order.
        server.enqueue(MockResponse().setBody("""{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[{"MOVE_YN":"Y","SURVEY_ANSWER_RESULT_LINK":"https://survey.example/r/1"}]}"""))
        viewModel.getSurveyAnswerLink("11", "22")
        // Waits up to 10 seconds; a timeout gives null, and the !! then fails the test.
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/MobileGateway/AOS/ACT_FIND_SURVEY_ANSWER_RESULT_LINK", request.path)
        val body = LocalGateway.decodeForm(request.body.readUtf8())
        assertTrue(body, body.contains("\"COLABO_SRNO\":\"11\"") && body.contains("\"COLABO_COMMT_SRNO\":\"22\""))
        assertEquals(UiState.Success("https://survey.example/r/1"), await(viewModel) { it is UiState.Success<*> })

        // MOVE_YN N with ERR_CD NO_SURVEY is the reply that must map to SurveyError.NoSurvey.
        server.enqueue(MockResponse().setBody("""{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[{"MOVE_YN":"N","ERR_CD":"NO_SURVEY"}]}"""))
        viewModel.getSurveyAnswerLink("11", "22")
        assertEquals(UiState.Error(SurveyError.NoSurvey), await(viewModel) { it is UiState.Error<*> })
        // the job's screen, opened over the main screen's tabs as the program opens it, and drawn
        val main = startMainScreen(app)
        main.openContent("SurveyFragment")
        drawScreen(main.window)
    }

    private fun await(viewModel: SurveyViewModel, done: (UiState<String>) -> Boolean): UiState<String> {
        waitUntil { done(viewModel.surveyLink.value) }
        return viewModel.surveyLink.value
    }
}
