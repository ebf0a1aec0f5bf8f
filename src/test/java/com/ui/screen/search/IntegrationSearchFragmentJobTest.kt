package com.ui.screen.search

import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.EditText
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.content.searchlist.repository.SearchListRepositoryImpl
import com.brilalin.bizplay.collabo.content.searchlist.repository.remote.SearchListRemoteDataSourceImpl
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.main.openContent
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.data.local.datasource.LocalImageSaveManager
import com.data.remote.datasource.RemoteImageDownloader
import com.data.remote.datasource.file.FileDownloadDatasource
import com.data.remote.datasource.file.FileViewerDataSourceImpl
import com.data.remote.datasource.search.ElasticSearchDatasourceImpl
import com.data.repository.file.FileRepositoryImpl
import com.domain.usecase.file.ActFileCheckUseCase
import com.domain.usecase.search.ElasticChattingFileSearchUseCase
import com.domain.usecase.search.ElasticChattingSearchUseCase
import com.domain.usecase.search.ElasticFileSearchUseCase
import com.domain.usecase.search.ElasticPostSearchUseCase
import com.domain.usecase.search.ElasticProjectSearchUseCase
import com.domain.usecase.search.ElasticRemarkSearchUseCase
import com.domain.usecase.search.ElasticTotalSearchUseCase
import com.ui.screen.search.model.IntegrationViewModelEvent
import core.data.manager.FuncDeployListManager
import core.data.pref.BizPref
import core.data.repository.CacheRepositoryImpl
import core.datastore.datasource.CacheDataSource
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.morningmate.flow.R
import org.junit.Rule
import org.robolectric.annotation.Config
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

/** Integrated search "All": a search word sends TOTAL_SEARCH_API for projects/posts and for chats, and the merged result is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class IntegrationSearchFragmentJobTest {
    @get:Rule val server = MockWebServer()

    @Test
    fun searchWordGivesTheMergedTotalResult() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // MockWebServer dispatches on its own threads, so the recorded bodies go into a
        // synchronized list.
        val bodies = Collections.synchronizedList(ArrayList<String>())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = LocalGateway.decodeForm(request.body.readUtf8())
                bodies += request.path + " " + body
                // Only the chat request is answered with no next page, which lets the two merged
                // flags be told apart below.
                val next = if (body.contains("\"TYPE\":\"CHAT\"")) "N" else "Y"
                return MockResponse().setBody("""{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[{"PROJECT_NEXT_PAGE_YN":"$next","CHAT_NEXT_PAGE_YN":"$next"}]}""")
            }
        }
        BizPref.Config.putBizUrl(context, server.url("/MobileGateway").toString())
        val fs = LocalGateway.flowService(context)
        val search = SearchListRepositoryImpl(SearchListRemoteDataSourceImpl(fs, context), ElasticSearchDatasourceImpl(fs, context))
        val io = Dispatchers.IO
        val files = FileRepositoryImpl(FileViewerDataSourceImpl(fs, context), FileDownloadDatasource(fs, context),
            RemoteImageDownloader(OkHttpClient(), io), LocalImageSaveManager(context, io), FuncDeployListManager(context), context)
        val viewModel = IntegrationSearchViewModel(ElasticProjectSearchUseCase(context, search, io), ElasticRemarkSearchUseCase(context, search, io),
            ElasticTotalSearchUseCase(context, search, io), ElasticPostSearchUseCase(context, search, io), ElasticFileSearchUseCase(context, search, io),
            ElasticChattingFileSearchUseCase(context, search, io), ElasticChattingSearchUseCase(context, search, io), ActFileCheckUseCase(files, io),
            CacheRepositoryImpl(CacheDataSource(PreferenceDataStoreFactory.create { File(context.filesDir, "cache.preferences_pb") })), FuncDeployListManager(context), context, SavedStateHandle())

        viewModel.setEvent(IntegrationViewModelEvent.Search("budget"))
        waitUntil { viewModel.state.totalItemRec.value != null }

        val result = viewModel.state.totalItemRec.value!!
        // Both responses set both flags, so these values show that the project flag is taken from
        // the non-chat reply (Y) and the chat flag from the chat reply (N).
        assertEquals(true, result.moreProjectYn)
        assertEquals(false, result.moreChattingYn)
        // Exactly two requests: one for projects and posts, and one for chats.
        assertEquals(2, bodies.size)
        bodies.forEach { assertEquals(it, true, it.startsWith("/MobileGateway/AOS/TOTAL_SEARCH_API") && it.contains("\"SEARCH_WORD\":\"budget\"")) }

        // The screen itself, opened under its tag as the project list opens it, sets up its search field's hint.
        BizPref.Config.putUserId(context, "user1")
        val activity = startMainScreen(context as Application)
        activity.mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo(IntegrationSearchFragment.FRAGMENT_TAG, Intent(), true))
        // Looked up anew on each call, because the fragment appears only after the display info
        // has been handled.
        val screen = { activity.supportFragmentManager.fragments.filterIsInstance<IntegrationSearchFragment>().singleOrNull() }
        waitUntil { screen()?.view != null }
        val field = screen()!!.requireView().findViewById<EditText>(R.id.et_search)
        // The hint proves the fragment's view was created and its setup ran.
        assertEquals(context.getString(R.string.g2b_search_hint), field.hint.toString())
        drawScreen(activity.window)
    }
}
