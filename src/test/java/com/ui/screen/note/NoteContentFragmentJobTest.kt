/*
 * Robolectric job tests of the note screens against a LocalGateway. The received-notes list and
 * its read state are checked through NoteContentViewModel and NoteListFragment, along with a
 * refused read-all that keeps the red dot. NoteUserViewModel must retry a receivers page that
 * failed. NoteWriteActivity must show the receivers passed to it, list them and filter them by
 * search. The class-level gateway answers every code with the same two-note list and is shut down
 * after each test, while tests that need other answers start their own and stop it in finally.
 * noteRepository builds the repository by hand over a gateway's Retrofit, so the view models can
 * be created directly.
 */
package com.ui.screen.note

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.main.openContent
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.brilalin.bizplay.collabo.retrofit.RetrofitCreator
import com.data.remote.datasource.note.RemoteNoteDataSourceImpl
import com.data.remote.datasource.note.RemoteNoteSocketDataSourceImpl
import com.data.repository.note.NoteRepositoryImpl
import com.ui.screen.note.model.NoteDetailReceiveUser
import com.ui.screen.note.model.PrevProc
import com.ui.screen.note.socket.SocketManager
import com.morningmate.flow.R
import core.data.manager.FuncDeployListManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import org.robolectric.annotation.Config
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Notes: the received-notes list of the note box is fetched (ACT_RECEIVED_MESSAGE_READ) and shown as read/unread items;
 * the note writer shows its chosen receivers, whose row lists them, and they are searched there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class NoteContentFragmentJobTest {
    /**
     * The lambda ignores the code. Note 501 has an empty READ_DTTM and note 502 has a date and
     * BOOKMARK_YN "Y", which the test expects to read as unread, read and bookmarked.
     */
    private val gateway = LocalGateway { """{"NEXT_YN":"N","NOT_READ_CNT":"1",
        "RECEIVED_MESSAGE_REC":[{"MESSAGE_SRNO":"501","RGSR_NM":"Park","TTL":"Weekly report","READ_DTTM":""},
        {"MESSAGE_SRNO":"502","RGSR_NM":"Choi","TTL":"Lunch","READ_DTTM":"20240101","BOOKMARK_YN":"Y"}]}""" }

    @After fun stop() = gateway.shutdown()

    /** The note repository, wired as Hilt wires it, against the local gateway. */
    private fun noteRepository(context: Context): NoteRepositoryImpl {
        // Each test calls this only after starting its gateway.
        val retrofit = LocalGateway.retrofit(context)
        return NoteRepositoryImpl(
            RemoteNoteDataSourceImpl(RetrofitCreator.createFlowService(retrofit), RetrofitCreator.createFlowApiService(retrofit), context),
            RemoteNoteSocketDataSourceImpl(SocketManager(context), context), FuncDeployListManager(context), context)
    }

    @Test
    fun receivedNotesAreListed() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        gateway.start(context)
        val repository = noteRepository(context)
        val viewModel = NoteContentViewModel(context, repository)

        // The fetch runs asynchronously, hence the waitUntil on the list.
        viewModel.getNoteContents()
        waitUntil { viewModel.viewState.listItem.value!!.isNotEmpty() }

        val items = viewModel.viewState.listItem.value!!
        // READ_DTTM "" maps to false and "20240101" to true.
        assertEquals(listOf("Weekly report" to false, "Lunch" to true), items.map { it.ttl to it.isRead })
        assertEquals(true, items[1].isBookmark)
        // takeRequest gives the earliest recorded request, so the note fetch must be the first
        // call made to this gateway.
        assertEquals("/MobileGateway/AOS/ACT_RECEIVED_MESSAGE_READ", gateway.server.takeRequest().path)
        // the job's screen, opened over the main screen's tabs as the program opens it, and drawn
        val main = startMainScreen(context)
        val list = main.openContent("NoteListFragment")
        // a note tapped in the list opens its detail over the list, which hides the other note below it
        val rows = waitFor { list.view!!.findViewById<RecyclerView>(R.id.rv_note_list)?.takeIf { it.childCount == 2 } }
        rows.getChildAt(0).performClick()
        // The detail must be resumed before the screen is sampled.
        waitFor { main.supportFragmentManager.findFragmentByTag("NoteDetailFragment")?.takeIf { it.isResumed } }
        val photo = rows.getChildAt(1).findViewById<View>(R.id.iv_profile)
        val at = IntArray(2).also { photo.getLocationInWindow(it) }
        // The second row's photo center, in window coordinates, must draw white, showing that the
        // detail covers the list.
        assertEquals(Color.WHITE, drawScreen(main.window).getPixel(at[0] + photo.width / 2, at[1] + photo.height / 2))
    }

    /** "Read all" that the server refuses leaves an unread note marked unread in the list. */
    @Test
    fun aRefusedReadAllLeavesTheNoteUnread() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Read-all gets result code 9000, while every other code gets one unread note.
        val gateway = LocalGateway {
            if (it == "ACT_READ_ALL_MESSAGE_UPDATE") """{"RSLT_CD":"9000","RSLT_MSG":"Not updated","RESP_DATA":[]}"""
            else """{"NEXT_YN":"N","NOT_READ_CNT":"1","RECEIVED_MESSAGE_REC":[{"MESSAGE_SRNO":"501","RGSR_NM":"Park","TTL":"Weekly report","READ_DTTM":""}]}"""
        }.start(context)
        try {
            val main = startMainScreen(context)
            val list = main.openContent("NoteListFragment")
            val rows = waitFor { list.view!!.findViewById<RecyclerView>(R.id.rv_note_list)?.takeIf { it.childCount == 1 } }
            // Finds the fragment that owns the list's RecyclerView.
            val content = FragmentManager.findFragment<NoteContentFragment>(rows)
            content.requireView().findViewById<View>(R.id.tv_note_all_read).performClick()

            // Waits for both the request to be sent and loading to finish, so the list reflects
            // the refusal.
            waitUntil { gateway.sent.containsKey("ACT_READ_ALL_MESSAGE_UPDATE") && content.contentViewModel.loadingProgress.value == false }
            drawScreen(main.window)
            // A visible red dot means the note is still unread.
            assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.v_red_dot).visibility)
        } finally {
            gateway.shutdown()
        }
    }

    /** A note's next page of receivers that fails is asked for again on the next scroll, not skipped. */
    @Test
    fun aFailedNextPageOfReceiversIsAskedForAgain() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Counts every request to the gateway, of any code.
        var calls = 0
        val gateway = LocalGateway {
            // Only the second request fails. The first and third return one user each, "park1" and
            // "park3", with NEXT_YN "Y".
            if (++calls == 2) """{"RSLT_CD":"9000","RSLT_MSG":"Busy","RESP_DATA":[]}"""
            else """{"NEXT_YN":"Y","WHO_RECEIVED_MESSAGE_REC":[{"USER_ID":"park$calls","USER_NM":"Park"}]}"""
        }.start(context)
        try {
            val viewModel = NoteUserViewModel(noteRepository(context))
            viewModel.messageSrno = "501"

            // First page, call 1.
            viewModel.requestNoteReceivedUser()
            waitUntil { viewModel.noteList.value!!.size == 1 }
            // true asks for the next page, which is call 2 and fails.
            viewModel.requestNoteReceivedUser(true)
            waitUntil { calls == 2 && viewModel.loadingProgress.value == false }
            // The retry is call 3 and succeeds, bringing the list to 2 users.
            viewModel.requestNoteReceivedUser(true)
            waitUntil { viewModel.noteList.value!!.size == 2 }

            // The recorded request still asks for page 2, so the failed page was not counted as
            // loaded.
            assertTrue(gateway.sent.getValue("ACT_WHO_RECEIEVED_MESSAGE_READ").contains("\"PG_NO\":\"2\""))
        } finally {
            gateway.shutdown()
        }
    }

    @Test
    fun theWriterShowsItsReceiversAndTheirRowSearchesThem() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // No answers are set; this test needs no server replies.
        val gateway = LocalGateway().start(context)
        val receivers = arrayListOf(NoteDetailReceiveUser("park1", "Park", "U", ""), NoteDetailReceiveUser("choi1", "Choi", "U", ""))
        // as ProjectInfoFragment opens it for a project's readers
        val intent = Intent(context, NoteWriteActivity::class.java).putExtra("RECEIVED_USER", receivers).putExtra("PROC", PrevProc.FM())
        val activity = Robolectric.buildActivity(NoteWriteActivity::class.java, intent).setup().get()
        // Runs the work posted to the main looper so the receiver rows exist.
        shadowOf(Looper.getMainLooper()).idle()
        // The receivers row has one child per receiver passed in, in order.
        val names = activity.binding.llReceiveUserList.children.map { it.findViewById<TextView>(R.id.tv_TaskChargerName).text.toString() }
        assertEquals(listOf("Park", "Choi"), names.toList())

        // Tapping the receivers row puts NoteReceiveUserFragment in fragment_container_view.
        activity.binding.layoutReceiveUser.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NoteReceiveUserFragment
        assertEquals(2, list.binding.rvNoteReceiveUser.adapter!!.itemCount)
        // The search icon replaces it in the same container with NoteUserSearchFragment.
        list.binding.ivTopSearch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NoteUserSearchFragment
        search.binding.searchView.editText.setText("Choi")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the search waits for typing to stop
        // Of the two receivers, only "Choi" matches the typed text.
        assertEquals(listOf("Choi"), (search.binding.rvNoteSearch.adapter as NoteAdapter).noteItems.map { it.userNm })
        gateway.shutdown()
    }
}
