package com.ui.screen.note

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.main.openContent
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.brilalin.bizplay.collabo.retrofit.RetrofitCreator
import com.data.remote.datasource.note.RemoteNoteDataSourceImpl
import com.data.remote.datasource.note.RemoteNoteSocketDataSourceImpl
import com.data.repository.note.NoteRepositoryImpl
import com.ui.screen.note.socket.SocketManager
import core.data.manager.FuncDeployListManager
import org.junit.After
import org.junit.Assert.assertEquals
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.waitUntil
import org.robolectric.annotation.Config
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notes: the received-notes list of the note box is fetched (ACT_RECEIVED_MESSAGE_READ) and shown as read/unread items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class NoteContentFragmentJobTest {
    private val gateway = LocalGateway { """{"NEXT_YN":"N","NOT_READ_CNT":"1",
        "RECEIVED_MESSAGE_REC":[{"MESSAGE_SRNO":"501","RGSR_NM":"Park","TTL":"Weekly report","READ_DTTM":""},
        {"MESSAGE_SRNO":"502","RGSR_NM":"Choi","TTL":"Lunch","READ_DTTM":"20240101","BOOKMARK_YN":"Y"}]}""" }

    @After fun stop() = gateway.shutdown()

    @Test
    fun receivedNotesAreListed() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        gateway.start(context)
        val retrofit = LocalGateway.retrofit(context)
        val repository = NoteRepositoryImpl(
            RemoteNoteDataSourceImpl(RetrofitCreator.createFlowService(retrofit), RetrofitCreator.createFlowApiService(retrofit), context),
            RemoteNoteSocketDataSourceImpl(SocketManager(context), context), FuncDeployListManager(context), context)
        val viewModel = NoteContentViewModel(context, repository)

        viewModel.getNoteContents()
        waitUntil { viewModel.viewState.listItem.value!!.isNotEmpty() }

        val items = viewModel.viewState.listItem.value!!
        assertEquals(listOf("Weekly report" to false, "Lunch" to true), items.map { it.ttl to it.isRead })
        assertEquals(true, items[1].isBookmark)
        assertEquals("/MobileGateway/AOS/ACT_RECEIVED_MESSAGE_READ", gateway.server.takeRequest().path)
        // the job's screen, opened over the main screen's tabs as the program opens it, and drawn
        val main = startMainScreen(context)
        main.openContent("NoteListFragment")
        drawScreen(main.window)
    }
}
