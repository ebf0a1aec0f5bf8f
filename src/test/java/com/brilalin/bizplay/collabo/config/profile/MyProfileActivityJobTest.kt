/*
 * Starts the profile activity against a LocalGateway that records every request code it receives
 * and answers the plan and profile requests. The test waits until the name view is filled. It then
 * checks the name and email shown, the name kept in the prefs, and that the plan request came
 * before the profile request.
 */
package com.brilalin.bizplay.collabo.config.profile

import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitUntil
import core.data.pref.BizPref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 50: my profile loads the plan (COLABO2_BUY_R001), then the profile (COLABO2_USER_PRFL_R002), shows it and keeps it in the prefs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class MyProfileActivityJobTest {

    @Test
    fun profileIsLoadedAndShown() {
        // Every access locks on the list itself, as the gateway's lambda adds to it while the test
        // reads it.
        val codes = ArrayList<String>()
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        val gateway = LocalGateway { code ->
            synchronized(codes) { codes += code }
            when (code) {
                "COLABO2_BUY_R001" -> """{"MNGR_DSNC":"N"}"""
                "COLABO2_USER_PRFL_R002" -> """{"FLNM":"Kim Minji","EML":"minji@example.com","CLPH_NO":"","CLPH_NTNL_CD":"","PRFL_PHTG":""}"""
                else -> null
            }
        }.start(app)
        try {
            BizPref.Config.putCUR_TIME(app) // the key a login stores before the user id
            BizPref.Config.putUserId(app, "minji")
            val activity = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
            // The cast fails the test if the container holds another fragment.
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_Container) as MyProfileViewFragment

            // An empty name view means the profile reply has not been applied yet.
            waitUntil { !fragment.binding.tvUserName.text.isNullOrEmpty() }
            assertEquals("Kim Minji", fragment.binding.tvUserName.text.toString())
            assertEquals("minji@example.com", fragment.binding.tvEmail.text.toString())
            assertEquals("Kim Minji", BizPref.Config.getUserNm(app))
            // Filtering to the two codes and keeping the first of each makes the order check
            // ignore other requests and repeats: codes sent as plan, profile, plan still give
            // [plan, profile].
            assertEquals(listOf("COLABO2_BUY_R001", "COLABO2_USER_PRFL_R002"), synchronized(codes) { codes.filter { it == "COLABO2_BUY_R001" || it == "COLABO2_USER_PRFL_R002" }.distinct() })
            drawScreen(activity.window)
        } finally {
            gateway.shutdown()
        }
    }
}
