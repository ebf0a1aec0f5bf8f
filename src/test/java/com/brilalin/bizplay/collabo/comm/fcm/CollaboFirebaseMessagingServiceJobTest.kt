/*
 * Follows a post push from CollaboFirebaseMessagingService.onMessageReceived to a posted
 * notification, then replays that notification's tap intent into PushEmptyActivity and checks that
 * the main screen is told through MainRxEventBus to open the post. The login preferences are
 * stored before the message arrives, since the push names that user in _relation_key. The task
 * list naming the main activity and the event bus subscription are both set up before
 * PushEmptyActivity starts, so the tap is handled as one into a running app and its event is
 * caught.
 */
package com.brilalin.bizplay.collabo.comm.fcm

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.google.firebase.messaging.RemoteMessage
import core.data.pref.BizPref
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 58: a post push becomes a notification; tapping it goes through PushEmptyActivity to the post on the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class CollaboFirebaseMessagingServiceJobTest {
    /**
     * Built without a reply handler; it serves the requests the service and the main screen make
     * and is shut down after each test.
     */
    private val gateway = LocalGateway()

    @After fun stop() = gateway.shutdown()

    @Test
    fun postPushIsShownAndItsTapOpensThePost() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        BizPref.Config.putLoginType(app, "4")
        BizPref.Config.putCUR_TIME(app) // the key a login stores before the user id
        BizPref.Config.putUserId(app, "member1")
        gateway.start(app)
        val service = Robolectric.buildService(CollaboFirebaseMessagingService::class.java).create().get()
        // _relation_key matches the stored user id, and the two numbers in _c come back as the
        // post's KEY_COLABO_SRNO, 123, and KEY_COLABO_POST_SRNO, 456.
        service.onMessageReceived(RemoteMessage.Builder("server").setData(mapOf(
            "_relation_key" to "member1", "_c" to "POST_DTL|123|456", "_d" to "Kim commented on your post",
            "_ttl" to "Marketing", "_show_yn" to "Y", "_badge" to "1")).build())

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // Picks the notification by its text instead of taking the first one posted, so other
        // notifications cannot be mistaken for it.
        val notification = posted.first { it.extras.getCharSequence("android.text")?.toString() == "Kim commented on your post" }
        assertEquals("Marketing", notification.extras.getCharSequence("android.title").toString())
        // savedIntent is the intent wrapped inside the PendingIntent, which is then replayed into
        // PushEmptyActivity below.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(PushEmptyActivity::class.java.name, tap.component!!.className)

        // The app is running with the main screen at the root of its task
        val main = startMainScreen(app)
        // Sets the task list the ActivityManager shadow reports: one task whose base is
        // MaterialSlideMenuActivity, as when the main screen is open.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            baseActivity = ComponentName(app, "com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity")
        }))
        // Subscribed before PushEmptyActivity starts so its event is captured; values().last()
        // takes the newest event seen.
        val moves = MainRxEventBus.eventBusHelper.observeToBehavior(MainRxEventBus.EventPacket::class.java).test()
        val empty = Robolectric.buildActivity(PushEmptyActivity::class.java, tap).setup().get()
        // PushEmptyActivity has finished by the end of setup, having only passed the tap on.
        assertTrue(empty.isFinishing)
        val move = moves.values().last()
        assertEquals(MainRxEventBus.MethodName.MovePostDetailView, move.methodName)
        assertEquals("123", move.intent.getStringExtra(Extra_PostDetailView.KEY_COLABO_SRNO))
        assertEquals("456", move.intent.getStringExtra(Extra_PostDetailView.KEY_COLABO_POST_SRNO))
        // The fragment is added after the event is handled, so the lookup by its
        // PostDetailFragment tag is repeated until it appears.
        waitFor { main.supportFragmentManager.findFragmentByTag("PostDetailFragment") as? PostDetailFragment }
        drawScreen(main.window)
    }
}
