/*
 * Drives the notification sound page. A LocalGateway answers the stored settings read, and the
 * test checks that the stored project sound is the selected row. It then taps another row and
 * checks that the update carries the new project sound while keeping the other stored values. Rows
 * are bound by hand through the adapter because no layout pass runs. The gateway is shut down in
 * finally, so a failing check still frees it.
 */
package com.brilalin.bizplay.collabo.content.notificationSoundSetting

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import core.data.pref.BizPref
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Job 52: the sound page reads the stored sounds (COLABO2_SET_R101), marks the project one, and a new pick is saved (COLABO2_SET_U101). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class NotificationSoundSettingActivityJobTest {

    @Test
    fun projectSoundIsShownAndANewPickIsSaved() {
        // Gives every media data source an empty MediaInfo, so a sound played when a row is picked
        // has media info under ShadowMediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo() }
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // Answers only the settings read, with a stored project sound of noti2.mp3 and a chat
        // sound of hello.m4r.
        val gateway = LocalGateway {
            if (it == "COLABO2_SET_R101") """{"PROJ_PUSH_SOUND":"noti2.mp3","CHAT_PUSH_SOUND":"hello.m4r","COMMT_ALAM":"Y","FLOW_ALAM_YN":"Y","CHAT_ALAM_YN":"N","NOTDISTURB_ALAM":"N"}""" else null
        }.start(app)
        try {
            BizPref.Config.putCUR_TIME(app) // the key a login stores before the user id
            BizPref.Config.putUserId(app, "member1")
            val activity = Robolectric.buildActivity(NotificationSoundSettingActivity::class.java).setup().get()
            // The page sends the settings read while it starts up; waiting here lets the stored
            // sounds arrive before the rows are read.
            waitFor { gateway.sent["COLABO2_SET_R101"] }

            val sounds = waitFor { activity.findViewById<RecyclerView>(R.id.rv_notification_sound_list) }.adapter!!
            // Builds and binds a fresh holder for the given position and returns its radio button.
            // The row's state comes from the adapter's data, not from a laid-out view.
            fun pick(position: Int): CompoundButton {
                val holder = sounds.onCreateViewHolder(android.widget.FrameLayout(activity), 0)
                @Suppress("UNCHECKED_CAST")
                (sounds as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position)
                return holder.itemView.findViewById(R.id.rbtnItem)
            }
            // Position 3 is the stored noti2.mp3, so its button is checked.
            assertTrue(pick(3).isChecked) // noti2.mp3, stored for projects

            // Position 4 is noti3.mp3, the new pick that the update request must carry.
            pick(4).performClick()
            val json = waitFor { gateway.sent["COLABO2_SET_U101"] }
            // Each assertion puts the whole request body in its message, so a failure shows what
            // was sent.
            assertTrue(json, json.contains("\"PROJ_PUSH_SOUND\":\"noti3.mp3\""))
            // The chat sound and the chat alarm flag from the read must go out unchanged beside
            // the new project sound.
            assertTrue(json, json.contains("\"CHAT_PUSH_SOUND\":\"hello.m4r\""))
            assertTrue(json, json.contains("\"CHAT_ALAM_YN\":\"N\""))
            drawScreen(activity.window)
        } finally {
            // Shuts the gateway down whether or not the checks passed.
            gateway.shutdown()
        }
    }
}
