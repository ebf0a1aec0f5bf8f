package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import core.data.pref.BizPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** Chat room settings, opened from the room with its Extra_Chat: shows the room and turns its push alarm off on the gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class ChatSettingActivityJobTest {

    @Test
    fun settingsShowRoomAndSendPushAlarmChange() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // The gateway is started and shut down inside the test rather than in an @After.
        val gateway = LocalGateway().start(app)
        // Points the chatting URL at the local server so the settings screen's calls reach it.
        BizPref.Config.putChattingUrl(app, gateway.server.url("/").toString())
        // roomPushYn "Y" makes the alarm switch start checked, so one click sends "N".
        val chat = Extra_Chat().apply {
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
        alarm.performClick()

        // The update is sent asynchronously; this waits for its body.
        val body = waitFor { gateway.sent["COLABO2_CHAT_SENDIENCE_U001"] }
        // takeRequest with a zero timeout returns null once the queue is empty, which ends the
        // sequence. All queued requests are scanned, since other calls may come first.
        assertTrue(generateSequence { gateway.server.takeRequest(0, TimeUnit.MILLISECONDS) }.any { it.path == "/MobileGateway/AOS/COLABO2_CHAT_SENDIENCE_U001" })
        assertTrue(body, body.contains("\"ROOM_SRNO\":\"321\"") && body.contains("\"PUSH_ALAM_YN\":\"N\""))
        gateway.shutdown()
        drawScreen(activity.window)
    }
}
