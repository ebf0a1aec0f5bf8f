package com.brilalin.bizplay.collabo.chatting

import android.app.NotificationManager
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.chatting.model.ChattingListState
import com.brilalin.bizplay.collabo.chatting.repository.ChattingListRepositoryImpl
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepositoryImpl
import com.brilalin.bizplay.collabo.chatting.repository.remote.ChattingDataSourceImpl
import com.brilalin.bizplay.collabo.chatting.room.ChattingDatabase
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel
import com.brilalin.bizplay.collabo.comm.fcm.FlowNotificationManager
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.brilalin.bizplay.collabo.main.tabPage
import com.brilalin.bizplay.collabo.retrofit.RetrofitCreator
import com.data.remote.datasource.chat.ChattingLocalDataSourceImpl
import com.data.remote.datasource.chat.ChattingRemoteDataSourceImpl
import com.domain.usecase.chat.DeleteChatRoomUseCase
import com.domain.usecase.chat.GetChattingMessageUseCase
import com.domain.usecase.chat.ReadChattingMessageUseCase
import com.domain.usecase.chat.UpdateChatRoomFixUseCase
import com.domain.usecase.chat.UpdateChattingRoomNameAllUseCase
import com.domain.usecase.chat.UpdateChattingRoomNameMeUseCase
import core.data.manager.FuncDeployListManager
import core.data.pref.BizPref
import core.data.repository.FuncDeployListRepositoryImpl
import core.domain.usecase.GetFuncDeployListUseCase
import kotlinx.coroutines.Dispatchers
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

/** Chat tab: the room list comes from COLABO2_CHAT_LIST_R001 into the list state, without the app-notification bot room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class ChattingListFragmentJobTest {
    private val gateway = LocalGateway { code -> if (code == "COLABO2_SET_R101") """{"CHAT_ALAM_YN":"Y","FLOW_ALAM_YN":"Y"}""" else """{"NEXT_YN":"Y","LIST_REC":[
        {"ROOM_SRNO":"5","PUSH_ALAM_YN":"Y","ROOM_CHAT_SRNO":"1","RGSR_ID":"apprbot","RGSR_NM":"Approval","RGSN_DTTM":"20240101"},
        {"ROOM_SRNO":"77","PUSH_ALAM_YN":"Y","ROOM_CHAT_SRNO":"5","RGSR_ID":"kim","RGSR_NM":"Kim","RGSN_DTTM":"20240101"}]}""" }

    @After fun stop() = gateway.shutdown()

    @Test
    fun roomListIsLoadedWithoutTheNotificationBot() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        gateway.start(context)
        val retrofit = LocalGateway.retrofit(context)
        val flowService = RetrofitCreator.createFlowService(retrofit)
        val dao = Room.inMemoryDatabaseBuilder(context, ChattingDatabase::class.java).allowMainThreadQueries().build().chattingDao()
        val dataSource = ChattingDataSourceImpl(context, RetrofitCreator.createFlowApiService(retrofit), flowService, dao, Dispatchers.IO)
        val listRepository = ChattingListRepositoryImpl(dataSource)
        val roomRepository = ChattingRepositoryImpl(context, dataSource, ChattingRemoteDataSourceImpl(context, flowService),
            ChattingLocalDataSourceImpl(dao, Dispatchers.IO), FuncDeployListManager(context))
        val io = Dispatchers.IO
        val viewModel = ChattingListViewModel(listRepository,
            FlowNotificationManager(context, context.getSystemService(NotificationManager::class.java)),
            ReadChattingMessageUseCase(listRepository, io), UpdateChattingRoomNameAllUseCase(listRepository, io),
            UpdateChattingRoomNameMeUseCase(listRepository, io), GetChattingMessageUseCase(roomRepository, io),
            UpdateChatRoomFixUseCase(roomRepository, io), GetFuncDeployListUseCase(FuncDeployListRepositoryImpl(FuncDeployListManager(context))),
            DeleteChatRoomUseCase(roomRepository, io), context)
        val page = Pagination()

        viewModel.loadChatList(page)
        waitUntil { viewModel.chatRoomList.value is ChattingListState.SERVER }

        val state = viewModel.chatRoomList.value as ChattingListState.SERVER
        assertEquals(listOf("77"), state.list.map { it.ROOM_SRNO })
        assertEquals("2", page.pageNo)
        assertEquals("/MobileGateway/AOS/COLABO2_CHAT_LIST_R001", gateway.server.takeRequest().path)
        val body = gateway.sent.getValue("COLABO2_CHAT_LIST_R001")
        assertTrue(body, body.contains("\"PG_NO\":\"1\"") && body.contains("\"PG_PER_CNT\":\"20\""))

        // the Chat tab of the main screen, once the alarm settings the first tab asks for are stored, drawn
        val main = startMainScreen(context)
        waitUntil { BizPref.Push.getCHAT_YN(context) == "Y" }
        main.tabPage(main.mainViewModel.bottomTabConfig.chatTabPosition)
        drawScreen(main.window)
    }
}
