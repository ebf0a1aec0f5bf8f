/*
 * Checks CreateProjectActivity under Robolectric against a LocalGateway whose lambda answers
 * COLABO2_C102 with project number "77". Both tests store CUR_TIME, the user id and a
 * FUNC_DEPLOY_LIST with ADD_PROJECT_END_DATE set to "Y", so the screen needs an end date before it
 * sends. An end date is chosen by clicking fl_close_setting, accepting the DatePickerDialog and
 * idling the main looper; only then is fl_create_project clicked. Without COLABO_SRNO the screen
 * creates the project and returns the new number; with COLABO_SRNO it sends COLABO2_U101 for an
 * existing project.
 */
package com.brilalin.bizplay.collabo.create

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitUntil
import core.data.pref.BizPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 17: a project named on the create screen is sent as COLABO2_C102 and its new number goes back to the opener;
 * where the company requires an end date (ADD_PROJECT_END_DATE), nothing is sent until one is picked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class CreateProjectActivityJobTest {
    /**
     * Only COLABO2_C102 gets a reply. The "77" in it is what the result Intent must carry back.
     */
    private val gateway = LocalGateway { if (it == "COLABO2_C102") """{"COLABO_SRNO":"77"}""" else null }

    @After fun stop() = gateway.shutdown()

    @Test
    fun createSendsTheTitleAndReturnsTheProjectNumber() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        // The deploy list is stored as a JSON string, and this flag switches on the end date
        // requirement.
        BizPref.Config.putFUNC_DEPLOY_LIST(app, """{"ADD_PROJECT_END_DATE":"Y"}""")

        // as CollaboListFragment.openCreateProject opens it
        val intent = Intent(app, CreateProjectActivity::class.java).putExtra("SHOW_OPEN_PROJECT", true).putExtra("REQUEST_CODE", 1001)
        val activity = Robolectric.buildActivity(CreateProjectActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.et_project_name).setText("Launch plan")
        activity.findViewById<View>(R.id.fl_create_project).performClick()
        // no end date yet: the screen asks for one (its label still shows the default text) and sends nothing
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        // sent holds no key for COLABO2_C102 until the screen posts it.
        assertFalse(gateway.sent.containsKey("COLABO2_C102"))

        activity.findViewById<View>(R.id.fl_close_setting).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the dialog hands the picked date on through the main looper
        activity.findViewById<View>(R.id.fl_create_project).performClick()

        waitUntil { activity.isFinishing }
        // The whole request is turned into text so that substrings can be searched.
        val json = gateway.json("COLABO2_C102").toString()
        assertTrue(json, json.contains("\"TTL\":\"Launch plan\"") && json.contains("user1"))
        // Only the shape is checked, exactly 14 digits, because the value comes from the picker's
        // preset date rather than from the test.
        assertTrue(json, Regex("\"DISABLE_DTTM\":\"\\d{14}\"").containsMatchIn(json)) // the picked end date
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // "77" is the COLABO_SRNO of the COLABO2_C102 reply, passed on to the opener.
        assertEquals("77", shadowOf(activity).resultIntent.getStringExtra("COLABO_SRNO"))
        drawScreen(activity.window)
    }

    @Test
    fun aProjectWithoutEndDateCanBeEditedAndSaved() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "user1")
        BizPref.Config.putFUNC_DEPLOY_LIST(app, """{"ADD_PROJECT_END_DATE":"Y"}""")

        // as ProjectInfoFragment opens it for a project that has no end date (no DISABLE_DTTM)
        val intent = Intent(app, CreateProjectActivity::class.java)
            .putExtra("COLABO_SRNO", "55").putExtra("COLABO_NAME", "Weekly sync").putExtra("OPEN_YN", "N")
            .putExtra("JNNG_ATHZ_YN", "N").putExtra("CMNM_YN", "N")
        // COLABO_SRNO and the project's current settings in the extras open the screen on an
        // existing project.
        val activity = Robolectric.buildActivity(CreateProjectActivity::class.java, intent).setup().get()
        assertEquals("Weekly sync", activity.findViewById<EditText>(R.id.et_project_name).text.toString())
        // JNNG_ATHZ_YN came in as "N"; clicking the switch flips it, so the update must send "Y".
        activity.findViewById<View>(R.id.sw_admin_approval_paticipant).performClick()
        activity.findViewById<View>(R.id.fl_close_setting).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.fl_create_project).performClick()

        // An existing project is saved under COLABO2_U101, which the lambda gives no reply.
        val json = gateway.json("COLABO2_U101").toString()
        assertTrue(json, json.contains("\"TTL\":\"Weekly sync\"") && json.contains("\"JNNG_ATHZ_YN\":\"Y\""))
        waitUntil { activity.isFinishing }
        drawScreen(activity.window)
    }
}
