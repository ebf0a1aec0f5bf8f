/*
 * Drives the lock-screen flow under Robolectric: the password switch on the settings screen must
 * start the set screen, the set screen takes the same PIN twice, and the lock screen then refuses
 * a wrong PIN and accepts the set one. Each PIN is entered by clicking keypad views and then
 * running the main looper forward, so each assertion sees what the screen did after the last
 * press. The user id and key are stored before any screen is built. A second test closes the set
 * screen through its security receiver.
 */
package com.brilalin.bizplay.collabo.lockscreen

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.config.PasswordSettingActivity
import core.data.pref.BizPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import com.brilalin.bizplay.collabo.host.drawScreen

/** Job 12: the password switch of the lock settings opens the set screen; a PIN set there (typed twice) then unlocks the lock screen; a wrong PIN does not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class LockScreenActivityJobTest {
    /**
     * Maps each digit character to its keypad view id. getValue throws for any character outside
     * 0–9, so a PIN with another character fails the test.
     */
    private val pads = mapOf('0' to R.id.tv_pad_0, '1' to R.id.tv_pad_1, '2' to R.id.tv_pad_2, '3' to R.id.tv_pad_3,
        '4' to R.id.tv_pad_4, '5' to R.id.tv_pad_5, '6' to R.id.tv_pad_6, '7' to R.id.tv_pad_7, '8' to R.id.tv_pad_8, '9' to R.id.tv_pad_9)

    private fun type(activity: Activity, pin: String) {
        pin.forEach { activity.findViewById<TextView>(pads.getValue(it)).performClick() }
        // Runs main-looper tasks due within the next two seconds. Work the screen posts after the
        // last press is done before the caller checks isFinishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun theSetPinUnlocksAndAWrongOneIsRefused() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        BizPref.Config.putCUR_TIME(app) // the per-install key a login sets up
        BizPref.Config.putUserId(app, "user1")

        val settings = Robolectric.buildActivity(PasswordSettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.passwordSwitch).performClick()
        // The started intent is only read from the shadow and never launched, so the set screen is
        // built on its own on the next step.
        assertEquals(LockScreenSetActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)

        val set = Robolectric.buildActivity(LockScreenSetActivity::class.java).setup().get()
        type(set, "2580")
        // After the first entry the screen stays open; only the second, identical entry finishes
        // it.
        assertFalse(set.isFinishing)
        type(set, "2580")
        assertTrue(set.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(set).resultCode)
        // The stored password is only checked to be non-empty, not compared with the typed PIN.
        assertTrue(BizPref.Config.getPassword(app).isNotEmpty())

        val lock = Robolectric.buildActivity(LockScreenActivity::class.java).setup().get()
        // Entering 1111 must leave the lock screen open and set no result.
        type(lock, "1111")
        assertFalse(lock.isFinishing)
        type(lock, "2580")
        assertTrue(lock.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(lock).resultCode)
        drawScreen(lock.window)
    }

    /** A finish request sent to the set screen's security receiver closes the screen's task. */
    @Test
    fun aFinishRequestClosesTheSetScreen() {
        val set = Robolectric.buildActivity(RenewalLockScreenSetActivity::class.java).setup().get()
        // Calls the receiver's finishAffinity directly instead of sending a broadcast. The looper
        // is then idled so any work it posts runs.
        set.securityActionReceiver.finishAffinity(set)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(set.isFinishing)
    }
}
