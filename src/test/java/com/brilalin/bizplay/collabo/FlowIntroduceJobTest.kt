/*
 * Drives the launcher and the walkthrough under Robolectric, with a local gateway answering the
 * network look-ups, and checks two ways into the program. The first test stores a login in
 * preferences and starts the launcher with a view link, then follows the started intent into the
 * main activity to find the chat room fragment. The second puts an invite code on the clipboard,
 * gives the walkthrough window focus, and checks which activities were started and where the code
 * was stored. TemporaryDataHolder outlives any single activity, so its links and key are cleared
 * before each test; the gateway starts then and is shut down after.
 */
package com.brilalin.bizplay.collabo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.chatting.ChattingFragment
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.holder.TemporaryDataHolder
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.sign.SignUpWebViewActivity
import core.data.pref.BizPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 2: a link into the launcher opens its chat room on the main screen; a copied invite code leads to sign-up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class FlowIntroduceJobTest {
    /**
     * A getter, so each use asks the runner for the current Collabo instance rather than keeping
     * one captured when the test object was built.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Collabo>()

    private val gateway = LocalGateway()

    /**
     * Resets the shared holder so that a link or key left by one test cannot steer the next.
     */
    @Before fun clear() {
        TemporaryDataHolder.clearDeepLinks()
        TemporaryDataHolder.invitationKeyOfProject = ""
        // Region and feature look-ups of the walkthrough stay on this machine.
        gateway.start(app)
    }

    @After fun stop() = gateway.shutdown()

    @Test
    fun aLinkIntoTheLauncherOpensItsChatRoom() {
        // Together these three writes make the launcher treat the user as logged in, so it hands
        // on to the main activity instead of the walkthrough used in the second test.
        BizPref.Config.putLoginType(app, "4")
        BizPref.Config.putCUR_TIME(app) // the key a login stores before the user id
        BizPref.Config.putUserId(app, "member1")
        // The query is split into the holder's map: room_srno=77 gives "77", and a bare key with
        // no "=" such as flag gives an empty string.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/link?room_srno=77&utm_source=mail&flag"))
        val activity = Robolectric.buildActivity(FlowIntroduce::class.java, link).setup().get()
        // Runs the work posted to the main looper, so the launcher has parsed the link and started
        // its next activity before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("77", TemporaryDataHolder.deepLinks["room_srno"])
        assertEquals("", TemporaryDataHolder.deepLinks["flag"])
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MaterialSlideMenuActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MaterialSlideMenuActivity::class.java, next).setup().get()
        // Polls until the fragment exists, since the main screen adds the room fragment after
        // setup rather than during it.
        val room = waitFor { main.supportFragmentManager.findFragmentByTag("ChattingRoomFragment") }
        // The room number reaches the fragment inside an Intent stored as a parcelable argument,
        // not as a plain argument string.
        assertEquals("77", room.requireArguments().getParcelable<Intent>(ChattingFragment.KEY_CHATTING_FRAGMENT)!!.getStringExtra(Extra_Chat.ROOM_SRNO))
        assertEquals(null, TemporaryDataHolder.deepLinks["room_srno"]) // taken once
        drawScreen(main.window)
    }

    @Test
    fun aCopiedInviteCodeIsTakenOnceAndOpensTheSignUp() {
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "ABCD_1234"))
        val activity = Robolectric.buildActivity(Walkthroughs::class.java).setup().get()
        // setup() does not give the window focus, so the focus callback is called by hand; the
        // clipboard is expected to be read from there.
        activity.onWindowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()

        // generateSequence stops at the first null, so this drains every started intent in the
        // order it was started.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }.toList()
        // The permission screen is dropped from the list so that the check covers only the sign-up
        // screen.
        assertEquals(listOf(SignUpWebViewActivity::class.java.name), started.filter { it != PermissionActivity::class.java.name })
        assertEquals("ABCD_1234", TemporaryDataHolder.invitationKeyOfProject)
        // The code is kept both in memory for this run and in preferences.
        assertEquals("ABCD_1234", BizPref.Tutorial.getClipboardInviteKey(app))
        drawScreen(activity.window)
    }
}
