/*
 * Tests the renewed chat room DevChattingFragment and the chat use cases behind it against one
 * shared LocalGateway that answers by action name. Screen tests log in with startLoggedIn, open
 * room 77 through the main view model as the chat list does, and wait for the two server messages.
 * They then send, forward, delete, leave and reopen, and read stored messages back through
 * cached(). The other tests build ChattingRepositoryImpl by hand over an in-memory Room database
 * and take the first value each use case emits. The gateway must be started and the feature flags
 * stored before a room is opened, and nextYn is read on each answer, so changing it affects only
 * later requests.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import androidx.core.os.bundleOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgReadC002
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatSendienceR001
import com.brilalin.bizplay.collabo.chatting.repository.ChattingListRepositoryImpl
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepositoryImpl
import com.brilalin.bizplay.collabo.chatting.repository.remote.ChattingDataSourceImpl
import com.brilalin.bizplay.collabo.chatting.room.ChattingDatabase
import com.brilalin.bizplay.collabo.chatting.room.typeconverter.UriTypeConverters
import com.brilalin.bizplay.collabo.host.startChatServer
import com.brilalin.bizplay.collabo.retrofit.RetrofitCreator
import com.data.remote.datasource.chat.ChattingLocalDataSourceImpl
import com.data.remote.datasource.chat.ChattingRemoteDataSourceImpl
import com.data.local.entity.ChatWritingMessageEntity
import com.data.remote.dto.chat.RequestColabo2ChatSendienceD001
import com.domain.usecase.chat.DeleteChatRoomUseCase
import com.domain.usecase.chat.GetChatSendienceListUseCase
import com.domain.usecase.chat.ReadChattingMessageUseCase
import core.data.manager.FuncDeployListManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.main.startMainScreen
import core.data.pref.BizPref
import dagger.hilt.android.EntryPointAccessors
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Job 36: a room opened from the chat list (FTH-tag ChattingRoomFragment, the renewed room of this company's feature
 * flags) shows its latest messages (COLABO2_CHAT_MSG_R001), and a message typed in the editor is sent to the room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class DevChattingFragmentJobTest {
    /**
     * Read inside the gateway lambda on every COLABO2_CHAT_MSG_R001 answer, so changing it to "Y"
     * between openings changes what the next opening is told.
     */
    private var nextYn = "N" // whether later messages wait beyond the page the room opens on
    /**
     * The explicit type lets the lambda refer to gateway itself, which the COLABO2_CHAT_MSG_C001
     * answer needs to echo the sent UUID.
     */
    private val gateway: LocalGateway = LocalGateway {
        // Chooses the answer by action name; an action not listed gets null.
        when (it) {
            // the company's feature flags come with its purchase record: the renewed chat room
            "COLABO2_BUY_R001" -> """{"FUNC_DEPLOY_LIST":"{\"CHAT_RENEWAL\":\"Y\",\"CHAT_DEV\":\"Y\"}"}"""
            "COLABO2_SET_R101" -> """{"FLOW_ALAM_YN":"Y","CHAT_ALAM_YN":"Y"}""" // the user's alarm settings
            // the room as its record reads (asked for by its number when the room opens)
            "COLABO2_CHAT_LIST_R001" -> """{"CHAT_REC":[{"ROOM_SRNO":"77","ROOM_GB":"1","ROOM_NM":"Kim","ROOM_CHAT_SRNO":"1002","SENDIENCE_CNT":"2","PUSH_ALAM_YN":"Y"}]}"""
            "COLABO2_CHAT_MSG_R001" -> """{"NEXT_YN":"$nextYn","ROOM_SRNO":"77","MSG_REC":[
                {"ROOM_SRNO":"77","ROOM_CHAT_SRNO":"1001","CNTN":"hello","RGSR_ID":"kim","RGSR_NM":"Kim","MSG_GB":"C","RGSN_DTTM":"20240105101500"},
                {"ROOM_SRNO":"77","ROOM_CHAT_SRNO":"1002","CNTN":"lunch at noon?","RGSR_ID":"kim","RGSR_NM":"Kim","MSG_GB":"C","RGSN_DTTM":"20240105101600"}]}"""
            // the server confirms a message under the UUID it was sent with
            "COLABO2_CHAT_SOCKET_ID_LIST_R001" -> """{"SOCKET_ID_LIST":"user1,kim"}""" // the users in the room
            "COLABO2_CHAT_MSG_C001" -> """{"ROOM_CHAT_SRNO":"1003","UUID":"${JSONObject(gateway.sent.getValue(it).substringAfter("JSONData=")).getJSONObject("REQ_DATA")["UUID"]}"}"""
            else -> null
        }
    }

    /**
     * Shuts the shared gateway after every test, including tests that start their own.
     */
    @After fun stop() = gateway.shutdown()

    @Test
    fun roomShowsItsMessagesAndSendsOne() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // The gateway runs before the main screen starts, since the main screen asks it for the
        // purchase record right away.
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val activity = startMainScreen(app)
        // Opening the room before the flags are stored would take place without the CHAT_RENEWAL
        // flag present.
        waitUntil { BizPref.Config.getFUNC_DEPLOY_LIST(app).isNotEmpty() } // the main screen has read the purchase record

        // as ChattingListFragment.onItemClick opens a room
        val extra = Extra_Chat(app).apply { Param.setRoomSrno("77"); Param.setRoomGb("1"); Param.setRoomNm("Kim") }
        // The display info carries the tag "ChattingRoomFragment" and an intent holding the
        // Extra_Chat bundle, which the main screen turns into a DevChattingFragment.
        activity.mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ChattingRoomFragment", Intent().putExtras(extra.bundle), true))
        // A lambda, so each call looks up the fragment again; single() throws if there is none or
        // more than one.
        val room = { activity.supportFragmentManager.fragments.filterIsInstance<DevChattingFragment>().single() }
        waitUntil { activity.supportFragmentManager.fragments.any { it is DevChattingFragment } }

        // Re-evaluated on each call, so each wait sees the adapter's latest list.
        val messages = { room().chatAdapter.currentList.filter { it.rgsrId.orEmpty().isNotEmpty() } } // its rows less the date lines
        // The two rows are the two records of the COLABO2_CHAT_MSG_R001 answer.
        waitUntil { messages().size == 2 }
        assertEquals(listOf("hello", "lunch at noon?"), messages().map { it.cntn })
        // getValue throws if the room never asked for its messages.
        val read = gateway.sent.getValue("COLABO2_CHAT_MSG_R001")
        assertTrue(read, read.contains("\"ROOM_SRNO\":\"77\""))

        // The text goes into the editor before the send icon is clicked, and the send reads it
        // from there.
        room().binding.etChattingSendEditor.setText("on my way")
        room().binding.ivSend.performClick()
        // The sent message becomes the third row once the room adds it.
        waitUntil { messages().size == 3 }
        assertEquals("on my way", messages().last().cntn)
        // gateway.json parses the recorded body of COLABO2_CHAT_MSG_C001, and REQ_DATA holds the
        // message fields.
        val sent = gateway.json("COLABO2_CHAT_MSG_C001").getJSONObject("REQ_DATA")
        assertEquals(listOf("77", "on my way"), listOf(sent["ROOM_SRNO"], sent["CNTN"]))
        // a message's option "forward" opens the room picker
        room().onClickOption(false, messages().first())
        // Setting this result stands in for the option dialog's answer; FORWARD "Y" makes the room
        // start the room picker for a result.
        room().parentFragmentManager.setFragmentResult("CHAT_OPTION_DIALOG_RESULT", bundleOf("FORWARD" to "Y"))
        // The intent of the activity the room started for a result must name
        // CopyPostSelectProjectListActivity.
        assertEquals(CopyPostSelectProjectListActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        drawScreen(activity.window)
        // the sent message's text, at the default size level, reads as the app's default text
        val rows = room().binding.rvChattingList
        // The last adapter position is the message just sent; the view holder exists only because
        // the window was drawn just above.
        val sentRow = rows.findViewHolderForAdapterPosition(rows.adapter!!.itemCount - 1)!!.itemView.findViewById<TextView>(R.id.tv_message)
        // Text and size are compared as one pair, so a failure shows both.
        assertEquals("on my way" to app.resources.getDimension(R.dimen.default_text_size), sentRow.text.toString() to sentRow.textSize)
    }

    @Test
    fun participantsAndTheReadRangeAreRead() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // This local gateway shadows the field: COLABO2_CHAT_SENDIENCE_R001 gets one participant,
        // and every other action, COLABO2_CHAT_MSG_READ_C002 included, gets the read-range record.
        val gateway = LocalGateway { if (it == "COLABO2_CHAT_SENDIENCE_R001") """{"NEXT_YN":"N","SENDIENCE_REC":[{"IN_RCVR_USER_ID":"u2","RCVR_USER_NM":"Kim"}]}"""
            else """{"ROOM_SRNO":"77","END_ROOM_CHAT_SRNO":"1001","NOT_READ_CNT_REC":[{"START_ROOM_CHAT_SRNO":"1000","END_ROOM_CHAT_SRNO":"1001","NOT_READ_CNT":"2"}]}""" }.start(context)
        val retrofit = LocalGateway.retrofit(context)
        val flowService = RetrofitCreator.createFlowService(retrofit)
        // An in-memory database with main-thread queries allowed, so the DAO can be called from
        // the test thread.
        val dao = Room.inMemoryDatabaseBuilder(context, ChattingDatabase::class.java).allowMainThreadQueries().build().chattingDao()
        // The data source gets the API service, the flow service and the DAO, all over the same
        // Retrofit and database.
        val dataSource = ChattingDataSourceImpl(context, RetrofitCreator.createFlowApiService(retrofit), flowService, dao, Dispatchers.IO)
        val repository = ChattingRepositoryImpl(context, dataSource, ChattingRemoteDataSourceImpl(context, flowService),
            ChattingLocalDataSourceImpl(dao, Dispatchers.IO), FuncDeployListManager(context))

        // first() takes the first emission; respData.single() requires exactly one response item.
        val participants = GetChatSendienceListUseCase(repository, Dispatchers.IO)
            .buildUseCase(RequestColabo2ChatSendienceR001(roomSrno = "77")).first().respData.single().sendienceRec
        assertEquals(listOf("u2" to "Kim"), participants.map { it.inRcvrUserId to it.rcvrUserNm })
        // mapper() turns the response item into the model whose fields are checked below.
        val read = ReadChattingMessageUseCase(ChattingListRepositoryImpl(dataSource), Dispatchers.IO)
            .buildUseCase(RequestColabo2ChatMsgReadC002("u1", "r1", "77")).first().respData.single().mapper()
        // Values from the answer: END_ROOM_CHAT_SRNO "1001" and the one NOT_READ_CNT of "2".
        assertEquals("1001" to "2", read.endRoomChatSrno to read.notReadCntRec.single().notReadCnt)
        // The read request must name room 77.
        assertTrue(gateway.sent.getValue("COLABO2_CHAT_MSG_READ_C002").contains("\"ROOM_SRNO\":\"77\""))
        gateway.shutdown()
    }

    @Test
    fun leavingARoomHimselfDeletesItsDraft() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Every action gets the same answer, so the use case's call succeeds whatever it is.
        val gateway = LocalGateway { """{"ROOM_CHAT_SRNO":"1003"}""" }.start(context)
        val retrofit = LocalGateway.retrofit(context)
        val flowService = RetrofitCreator.createFlowService(retrofit)
        val dao = Room.inMemoryDatabaseBuilder(context, ChattingDatabase::class.java).allowMainThreadQueries().build().chattingDao()
        val repository = ChattingRepositoryImpl(context, ChattingDataSourceImpl(context, RetrofitCreator.createFlowApiService(retrofit), flowService, dao, Dispatchers.IO),
            ChattingRemoteDataSourceImpl(context, flowService), ChattingLocalDataSourceImpl(dao, Dispatchers.IO), FuncDeployListManager(context))
        // The draft is stored directly through the DAO before the room is left.
        dao.upsertWritingMessage(ChatWritingMessageEntity("77", "see you at")) // a message left unsent in room 77

        // The requester id "u1" is also passed as the last argument, the case where the user
        // leaves the room himself.
        DeleteChatRoomUseCase(repository, Dispatchers.IO).buildUseCase(RequestColabo2ChatSendienceD001("u1", "r1", "77", "u1")).first()
        // After the use case finishes, no draft is left for room 77.
        assertNull(dao.selectWritingMessage("77") as ChatWritingMessageEntity?)
        gateway.shutdown()
    }

    /** A Uri column of the room's database reads back the Uri that was stored. */
    @Test
    fun aStoredUriReadsBack() {
        val uri = Uri.parse("content://media/external/images/media/12")
        val converters = UriTypeConverters()
        // Converting the Uri to a string and back must give an equal Uri.
        assertEquals(uri, converters.stringToUri(converters.uriToString(uri)))
    }

    @Test
    fun aMessageDeletedForAllIsSentToEachParticipantsChatList() {
        val sent = ConcurrentLinkedQueue<JSONObject>() // what the room sends to the chat server
        val chatServer = startChatServer(sent)
        val activity = startLoggedIn()
        // The chatting URL is stored after the main screen starts but before the room opens, so
        // the room sends to this chat server.
        BizPref.Config.putChattingUrl(activity, chatServer.url("/").toString())
        val room = openRoom(activity)
        room.onClickOption(false, room.messages().first()) // "delete for all" on hello
        // Both flags true mean a delete for everyone, and it still waits for the confirmation
        // pressed next.
        room.parentFragmentManager.setFragmentResult("CHAT_OPTION_DIALOG_RESULT", bundleOf("IS_DELETE" to true, "IS_ALL_ERASE" to true))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()

        // Two USER0007 messages are expected, one per id in the SOCKET_ID_LIST answer.
        waitUntil { sent.count { it.optString("CHAT_CODE") == "USER0007" } == 2 }
        // Each message carries a participant id in ROOM_SRNO and the room number in
        // CHATTING_ROOM_SRNO, in the order of that id list.
        assertEquals(listOf("user1" to "77", "kim" to "77"), sent.filter { it.optString("CHAT_CODE") == "USER0007" }.map { it["ROOM_SRNO"] to it["CHATTING_ROOM_SRNO"] })
        chatServer.shutdown()
    }

    @Test
    fun leavingARoomWithLaterPagesKeepsItsCachedMessages() {
        val activity = startLoggedIn()
        openRoom(activity)
        activity.onBackPressedDispatcher.onBackPressed() // leaving the room stores its messages
        // Polled until both server messages are stored for room 77.
        waitUntil { cached().map { it.cntn }.containsAll(listOf("hello", "lunch at noon?")) }

        // From here the server says more messages follow the page the room opens on.
        nextYn = "Y"
        val room = openRoom(activity)
        // The bundle stands in for the project-file list's result.
        room.parentFragmentManager.setFragmentResult("KEY_PROJECT_FILE", planPdf()) // a file picked but not sent yet
        // The picked file shows as a third row next to the two messages.
        waitUntil { room.messages().size == 3 }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { cached().any { it.msgGb == "F" } } // the unsent file is stored as failed
        // The stored text messages are still exactly the two from the first visit, in order.
        assertEquals(listOf("hello", "lunch at noon?"), cached().filter { it.msgGb == "C" }.map { it.cntn })
    }

    @Test
    fun aFileLeftUnsentIsResentWithItsFileWhenTheRoomReopens() {
        val activity = startLoggedIn()
        val room = openRoom(activity)
        room.parentFragmentManager.setFragmentResult("KEY_PROJECT_FILE", planPdf())
        waitUntil { room.messages().size == 3 }
        activity.onBackPressedDispatcher.onBackPressed() // the unsent file is stored as failed
        // The file is stored as failed before the room is reopened.
        waitUntil { cached().any { it.msgGb == "F" } }

        val reopened = openRoom(activity)
        reopened.resendFailMessage(waitFor { reopened.messages().singleOrNull { it.failVisibility == true } }) // "resend" on the failed row
        // FILE_CLOUD_REC of the resent message lists the files sent with it.
        val files = gateway.json("COLABO2_CHAT_MSG_C001").getJSONObject("REQ_DATA").getJSONArray("FILE_CLOUD_REC")
        // The values trace back to planPdf: fileSize "2048" becomes FILE_SIZE and atchUrl "A1"
        // becomes ATCH_SRNO.
        assertEquals(listOf("2048" to "A1"), List(files.length()) { files.getJSONObject(it).let { f -> f["FILE_SIZE"] to f["ATCH_SRNO"] } })
    }

    private fun startLoggedIn(): MaterialSlideMenuActivity {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // The shared gateway starts here, so every screen test gets the answers listed at the top.
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "user1")
        BizPref.Config.putLoginType(app, "4") // as the log-in stores it (a room's messages are stored only while logged in)
        // Returns the main screen only after the feature flags from the purchase record are
        // stored, so a room opened next sees them.
        return startMainScreen(app).also { waitUntil { BizPref.Config.getFUNC_DEPLOY_LIST(app).isNotEmpty() } }
    }

    /** Opens room 77 as ChattingListFragment.onItemClick does, and gives it once the server's messages are shown. */
    private fun openRoom(activity: MaterialSlideMenuActivity): DevChattingFragment {
        // The same three room fields ChattingListFragment sets before opening a room.
        val extra = Extra_Chat(activity).apply { Param.setRoomSrno("77"); Param.setRoomGb("1"); Param.setRoomNm("Kim") }
        activity.mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ChattingRoomFragment", Intent().putExtras(extra.bundle), true))
        // Gives the fragment only once at least two message rows are shown, so callers can act on
        // them straight away.
        return waitFor { activity.supportFragmentManager.fragments.filterIsInstance<DevChattingFragment>().singleOrNull()?.takeIf { it.messages().size >= 2 } }
    }

    /**
     * Keeps rows with a non-empty sender id, which drops the date lines.
     */
    private fun DevChattingFragment.messages() = chatAdapter.currentList.filter { it.rgsrId.orEmpty().isNotEmpty() } // less the date lines

    /** The room's stored messages, through the app's chat repository. */
    private fun cached() = runBlocking { EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext(), ChattingEntryPoint::class.java).chattingRepository.selectChatMessage("77") }

    /** Project file plan.pdf, as the project-file list hands the chosen files to the room. */
    private fun planPdf() = Bundle().apply { putParcelableArrayList("FILE_LIST", arrayListOf(ProjectFileData(orcpFileNm = "plan.pdf", fileSize = "2048", atchUrl = "A1", randKey = "K1"))) }
}
