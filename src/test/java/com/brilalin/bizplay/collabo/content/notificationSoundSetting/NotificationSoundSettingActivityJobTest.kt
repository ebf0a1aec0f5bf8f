package com.brilalin.bizplay.collabo.content.notificationSoundSetting

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.ProviderInstallingInstrumentation
import core.data.pref.BizPref
import java.net.URLDecoder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Job 52: the sound page reads the stored sounds (COLABO2_SET_R101), marks the project one, and a new pick is saved (COLABO2_SET_U101). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Collabo::class, shadows = [ProviderInstallingInstrumentation::class])
class NotificationSoundSettingActivityJobTest {
    private val requests = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** Gateway on localhost: replies by transaction code (an empty success for the others) and keeps each request body. */
    private fun gateway(replies: Map<String, String>) = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val code = request.path!!.substringAfterLast('/')
                requests[code] = URLDecoder.decode(URLDecoder.decode(request.body.readUtf8(), "UTF-8"), "UTF-8")
                return MockResponse().setBody(replies[code] ?: """{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[]}""")
            }
        }
        start()
    }

    private fun sent(code: String): String {
        repeat(200) { requests[code]?.let { return it }; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        throw AssertionError("no $code request")
    }


    /** The screen's layouts use Material components, which the manifest's AppCompat app theme does not provide. */
    private fun useMaterialTheme(screen: Class<*>) {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        val info = app.packageManager.getActivityInfo(android.content.ComponentName(app, screen), 0)
        info.theme = com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        shadowOf(app.packageManager).addOrUpdateActivity(info)
    }

    @Test
    fun projectSoundIsShownAndANewPickIsSaved() {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo() }
        val server = gateway(mapOf("COLABO2_SET_R101" to """{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[{"PROJ_PUSH_SOUND":"noti2.mp3","CHAT_PUSH_SOUND":"hello.m4r","COMMT_ALAM":"Y","FLOW_ALAM_YN":"Y","CHAT_ALAM_YN":"N","NOTDISTURB_ALAM":"N"}]}""",
            "COLABO2_SET_U101" to """{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[{}]}"""))
        try {
            val app = ApplicationProvider.getApplicationContext<Collabo>()
            BizPref.Config.putBizUrl(app, server.url("/MobileGateway").toString())
            BizPref.Config.putCUR_TIME(app) // the key a login stores before the user id
            BizPref.Config.putUserId(app, "member1")
            useMaterialTheme(NotificationSoundSettingActivity::class.java)
            val activity = Robolectric.buildActivity(NotificationSoundSettingActivity::class.java).setup().get()
            sent("COLABO2_SET_R101")

            var list: RecyclerView? = null
            repeat(100) { if (list == null) { shadowOf(Looper.getMainLooper()).idle(); list = activity.findViewById(R.id.rv_notification_sound_list); Thread.sleep(50) } }
            val sounds = list!!.adapter!!
            fun pick(position: Int): CompoundButton {
                val holder = sounds.onCreateViewHolder(android.widget.FrameLayout(activity), 0)
                @Suppress("UNCHECKED_CAST")
                (sounds as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position)
                return holder.itemView.findViewById(R.id.rbtnItem)
            }
            assertTrue(pick(3).isChecked) // noti2.mp3, stored for projects

            pick(4).performClick()
            val json = sent("COLABO2_SET_U101")
            assertTrue(json, json.contains("\"PROJ_PUSH_SOUND\":\"noti3.mp3\""))
            assertTrue(json, json.contains("\"CHAT_PUSH_SOUND\":\"hello.m4r\""))
            assertTrue(json, json.contains("\"CHAT_ALAM_YN\":\"N\""))
        } finally {
            server.shutdown()
        }
    }
}
