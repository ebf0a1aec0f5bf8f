/*
 * Runs the phone and e-mail certification screens and the guest settings screen under Robolectric,
 * against a local gateway whose replies come from the constants at the end. The first test waits
 * for the country list to fill the spinner, saves a number through the profile update, and sees
 * the screen finish with OK. The second and third open the guest settings with one item missing,
 * click its row, feed the certification result back, and check that the screen reads the data
 * again or registers the address, then opens the main screen. Every test starts the gateway and
 * stores the per-install key before the user id; the gateway is shut down after each one.
 */
package com.brilalin.bizplay.collabo.certification

import android.app.Activity
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.login.GuestConfig
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import core.data.pref.BizPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 7: the phone screen lists the countries, the entered number is saved to the profile (this flavour sends no SMS), and the guest settings go on; their e-mail row asks for the address, and the verified address is registered with the contacts server before they go on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class CertCellPhoneActivityJobTest {
    /**
     * Each listed code gets its canned body; the lambda returns null for every other code,
     * including the updates whose requests are only read back.
     */
    private val gateway = LocalGateway {
        when (it) {
            "COLABO2_NTNL_R001" -> COUNTRIES
            "COLABO2_USER_PRFL_R002" -> PROFILE
            "COLABO2_EMAIL_R001" -> """{"EMAIL_CONF_YN":"Y"}"""
            "b2bccstm38" -> CONTACT
            else -> null
        }
    }

    @After fun stop() = gateway.shutdown()

    @Test
    fun theNumberWithTheChosenCountryIsSavedAndTheScreenReturnsOk() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // the per-install key a login sets up
        BizPref.Config.putUserId(app, "user1")

        val activity = Robolectric.buildActivity(CertCellPhoneActivity::class.java).setup().get()
        val spinner = activity.findViewById<Spinner>(R.id.spn_CountryCodes)
        // The adapter is filled after the country reply arrives, so this waits until it holds both
        // countries.
        waitFor { spinner.adapter?.takeIf { it.count == 2 } }
        // A row is the country name plus its dialling code: Korea and 82 give "Korea (+82)".
        assertEquals("Korea (+82)", spinner.adapter.getItem(0))

        spinner.setSelection(0)
        activity.findViewById<EditText>(R.id.et_MyCellPhoneNo).setText("01012345678")
        // The number goes straight into the profile update; finishing the activity marks the
        // update as done.
        activity.findViewById<android.view.View>(R.id.btn_RequestCertNo).performClick()

        waitFor { activity.takeIf { it.isFinishing } }
        val req = gateway.json("COLABO2_USER_PRFL_U002").getJSONObject("REQ_DATA")
        assertEquals("user1", req.getString("USER_ID"))
        // Index 0 of the spinner is the first country record, so its code KR is sent.
        assertEquals("KR", req.getString("CLPH_NTNL_CD"))
        // Only the digits are compared, so formatting added to the stored number does not matter.
        assertEquals("01012345678", req.getString("CLPH_NO").filter { it.isDigit() })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        drawScreen(activity.window)
    }

    @Test
    fun guestSettingsReadTheProfileAgainAfterTheCertificationAndOpenTheMainScreen() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "user1")
        // With the e-mail already stored, the phone is the only item left, so a certified phone
        // should lead straight to the main screen.
        BizPref.Config.putEmail(app, "dana@blue.example")

        // LoginBranch opens the guest settings when the phone number is missing.
        val guest = Robolectric.buildActivity(GuestConfig::class.java).setup().get()
        guest.findViewById<android.view.View>(R.id.btn_guest_config_phone).performClick()
        val cert = shadowOf(guest).nextStartedActivity
        assertEquals(CertCellPhoneActivity::class.java.name, cert.component!!.className)
        // Delivers an OK result as if the phone screen had finished, without running it.
        shadowOf(guest).receiveResult(cert, Activity.RESULT_OK, null)

        val next = waitFor { shadowOf(guest).nextStartedActivity }
        // After the result the guest screen reads the profile again, and the number in that reply
        // is stored in preferences.
        assertEquals("user1", gateway.json("COLABO2_USER_PRFL_R002").getJSONObject("REQ_DATA").getString("USER_ID"))
        assertEquals("01012345678", BizPref.Config.getClphNo(app))
        assertEquals(MaterialSlideMenuActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun guestSettingsEmailRowAsksForTheAddressAndTheVerifiedAddressIsRegistered() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "user1")
        BizPref.Config.putClphNo(app, "01012345678")

        // LoginBranch opens the guest settings when the e-mail address is missing.
        val guest = Robolectric.buildActivity(GuestConfig::class.java).setup().get()
        guest.findViewById<android.view.View>(R.id.btn_guest_config_email).performClick()
        val cert = shadowOf(guest).nextStartedActivity
        assertEquals(EmailCertActivity::class.java.name, cert.component!!.className)
        val activity = Robolectric.buildActivity(EmailCertActivity::class.java, cert).setup().get()
        // The address fragment is added after setup, so it is found by tag once it exists.
        val address = waitFor { activity.supportFragmentManager.findFragmentByTag("InputEmailAddressFragment") }
        // The e-mail field sits inside an included layout, so the include is found first and then
        // its EditText.
        address.requireView().findViewById<android.view.View>(R.id.inc_edittext_email)
            .findViewById<EditText>(R.id.editText).setText("dana@blue.example")
        address.requireView().findViewById<android.view.View>(R.id.btn_goCertEmailAddress).performClick()

        // Waits for the next fragment's view, which exists only after the address has been
        // submitted.
        val mail = waitFor { activity.supportFragmentManager.findFragmentByTag("EmailCertFragment")?.view }
        assertEquals("dana@blue.example", mail.findViewById<TextView>(R.id.tv_Email).text.toString())
        drawScreen(activity.window)

        // "Verified" -> OK re-registers the contact record on the contacts server with the typed address.
        val complete = mail.findViewById<android.view.View>(R.id.btn_EmailCertComplete)
        // Waits until the screen enables the button before clicking it.
        waitUntil { complete.isEnabled }
        complete.performClick()
        // The confirmation is a MaterialDialog; its positive button confirms the address.
        waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }
            .getActionButton(DialogAction.POSITIVE).performClick()
        waitFor { activity.takeIf { it.isFinishing } }
        // The contact reply held a different address, so finding the typed one in the b2bccstm40
        // request shows that the field was replaced before sending.
        assertEquals("dana@blue.example", gateway.json("b2bccstm40").getJSONObject("REQ_DATA").getString("EML"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Hands the e-mail screen's real result code back to the guest screen.
        shadowOf(guest).receiveResult(cert, shadowOf(activity).resultCode, null)
        assertEquals(MaterialSlideMenuActivity::class.java.name, waitFor { shadowOf(guest).nextStartedActivity }.component!!.className)
    }

    private companion object {
        /**
         * Two countries, which the spinner check counts; the first supplies KR and 82.
         */
        const val COUNTRIES = """{"NTNL_REC":[{"NTNL_CD":"KR","NTNL_NM":"Korea","NTNL_TLPH_CD":"82"},
            {"NTNL_CD":"JP","NTNL_NM":"Japan","NTNL_TLPH_CD":"81"}]}"""
        const val PROFILE = """{"PRFL_PHTG":"","FLNM":"Dana","EML":"dana@blue.example","CLPH_NTNL_CD":"KR","CLPH_NO":"01012345678",
            "CMNM":"Blue","DVSN_NM":"","JBCL_NM":"","CMPN_TLPH_NTNL_CD":"","CMPN_TLPH_NO":"","EMPL_PHTG":"","EMPL_CD":"","CMNM_CD":""}"""
        /**
         * The contact's EML differs from the typed address on purpose, so the registered request
         * can be traced back to the input.
         */
        const val CONTACT = """{"FLNM":"Dana","SLGN":"","CMNM":"Blue","DVSN_NM":"","JBCL_NM":"","EML":"old@blue.example","CLPH_NO":"01012345678",
            "CMPN_TLPH_NO":"","CMPN_TLPH_NTNL_CD":"82","FXNO":"","FXNO_NTNL_CD":"","DTPL_ZPCD":"","DTPL_POST_ADRS":"","DTPL_DTL_ADRS":""}"""
    }
}
