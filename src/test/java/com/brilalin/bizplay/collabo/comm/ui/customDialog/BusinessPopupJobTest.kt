/*
 * Starts the main screen against a gateway whose purchase record says STTS E3 and checks that
 * BusinessPopup is shown with only its E3 panel visible, and that the panel's contact-admin button
 * opens ContactAdminActivity. The gateway is started and the user stored before the main screen
 * starts, since the popup depends on the purchase record read through that gateway.
 */
package com.brilalin.bizplay.collabo.comm.ui.customDialog

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.contactadmin.ContactAdminActivity
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.main.startMainScreen
import core.data.pref.BizPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 56: a team whose plan has ended (STTS E3) gets the business popup on the main screen; it leads to the company admin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class BusinessPopupJobTest {
    /**
     * Answers only COLABO2_BUY_R001; for every other code this handler gives null.
     */
    private val gateway = LocalGateway { if (it == "COLABO2_BUY_R001") """{"BUY_YN":"Y","STTS":"E3"}""" else null }

    @After fun stop() = gateway.shutdown()

    @Test
    fun aBlockedTeamGetsTheBusinessPopup() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val main = startMainScreen(app)

        // The popup follows the purchase check, so the shown dialogs are polled until one is a
        // BusinessPopup.
        val popup = waitFor { ShadowDialog.getShownDialogs().filterIsInstance<BusinessPopup>().firstOrNull() }
        val contactAdmin = popup.findViewById<View>(R.id.btn_contact_company_admin_three)
        // Each panel is checked through its button's parent: the E3 panel holding the
        // contact-admin button is visible, the one holding btn_check_payment_two is gone.
        assertEquals(View.VISIBLE, (contactAdmin.parent as View).visibility) // the E3 panel, the others hidden
        assertEquals(View.GONE, (popup.findViewById<View>(R.id.btn_check_payment_two).parent as View).visibility)
        contactAdmin.performClick()
        // The click starts the activity from the application context, so it is read from the
        // application's shadow.
        assertEquals(ContactAdminActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        drawScreen(popup.window!!)
    }
}
