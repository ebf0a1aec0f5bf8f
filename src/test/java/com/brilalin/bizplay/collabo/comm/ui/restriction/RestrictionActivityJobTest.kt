/*
 * Opens RestrictionActivity with the extras RoutinePostFragment passes, taps its upgrade button
 * and follows the flow: the region asked of the gateway, UpgradeActivity started with that region
 * and a non-premium flag, then the purchase read whose free plan and buy flag end up in BizPref.
 * The gateway is started and the user stored first, since both the region and the purchase record
 * come through it.
 */
package com.brilalin.bizplay.collabo.comm.ui.restriction

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.upgrade.UpgradeActivity
import core.data.pref.BizPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 56: the restriction page's upgrade asks for the region and opens the upgrade page, whose unpaid plan unlocks nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class RestrictionActivityJobTest {
    /**
     * CURRENT_REGION gives the region passed on to UpgradeActivity; the purchase record says not
     * bought, with one FREE plan.
     */
    private val gateway = LocalGateway { code ->
        when (code) {
            "CURRENT_REGION" -> """{"CF_REGION":"JP"}"""
            "COLABO2_BUY_R001" -> """{"BUY_YN":"N","PLAN_REC":[{"PLAN_ID":"FREE","PLAN_NAME":"Free"}]}"""
            else -> null
        }
    }

    @After fun stop() = gateway.shutdown()

    @Test
    fun upgradeAsksForTheRegionAndOpensTheUnpaidUpgradePage() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        // The key the log-in stores before the user id, as in the other job tests.
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "user1")

        // As RoutinePostFragment.showRestriction opens it.
        val opened = Intent(app, RestrictionActivity::class.java)
            .putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
            .putExtra("RESTRICTION_NAME", app.getString(R.string.UPGRADE_A_006))
            .putExtra("RESTRICTION_DESCRIPTION", app.getString(R.string.UPGRADE_A_007))
        val restriction = Robolectric.buildActivity(RestrictionActivity::class.java, opened).setup().get()
        // The name extra is shown as the restriction title.
        assertEquals(app.getString(R.string.UPGRADE_A_006), restriction.findViewById<TextView>(R.id.tvRestriction).text.toString())
        restriction.findViewById<android.view.View>(R.id.btn_upgrade).performClick()

        val next = waitFor { shadowOf(restriction).nextStartedActivity }
        assertEquals(UpgradeActivity::class.java.name, next.component!!.className)
        // The default of true makes this fail if the extra is missing, so it proves ISPREMIUM was
        // put as false.
        assertFalse(next.getBooleanExtra("ISPREMIUM", true))
        assertEquals("JP", next.getStringExtra(UpgradeActivity.INTENT_EXTRA_REGION))

        val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java, next).setup().get()
        // Waits until the upgrade page has sent its purchase request before checking what it
        // stored.
        waitFor { gateway.sent["COLABO2_BUY_R001"] }
        // The stored plan id and buy flag come from this test's purchase reply, FREE and N.
        waitUntil { BizPref.Config.getPLAN_ID(app) == "FREE" }
        assertEquals("N", BizPref.Config.getUSER_BUY_YN(app))
        drawScreen(upgrade.window)
    }
}
