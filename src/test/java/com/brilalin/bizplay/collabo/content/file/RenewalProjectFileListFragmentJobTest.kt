/*
 * Two jobs that share a gateway reply listing one file. The first builds ProjectFileListViewModel
 * by hand from repositories that reach the gateway through its Retrofit instance and turns on the
 * file store and new file collection flags. It searches project 10 for a keyword and checks the
 * listed file, the request path and the body, then opens the screen over the main screen. The
 * second opens the upload search activity with its caller's extras, searches, ticks the found file
 * and taps Select. It then checks that the activity returns that file with RESULT_OK and finishes.
 */
package com.brilalin.bizplay.collabo.content.file

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.parcelableArrayList
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.content.file.viewmodel.ProjectFileListViewModel
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.main.openContent
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.brilalin.bizplay.collabo.retrofit.RetrofitCreator
import com.data.local.datasource.LocalImageSaveManager
import com.data.remote.datasource.RemoteImageDownloader
import com.data.remote.datasource.file.FileDownloadDatasource
import com.data.remote.datasource.file.FileViewerDataSourceImpl
import com.data.repository.UserRepositoryImpl
import com.data.repository.file.FileRepositoryImpl
import com.domain.usecase.user.GetBuyR001UseCase
import core.data.datasource.UserDataSource
import core.data.di.RetrofitModule
import core.data.manager.FuncDeployListManager
import core.data.repository.FuncDeployListRepositoryImpl
import core.datastore.datasource.calendar.GoogleGoogleCalendarCacheDataSourceImpl
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import core.domain.usecase.GetFuncDeployListUseCase
import core.domain.usecase.SetFuncDeployListUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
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

/**
 * Project files (file store + new file collection deployed): a name search in a project's file box goes out as
 * ACT_FILE_LIST and lists its files; the search opened for an upload picks a found file and hands it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class RenewalProjectFileListFragmentJobTest {
    /**
     * The lambda ignores the request code, so every request gets the same one-file reply.
     */
    private val gateway = LocalGateway { """{"NEXT_YN":"N",
        "ATCH_REC":[{"ATCH_SRNO":"71","ORCP_FILE_NM":"budget.xlsx"}]}""" }

    /**
     * Runs after each test, also when an assertion has failed.
     */
    @After fun stop() = gateway.shutdown()

    @Test
    fun projectFilesAreSearchedByName() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        gateway.start(context)
        // The deploy list switches on the file store and new file collection features before the
        // view model is built.
        val deploy = FuncDeployListRepositoryImpl(FuncDeployListManager(context)).apply { setFuncDeployList("""{"FILE_STORE":"Y","NEW_FILE_COLLECTION":"Y"}""") }
        // The file and user services below both come from this Retrofit instance, so their
        // requests reach the local gateway.
        val retrofit = LocalGateway.retrofit(context)
        val flowService = RetrofitCreator.createFlowService(retrofit)
        val files = FileRepositoryImpl(FileViewerDataSourceImpl(flowService, context), FileDownloadDatasource(flowService, context),
            RemoteImageDownloader(OkHttpClient(), Dispatchers.IO), LocalImageSaveManager(context, Dispatchers.IO), FuncDeployListManager(context), context)
        val cache = GoogleGoogleCalendarCacheDataSourceImpl(PreferenceDataStoreFactory.create { File(context.filesDir, "calendarCache.preferences_pb") })
        // The same cache instance fills both cache parameters of UserRepositoryImpl.
        val users = UserRepositoryImpl(UserDataSource(RetrofitModule.provideUserService(retrofit), context), cache, cache, context)
        val viewModel = ProjectFileListViewModel(context, files, GetBuyR001UseCase(users), GetFuncDeployListUseCase(deploy), SetFuncDeployListUseCase(deploy))
        // Set before search(); the body check below expects them as COLABO_SRNO and SRCH_WORD.
        viewModel.collaboSrNo = "10"
        viewModel.keyword = "budget"
        var shown: List<ProjectFileData>? = null
        val screen = CoroutineScope(Dispatchers.Main)
        // zipList emits pairs; only the first part, the file list, is kept.
        screen.launch { viewModel.zipList.collect { shown = it.first } }

        viewModel.search()
        // shown stays null until the first emission arrives.
        waitUntil { shown != null }
        // Cancelling stops the collector so it does not outlive the check.
        screen.cancel()

        assertEquals(listOf("71" to "budget.xlsx"), shown!!.map { it.atchSrno to it.orcpFileNm })
        // takeRequest returns the first request the server recorded, so this passes only if
        // nothing else reached the gateway before the file list request.
        assertEquals("/MobileGateway/AOS/ACT_FILE_LIST", gateway.server.takeRequest().path)
        // getValue throws if no ACT_FILE_LIST body was recorded.
        val body = gateway.sent.getValue("ACT_FILE_LIST")
        assertTrue(body, body.contains("\"COLABO_SRNO\":\"10\"") && body.contains("\"SRCH_WORD\":\"budget\""))
        // the job's screen, opened over the main screen's tabs as the program opens it, and drawn
        val main = startMainScreen(context)
        main.openContent("RenewalProjectFileListFragment")
        drawScreen(main.window)
    }

    @Test
    fun aFileFoundForAnUploadIsPickedAndHandedBack() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // This local gateway shadows the shared field and is started and shut down within this
        // test.
        val gateway = LocalGateway { """{"NEXT_YN":"N","ATCH_REC":[{"ATCH_SRNO":"71","ORCP_FILE_NM":"budget.xlsx"}]}""" }.start(context)
        FuncDeployListRepositoryImpl(FuncDeployListManager(context)).setFuncDeployList("""{"FILE_STORE":"Y","NEW_FILE_COLLECTION":"Y"}""")
        // as ProjectFileListActivity's search button opens it
        val intent = Intent(context, ProjectFileSearch::class.java).putExtra("COLABO_SRNO", "10")
            .putExtra("IS_UPLOAD", true).putExtra("FILE_COUNT", 2).putParcelableArrayListExtra("FILE_LIST", arrayListOf<ProjectFileData>())
        val activity = Robolectric.buildActivity(ProjectFileSearch::class.java, intent).setup().get()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.fl_container) as ProjectFileSearchFragment
        screen.binding.searchView.editText.setText("budget")
        // onEditorAction with IME_ACTION_SEARCH acts as pressing the keyboard's search key on the
        // typed word.
        screen.binding.searchView.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = screen.binding.recyclerView
        // The single result must be in the adapter before row 0's holder can be looked up.
        waitUntil { list.adapter!!.itemCount == 1 }
        // Tapping the row's text group ticks that file for the upload.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_file_text_group).performClick()
        drawScreen(activity.window)
        // the ticked row shows the Select button with its count
        assertEquals(View.VISIBLE to "Select (1)", screen.binding.tvSelectFileList.run { visibility to text.toString() })
        // Select is expected to put the ticked files into the result and finish the activity.
        screen.binding.tvSelectFileList.performClick()

        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Only the file ids are compared, so other fields carried in the returned list are not
        // checked.
        assertEquals(listOf("71"), parcelableArrayList(result, "FILE_LIST", ProjectFileData::class.java)!!.map { it.atchSrno })
        assertTrue(activity.isFinishing)
        gateway.shutdown()
    }
}
