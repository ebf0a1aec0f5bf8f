/*
 * Robolectric tests for ChatSettingActivity, opened with the bundle of an Extra_Chat whose Param
 * fields describe the room. Each test starts a LocalGateway and stores a chatting URL in
 * BizPref.Config before building the activity, since the screen reads both when it runs. The first
 * checks the title and hidden rows, then toggles the alarm and inspects the SENDIENCE_U001 body.
 * The second points the chatting URL at a chat server from startChatServer, confirms leaving, and
 * reads the CHAT0003 message that server got. The third makes the gateway refuse COLABO2_CHAT_U002
 * and waits for the progress bar to go away.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.startChatServer
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import core.data.pref.BizPref
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

/** Chat room settings, opened from the room with its Extra_Chat: shows the room and turns its push alarm off on the gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class ChatSettingActivityJobTest {

    @Test
    fun settingsShowRoomAndSendPushAlarmChange() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        val gateway = LocalGateway().start(app)
        // The chatting URL points at the gateway's own server, so the settings calls reach it; it
        // must be stored before the activity is built.
        BizPref.Config.putChattingUrl(app, gateway.server.url("/").toString())
        val chat = Extra_Chat().apply {
            // roomPushYn "Y" is why the alarm switch starts checked below.
            Param.roomSrno = "321"; Param.roomNm = "Team room"; Param.roomPushYn = "Y"; Param.roomGb = "2"
        }
        val activity = Robolectric.buildActivity(ChatSettingActivity::class.java,
            Intent(app, ChatSettingActivity::class.java).putExtras(chat.bundle)).setup().get()

        assertEquals("Team room", activity.findViewById<TextView>(R.id.tv_chat_room_title).text.toString())
        // Neither the theme feature nor send-out-all is deployed, so their rows stay hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cl_chat_theme).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bt_all_send_out).visibility)
        val alarm = activity.findViewById<Switch>(R.id.sw_alarm)
        assertTrue(alarm.isChecked)
        // One click turns the alarm from on to off, which is why the body must carry "N".
        alarm.performClick()

        // waitFor polls until the action's body has been recorded and returns it.
        val body = waitFor { gateway.sent["COLABO2_CHAT_SENDIENCE_U001"] }
        // Drains the recorded requests with a zero timeout; generateSequence stops at the first
        // null, so this is true if any request so far hit the U001 path.
        assertTrue(generateSequence { gateway.server.takeRequest(0, TimeUnit.MILLISECONDS) }.any { it.path == "/MobileGateway/AOS/COLABO2_CHAT_SENDIENCE_U001" })
        assertTrue(body, body.contains("\"ROOM_SRNO\":\"321\"") && body.contains("\"PUSH_ALAM_YN\":\"N\""))
        // The gateway is shut before drawing, so drawing the window cannot reach it.
        gateway.shutdown()
        drawScreen(activity.window)
    }

    @Test
    fun leavingTheRoomNamesTheLeavingUserInTheRoomExitMessage() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        val gateway = LocalGateway().start(app)
        val sent = ConcurrentLinkedQueue<JSONObject>() // what the screen sends to the chat server
        // startChatServer adds each JSON message it receives to sent, which the test then
        // searches.
        val chatServer = startChatServer(sent)
        BizPref.Config.putChattingUrl(app, chatServer.url("/").toString())
        // The time is stored before the user id, in the same order the log-in uses.
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val chat = Extra_Chat().apply { Param.roomSrno = "321"; Param.roomNm = "Team room"; Param.roomGb = "2" }
        val activity = Robolectric.buildActivity(ChatSettingActivity::class.java,
            Intent(app, ChatSettingActivity::class.java).putExtras(chat.bundle)).setup().get()

        // The exit button opens a MaterialDialog, and the latest dialog's positive button is
        // pressed to confirm leaving.
        activity.findViewById<View>(R.id.bt_chat_exit).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // Among everything the chat server received, only the message whose CHAT_CODE is CHAT0003
        // is checked.
        val exit = waitFor { sent.firstOrNull { it.optString("CHAT_CODE") == "CHAT0003" } }
        // The leaving user in DEL_USER_REC is the id stored in BizPref just above.
        assertEquals("user1", exit.getJSONObject("DEL_USER_REC").getString("USER_ID"))
        chatServer.shutdown()
        gateway.shutdown()
    }

    @Test
    fun aRefusedPreviousMessageChangeTakesTheProgressBarAway() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // Only COLABO2_CHAT_U002 gets the refusing answer, result code 9999 with an empty
        // RESP_DATA; for every other action the lambda returns null.
        val gateway = LocalGateway { if (it == "COLABO2_CHAT_U002") """{"RSLT_CD":"9999","RSLT_MSG":"failed","RESP_DATA":[]}""" else null }.start(app)
        BizPref.Config.putChattingUrl(app, gateway.server.url("/").toString())
        val chat = Extra_Chat().apply {
            // setPREV_MANAGER_YN("Y") goes into the bundle next to the room fields before the
            // activity reads it.
            Param.roomSrno = "321"; Param.roomNm = "Team room"; Param.roomGb = "2"; Param.setPREV_MANAGER_YN("Y")
        }
        val activity = Robolectric.buildActivity(ChatSettingActivity::class.java,
            Intent(app, ChatSettingActivity::class.java).putExtras(chat.bundle)).setup().get()

        activity.findViewById<Switch>(R.id.sw_prev_message).performClick()
        // The request must have been sent before the progress bar is checked; otherwise its being
        // gone would prove nothing.
        waitFor { gateway.sent["COLABO2_CHAT_U002"] }
        // After the refused answer the screen must hide the progress bar rather than leave it
        // showing.
        waitUntil { activity.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        gateway.shutdown()
    }
}
