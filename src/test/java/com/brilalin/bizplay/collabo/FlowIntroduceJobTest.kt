package com.brilalin.bizplay.collabo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.holder.TemporaryDataHolder
import com.brilalin.bizplay.collabo.host.LocalGateway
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

/** Job 2: the app opened from a link parks the link's parameters; a copied invite code leads to sign-up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class FlowIntroduceJobTest {
    private val app get() = ApplicationProvider.getApplicationContext<Collabo>()

    private val gateway = LocalGateway()

    @Before fun clear() {
        TemporaryDataHolder.clearDeepLinks()
        TemporaryDataHolder.invitationKeyOfProject = ""
        // Region and feature look-ups of the walkthrough stay on this machine.
        gateway.start(app)
    }

    @After fun stop() = gateway.shutdown()

    @Test
    fun aLinkIntoTheLauncherParksItsParametersForTheMainScreen() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/link?room_srno=77&flag"))
        val activity = Robolectric.buildActivity(FlowIntroduce::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("77", TemporaryDataHolder.deepLinks["room_srno"])
        assertEquals("", TemporaryDataHolder.deepLinks["flag"])
        assertEquals(Walkthroughs::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCopiedInviteCodeIsTakenOnceAndOpensTheSignUp() {
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "ABCD_1234"))
        val activity = Robolectric.buildActivity(Walkthroughs::class.java).setup().get()
        activity.onWindowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()

        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }.toList()
        assertEquals(listOf(SignUpWebViewActivity::class.java.name), started.filter { it != PermissionActivity::class.java.name })
        assertEquals("ABCD_1234", TemporaryDataHolder.invitationKeyOfProject)
        assertEquals("ABCD_1234", BizPref.Tutorial.getClipboardInviteKey(app))
    }
}
