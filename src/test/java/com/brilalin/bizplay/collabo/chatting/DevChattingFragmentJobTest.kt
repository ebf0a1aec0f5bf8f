package com.brilalin.bizplay.collabo.chatting

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgReadC002
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatSendienceR001
import com.brilalin.bizplay.collabo.chatting.repository.ChattingListRepositoryImpl
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepositoryImpl
import com.brilalin.bizplay.collabo.chatting.repository.remote.ChattingDataSourceImpl
import com.brilalin.bizplay.collabo.chatting.room.ChattingDatabase
import com.brilalin.bizplay.collabo.retrofit.RetrofitCreator
import com.data.remote.datasource.chat.ChattingLocalDataSourceImpl
import com.data.remote.datasource.chat.ChattingRemoteDataSourceImpl
import com.domain.usecase.chat.GetChatSendienceListUseCase
import com.domain.usecase.chat.GetChattingMessageUseCase
import com.domain.usecase.chat.ReadChattingMessageUseCase
import core.data.manager.FuncDeployListManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

    @Test
    fun roomMessagesAreLoaded() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val gateway = LocalGateway { """{"NEXT_YN":"N","ROOM_SRNO":"77",
            "MSG_REC":[{"ROOM_SRNO":"77","ROOM_CHAT_SRNO":"1001","CNTN":"hello","RGSR_NM":"Kim","MSG_GB":"C"}]}""" }.start(context)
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
        gateway.shutdown()
    }

    @Test
    fun participantsAndTheReadRangeAreRead() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val gateway = LocalGateway { if (it == "COLABO2_CHAT_SENDIENCE_R001") """{"NEXT_YN":"N","SENDIENCE_REC":[{"IN_RCVR_USER_ID":"u2","RCVR_USER_NM":"Kim"}]}"""
            else """{"ROOM_SRNO":"77","END_ROOM_CHAT_SRNO":"1001","NOT_READ_CNT_REC":[{"START_ROOM_CHAT_SRNO":"1000","END_ROOM_CHAT_SRNO":"1001","NOT_READ_CNT":"2"}]}""" }.start(context)
        val retrofit = LocalGateway.retrofit(context)
        val flowService = RetrofitCreator.createFlowService(retrofit)
        val dao = Room.inMemoryDatabaseBuilder(context, ChattingDatabase::class.java).allowMainThreadQueries().build().chattingDao()
        val dataSource = ChattingDataSourceImpl(context, RetrofitCreator.createFlowApiService(retrofit), flowService, dao, Dispatchers.IO)
        val repository = ChattingRepositoryImpl(context, dataSource, ChattingRemoteDataSourceImpl(context, flowService),
            ChattingLocalDataSourceImpl(dao, Dispatchers.IO), FuncDeployListManager(context))

        val participants = GetChatSendienceListUseCase(repository, Dispatchers.IO)
            .buildUseCase(RequestColabo2ChatSendienceR001(roomSrno = "77")).first().respData.single().sendienceRec
        assertEquals(listOf("u2" to "Kim"), participants.map { it.inRcvrUserId to it.rcvrUserNm })
        val read = ReadChattingMessageUseCase(ChattingListRepositoryImpl(dataSource), Dispatchers.IO)
            .buildUseCase(RequestColabo2ChatMsgReadC002("u1", "r1", "77")).first().respData.single().mapper()
        assertEquals("1001" to "2", read.endRoomChatSrno to read.notReadCntRec.single().notReadCnt)
        assertTrue(gateway.sent.getValue("COLABO2_CHAT_MSG_READ_C002").contains("\"ROOM_SRNO\":\"77\""))
        gateway.shutdown()
    }
}
