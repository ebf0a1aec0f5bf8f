package com.brilalin.bizplay.collabo.chatting

import android.content.Context
import android.content.Intent
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepositoryImpl
import com.brilalin.bizplay.collabo.chatting.repository.remote.ChattingDataSourceImpl
import com.brilalin.bizplay.collabo.chatting.room.ChattingDatabase
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.main.openContent
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.brilalin.bizplay.collabo.retrofit.RetrofitCreator
import com.data.remote.datasource.chat.ChattingLocalDataSourceImpl
import com.data.remote.datasource.chat.ChattingRemoteDataSourceImpl
import com.domain.usecase.chat.GetChattingMessageUseCase
import core.data.manager.FuncDeployListManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.LocalGateway
import org.robolectric.annotation.Config
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Chat room: entering a room loads its latest messages through COLABO2_CHAT_MSG_R001 (the room screen's message use case). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class DevChattingFragmentJobTest {
    private val gateway = LocalGateway { code -> when (code) {
        "COLABO2_CHAT_MSG_R001" -> """{"NEXT_YN":"N","ROOM_SRNO":"77",
            "MSG_REC":[{"ROOM_SRNO":"77","ROOM_CHAT_SRNO":"1001","CNTN":"hello","RGSR_NM":"Kim","MSG_GB":"C"}]}"""
        "COLABO2_BUY_R001" -> """{"FUNC_DEPLOY_LIST":"{\"CHAT_RENEWAL\":\"Y\",\"CHAT_DEV\":\"Y\"}"}"""
        else -> null
    } }

    @After fun stop() = gateway.shutdown()

    @Test
    fun roomMessagesAreLoaded() = runBlocking<Unit> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        gateway.start(context)
        val retrofit = LocalGateway.retrofit(context)
        val flowService = RetrofitCreator.createFlowService(retrofit)
        val dao = Room.inMemoryDatabaseBuilder(context, ChattingDatabase::class.java).allowMainThreadQueries().build().chattingDao()
        val repository = ChattingRepositoryImpl(context,
            ChattingDataSourceImpl(context, RetrofitCreator.createFlowApiService(retrofit), flowService, dao, Dispatchers.IO),
            ChattingRemoteDataSourceImpl(context, flowService), ChattingLocalDataSourceImpl(dao, Dispatchers.IO), FuncDeployListManager(context))

        val response = GetChattingMessageUseCase(repository, Dispatchers.IO).buildUseCase(
            RequestColabo2ChatMsgR001(userId = "u1", rgsnDttm = "r1", roomSrno = "77", chatSrchGb = "P", pgPerCnt = "50", renewalYn = "Y")).first()

        val messages = response.respData!!.first()!!.msgRec!!
        assertEquals(listOf("1001" to "hello"), messages.map { it.roomChatSrno to it.cntn })
        assertEquals("/MobileGateway/AOS/COLABO2_CHAT_MSG_R001", gateway.server.takeRequest().path)
        val body = gateway.sent.getValue("COLABO2_CHAT_MSG_R001")
        assertTrue(body, body.contains("\"ROOM_SRNO\":\"77\"") && body.contains("\"PG_PER_CNT\":\"50\""))

        // the room on the main screen, once the team's plan reply has deployed the renewed chat's dev screen, drawn
        val main = startMainScreen(context)
        waitUntil { main.mainViewModel.funcDeployListData.isChatDev }
        val room = Extra_Chat(context).apply { Param.setRoomSrno("77") }
        assertTrue(main.openContent("ChattingRoomFragment", Intent().putExtras(room.bundle)) is DevChattingFragment)
        drawScreen(main.window)
    }
}
