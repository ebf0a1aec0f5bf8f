/*
 * Fetches the first page of bookmarked posts through the program's real stack and checks both the
 * result and the request. GatherViewModel runs on the real repository and remote data source,
 * which use a FlowService built on LocalGateway's URL. The test checks the Success state it posts,
 * the request path and the form body sent. It then opens the bookmarks screen over the main screen
 * and draws it.
 */
package com.brilalin.bizplay.collabo.gatherview

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.content.post.repository.PostListRepositoryImpl
import com.brilalin.bizplay.collabo.content.post.repository.remote.PostListRemoteDataSourceImpl
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.gatherview.domain.PostListItem
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.main.openContent
import com.brilalin.bizplay.collabo.main.startMainScreen
import core.data.manager.FuncDeployListManager
import core.data.repository.FuncDeployListRepositoryImpl
import core.domain.usecase.GetFuncDeployListUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.waitUntil
import org.robolectric.annotation.Config
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Bookmarks (gathered view): the first page of bookmarked posts comes from COLABO2_BRING_R001 into the list state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class BringPostListFragmentJobTest {
    /**
     * The reply ignores the code, so every request gets this row; NEXT_YN "Y" should appear as
     * nextYn on the page.
     */
    private val gateway = LocalGateway { """{"NEXT_YN":"Y",
        "COMMT_REC":[{"COLABO_SRNO":"10","COLABO_COMMT_SRNO":"99","RGSR_NM":"Han","COLABO_TTL":"Sales","COMMT_TTL":"Q3 plan"}]}""" }

    @After fun stop() = gateway.shutdown()

    @Test
    fun bookmarkedPostsAreLoaded() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        gateway.start(context)
        // The service reads the gateway URL from BizPref, so it must be built after start() has
        // stored that URL.
        val flowService = LocalGateway.flowService(context)
        val viewModel = GatherViewModel(PostListRepositoryImpl(PostListRemoteDataSourceImpl(flowService, context)),
            GetFuncDeployListUseCase(FuncDeployListRepositoryImpl(FuncDeployListManager(context))), context)

        viewModel.getBringPostR001(pgNo = "1", pgPerCnt = "20")
        // The wait also ends on Error, so a failed load makes the cast below throw right away
        // instead of running out the wait.
        waitUntil { viewModel.postListLiveData.value is UiState.Success || viewModel.postListLiveData.value is UiState.Error<*> }

        val page = (viewModel.postListLiveData.value as UiState.Success<PostListItem>).data!!
        assertEquals("Y", page.nextYn)
        assertEquals(listOf("99" to "Q3 plan"), page.postViewItemList.map { it.colaboCommtSrno to it.commtTtl })
        // start() used the default path "/MobileGateway", and takeRequest returns the oldest
        // recorded request, so this checks the view model's call.
        assertEquals("/MobileGateway/AOS/COLABO2_BRING_R001", gateway.server.takeRequest().path)
        // getValue throws if nothing came under this code; the dispatcher stores the body decoded
        // twice, so its JSON quotes can be matched as plain text.
        val body = gateway.sent.getValue("COLABO2_BRING_R001")
        assertTrue(body, body.contains("\"PG_PER_CNT\":\"20\""))
        // the job's screen, opened over the main screen's tabs as the program opens it, and drawn
        val main = startMainScreen(context)
        // The screen is opened by its name, as the program opens it.
        main.openContent("BringPostListFragment")
        drawScreen(main.window)
    }
}
