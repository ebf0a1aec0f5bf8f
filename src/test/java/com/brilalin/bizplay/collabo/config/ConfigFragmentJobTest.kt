/*
 * Drives the settings flow against a LocalGateway. It stores the prefs of a logged-in session,
 * starts the main screen and taps the settings button on the page at the More tab's position. It
 * then waits until a ConfigSettingFragment is attached under its tag and draws the screen. Finally
 * it starts the text size page on its own, taps a size and checks which size the prefs hold.
 */
package com.brilalin.bizplay.collabo.config

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.main.tabPage
import com.brilalin.bizplay.collabo.main.startMainScreen
import core.data.pref.BizPref
import core.model.TextSizeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 51: the More tab of the main screen shows the settings menu; its settings button opens the settings page over the tabs; a text size picked on its page is kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class ConfigFragmentJobTest {

    @Test
    fun moreTabOpensTheSettingsPage() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // The gateway is started before any screen exists so their requests reach it; the finally
        // block shuts it down even when an assertion fails.
        val gateway = LocalGateway().start(app)
        try {
            BizPref.Config.putChattingUrl(app, "http://localhost:1")
            BizPref.Config.putCUR_TIME(app) // the key a login stores before the user id
            BizPref.Config.putUserId(app, "member1")
            BizPref.Config.putLoginType(app, "4")
            val main = startMainScreen(app)
            // The page is found by the position the view model's tab config reports, not by a
            // fixed index; the cast fails the test if another fragment sits there.
            val config = main.tabPage(main.mainViewModel.bottomTabConfig.moreTabPosition) as ConfigFragment
            val settings = config.requireView().findViewById<View>(R.id.iv_setting)
            // Checked before the click so a missing listener fails here rather than in the wait
            // that follows.
            assertTrue(settings.hasOnClickListeners())
            settings.performClick()
            waitFor { main.supportFragmentManager.findFragmentByTag("ConfigSettingFragment") as? ConfigSettingFragment }
            drawScreen(main.window)

            // setup() takes the activity through create, start and resume; the text size page is
            // built directly rather than reached through the settings page.
            val textSize = Robolectric.buildActivity(TextSizeSettingActivity::class.java).setup()
            textSize.get().findViewById<View>(R.id.rbtn02).performClick()
            // The page is paused, stopped and destroyed before the stored size is read.
            textSize.pause().stop().destroy()
            assertEquals(TextSizeType.LARGE, BizPref.Config.getTextSizeType(app))
        } finally {
            gateway.shutdown()
        }
    }
}
