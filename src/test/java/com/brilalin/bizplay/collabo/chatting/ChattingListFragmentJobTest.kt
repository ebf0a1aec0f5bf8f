package com.brilalin.bizplay.collabo.chatting

import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.main.tabPage
import com.brilalin.bizplay.collabo.main.startMainScreen
import core.data.pref.BizPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 35: the Chat tab lists the rooms of COLABO2_CHAT_LIST_R001 (without the approval bot's room), and a room tapped in
 * the list opens (FTH-tag ChattingRoomFragment, the renewed room screen of this company's feature flags).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class ChattingListFragmentJobTest {
    /**
     * FUNC_DEPLOY_LIST is itself a JSON string inside the reply, hence the escaped quotes.
     */
    private val gateway = LocalGateway {
        when (it) {
            // the company's feature flags come with its purchase record: the renewed chat room
            "COLABO2_BUY_R001" -> """{"FUNC_DEPLOY_LIST":"{\"CHAT_RENEWAL\":\"Y\",\"CHAT_DEV\":\"Y\"}"}"""
            "COLABO2_SET_R101" -> """{"FLOW_ALAM_YN":"Y","CHAT_ALAM_YN":"Y"}""" // the user's alarm settings
            "COLABO2_CHAT_LIST_R001" -> """{"NEXT_YN":"N","LIST_REC":[
            {"ROOM_SRNO":"5","ROOM_NM":"Approval","PUSH_ALAM_YN":"Y","ROOM_CHAT_SRNO":"1","RGSR_ID":"apprbot","RGSR_NM":"Approval","RGSN_DTTM":"20240101"},
            {"ROOM_SRNO":"77","ROOM_NM":"Kim","ROOM_GB":"1","PUSH_ALAM_YN":"Y","ROOM_CHAT_SRNO":"5","RGSR_ID":"kim","RGSR_NM":"Kim","RGSN_DTTM":"20240101"},
            {"ROOM_SRNO":"78","ROOM_NM":"Design team","ROOM_GB":"2","PUSH_ALAM_YN":"Y","ROOM_CHAT_SRNO":"9","RGSR_ID":"lee","RGSR_NM":"Lee","RGSN_DTTM":"20240102"}]}"""
            else -> null
        }
    }

    @After fun stop() = gateway.shutdown()

    @Test
    fun roomsAreListedAndOneOpens() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val activity = startMainScreen(app)
        waitUntil { BizPref.Config.getFUNC_DEPLOY_LIST(app).isNotEmpty() } // the main screen has read the purchase record
        // The chat tab's position is taken from the bottom tab config, not a fixed index.
        val list = activity.tabPage(activity.mainViewModel.bottomTabConfig.chatTabPosition) as ChattingListFragment

        // The reply holds three rooms but two are listed: the Approval room, 5, is dropped.
        waitUntil { list.adapter.itemCount == 2 }
        assertEquals(listOf("77", "78"), list.adapter.dataList.map { it.ROOM_SRNO })
        val body = gateway.sent.getValue("COLABO2_CHAT_LIST_R001")
        // The first page is requested, with 20 rooms per page.
        assertTrue(body, body.contains("\"PG_NO\":\"1\"") && body.contains("\"PG_PER_CNT\":\"20\""))

        // Position 1 is room 78 in the filtered list, not the third room of the reply.
        list.onItemClick(1)
        // With CHAT_RENEWAL and CHAT_DEV on, the room opens as DevChattingFragment.
        waitUntil { activity.supportFragmentManager.fragments.any { it is DevChattingFragment } }
        val room = activity.supportFragmentManager.fragments.filterIsInstance<DevChattingFragment>().single()
        assertEquals("78", room.extraChat.Param.roomSrno)
        drawScreen(activity.window)
    }
}
