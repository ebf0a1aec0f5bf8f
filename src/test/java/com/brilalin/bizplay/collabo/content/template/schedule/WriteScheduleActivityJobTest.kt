package com.brilalin.bizplay.collabo.content.template.schedule

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceData
import com.brilalin.bizplay.collabo.content.template.Editor3PostFragment
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.ui.screen.schedule.model.SchedulePostItem
import com.morningmate.flow.R
import core.data.manager.FuncDeployListManager
import core.data.pref.BizPref
import core.data.repository.FuncDeployListRepositoryImpl
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Job 25: a project's write-schedule screen registers a schedule post with its title, time and attendees
 * (COLABO2_COMMT_C101), then closes with RESULT_OK: the older editor (start picked on its row) and the editor 3.0 the
 * feed opens (IS_EDITOR3).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class WriteScheduleActivityJobTest {
    /** The code the gateway answers with an error result, as the server does when it refuses the write. */
    private var refused = ""
    private val gateway = LocalGateway {
        when (it) {
            refused -> """{"RSLT_CD":"9000","RSLT_MSG":"refused"}"""
            "COLABO2_COMMT_C101" -> """{"COLABO_SRNO":"11","COLABO_COMMT_SRNO":"99"}"""
            "FLOW_FILE_SAVE_R001" -> """{"FILE_SAVE_LMT_YN":"N"}""" // the company's storage has no limit
            else -> null
        }
    }

    @After fun stop() = gateway.shutdown()

    private fun open(editor3: Boolean, deployList: String = """{"MOBIS_EWS_SCHEDULE":"Y"}""", official: String = "N", post: SchedulePostItem? = null): WriteScheduleActivity {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app, "/")
        // attendees go with the post where the deploy list says so
        FuncDeployListRepositoryImpl(FuncDeployListManager(app)).setFuncDeployList(deployList)
        // as DetailViewFragment.writeSchedule opens it
        val extras = Extra_DetailView(app).apply { Param.setCollaboSrNo("11"); Param.setProjectName("Team"); Param.setOFFICIAL_YN(official) }
        val intent = Intent(app, WriteScheduleActivity::class.java).putExtras(extras.bundle)
        if (editor3) intent.putExtra("IS_EDITOR3", true)
        if (post != null) intent.putExtra("SCHEDULE_POST_ITEM", post) // a schedule post being modified
        val activity = Robolectric.buildActivity(WriteScheduleActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.et_schedule_name).setText("Kick-off")
        return activity
    }

    /** The attendee row opens the picker, which hands back two people. */
    private fun pickTwoAttendees(activity: Activity) {
        activity.findViewById<View>(R.id.ll_add_attend).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TaskChargerSelectActivity::class.java.name, picker.intent.component!!.className)
        val people = arrayListOf("kim1" to "Kim", "lee2" to "Lee").map { (id, name) -> Participant().apply { setUSER_ID(id); setFLNM(name); setSTATUS("") } }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("TaskChargerSelectActivity", ArrayList(people)))
        assertTrue(activity.findViewById<TextView>(R.id.tv_detail_attend).text.contains("2"))
    }

    /** The save button (bound by the layout's tag, it has no id) of the editor shown. */
    private fun save(activity: WriteScheduleActivity) = when (val editor = activity.supportFragmentManager.findFragmentById(R.id.containerSchedule)) {
        is WriteScheduleFragment -> editor.binding.tvSave
        is WriteSchedule3Fragment -> editor.binding.tvSave
        else -> error("no editor")
    }

    private fun sentSchedule(activity: WriteScheduleActivity): JSONObject {
        save(activity).performClick()
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val body = gateway.sent["COLABO2_COMMT_C101"]!!
        assertTrue(body, body.contains("\"COLABO_SRNO\":\"11\""))
        return JSONObject(body.substringAfter("JSONData=")).getJSONObject("REQ_DATA").getJSONArray("SCHD_REC").getJSONObject(0)
    }

    private fun attendeeIds(schedule: JSONObject) = schedule.getJSONArray("ATTENDENCE_REC").let { rec -> (0 until rec.length()).map { rec.getJSONObject(it).getString("ATTENDENCE_ID") } }

    @Test
    fun registersTheScheduleInTheProject() {
        val activity = open(editor3 = false)
        // the start row: a date, then a time; the end keeps the hour's length
        activity.findViewById<View>(R.id.ll_start_date_time_group).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2030, 4, 20); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(9, 30); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        val editor = activity.supportFragmentManager.findFragmentById(R.id.containerSchedule) as WriteScheduleFragment
        assertEquals("2030-05-20 09:30", editor.binding.tvStartDate.text.toString())
        pickTwoAttendees(activity)

        val schedule = sentSchedule(activity)
        assertEquals("Kick-off", schedule.getString("TTL"))
        assertEquals("20300520093000" to "20300520103000", schedule.getString("STTG_DTTM") to schedule.getString("FNSH_DTTM"))
        assertEquals(listOf("kim1", "lee2"), attendeeIds(schedule))
        drawScreen(activity.window)
    }

    @Test
    fun theEditor3RegistersTheScheduleWithTwoAttendees() {
        val activity = open(editor3 = true)
        pickTwoAttendees(activity)

        val schedule = sentSchedule(activity)
        assertEquals("Kick-off", schedule.getString("TTL"))
        assertTrue(schedule.toString(), schedule.getString("STTG_DTTM").length == 14 && schedule.getString("FNSH_DTTM") > schedule.getString("STTG_DTTM"))
        assertEquals(listOf("kim1", "lee2"), attendeeIds(schedule))
        drawScreen(activity.window)
    }

    /** A place picked in the editor 3.0's place search goes with the schedule along with its coordinates. */
    @Test
    fun theEditor3SendsThePickedPlaceWithItsCoordinates() {
        val activity = open(editor3 = true, deployList = """{"MOBIS_EWS_SCHEDULE":"Y","GOOGLE_MAP":"Y"}""")
        activity.findViewById<View>(R.id.et_place_name).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the search resolves the suggestion the person taps, then hands it back
        val search = activity.supportFragmentManager.findFragmentByTag("PlaceSearchFragment") as PlaceSearchFragment
        search.selectedPlaceData = PlaceData(37.5665, 126.978, "City Hall", "Seoul")
        search.binding.tvSave.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the editor takes no save for 200 ms after a place is applied

        val schedule = sentSchedule(activity)
        assertEquals(String.format("%f,%f", 37.5665, 126.978), schedule.getString("LOCATION"))
        drawScreen(activity.window)
    }

    /** Where the deploy list does not let the post carry attendees, the editor 3.0 offers no attendee row to pick them on. */
    @Test
    fun theEditor3OffersAttendeesOnlyWhereThePostCarriesThem() {
        val activity = open(editor3 = true, deployList = "{}")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_add_attend).visibility)
        drawScreen(activity.window)
    }

    /** In an official project the editor 3.0 offers the sales row on a new schedule; a tap opens the sales page. */
    @Test
    fun theEditor3OffersTheSalesRowInAnOfficialProject() {
        val activity = open(editor3 = true, official = "Y")
        val sales = activity.findViewById<View>(R.id.tv_sales_set)
        assertTrue(sales.isShown)
        sales.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WebBrowser::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        drawScreen(activity.window)
    }

    /** The older editor refuses an empty title as the editor 3.0 does: it says so, sends nothing and stays open. */
    @Test
    fun theOlderEditorRefusesAnEmptyTitle() {
        val activity = open(editor3 = false)
        activity.findViewById<EditText>(R.id.et_schedule_name).setText("")
        save(activity).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.WSCHD_A_002), activity.findViewById<TextView>(R.id.snackbar_text)?.text?.toString())
        assertFalse(gateway.sent.containsKey("COLABO2_COMMT_C101"))
        assertFalse(activity.isFinishing)
        drawScreen(activity.window)
    }

    /** In the editor 3.0 body, a heading picked from the text format menu is marked in the menu once the page applies it. */
    @Test
    fun theEditor3MarksTheHeadingPickedFromTheTextFormatMenu() {
        val activity = open(editor3 = true)
        activity.findViewById<View>(R.id.v_open_web_view).performClick()
        val editor = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<Editor3PostFragment>().firstOrNull() }
        editor.binding.tvCurrTextFormat.performClick()
        val menu = waitFor { shadowOf(activity.application).latestPopupWindow?.takeIf { it.isShowing } }.contentView
        menu.findViewById<View>(R.id.tv_h1).performClick()
        val page = shadowOf(editor.binding.swvEditPost)
        waitUntil { page.lastEvaluatedJavascript.orEmpty().contains("H1") }
        // the page applies the heading and reports the format at the cursor
        (page.getJavascriptInterface("AndroidBridgeEditor") as AndroidBridgeEditor)
            .onClickEvent("""{"EVENT":"TEXT_FORMAT","DATA":{"H1":true,"P":false},"ERROR":{"STATE":false,"CODE":""}}""")

        waitUntil { menu.findViewById<TextView>(R.id.tv_h1).currentTextColor == activity.getColor(R.color.colorPrimary) }
        assertEquals(activity.getString(R.string.WPOST3_A_004), editor.binding.tvCurrTextFormat.text.toString())
        drawScreen(activity.window)
    }

    /** Where the company's storage has no limit, the editor 3.0's gallery button opens the picker. */
    @Test
    fun theEditor3OpensTheGalleryWhereStorageHasNoLimit() {
        val activity = open(editor3 = true)
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // the editor's legacy requests name their code on the gateway's MobileGateway path
        BizPref.Config.putBizUrl(activity, gateway.server.url("/MobileGateway").toString())
        activity.findViewById<View>(R.id.v_open_web_view).performClick()
        val editor = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<Editor3PostFragment>().firstOrNull() }
        waitUntil { editor.fileSaveUnlimited } // the gateway's answer has come

        editor.binding.flGallery.performClick()
        val picker = waitFor { shadowOf(activity).nextStartedActivityForResult }
        assertEquals("com.morningmate.flow.bizplay.collabo.ACTION_MULTIPLE_PICK", picker.intent.action)
        drawScreen(activity.window)
    }

    /** When the server refuses the new schedule, the older editor says the save failed and stays open. */
    @Test
    fun theOlderEditorSaysSoWhenTheServerRefusesTheSchedule() {
        refused = "COLABO2_COMMT_C101"
        val activity = open(editor3 = false)
        save(activity).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.TOAST_A_018) }
        assertFalse(activity.isFinishing)
    }

    /** When the server refuses a modified schedule, the older editor says the save failed and stays open. */
    @Test
    fun theOlderEditorSaysSoWhenTheServerRefusesTheModifiedSchedule() {
        refused = "COLABO2_COMMT_U101"
        val activity = open(editor3 = false, post = SchedulePostItem(colaboSrno = "11", colaboCommtSrno = "99"))
        save(activity).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.TOAST_A_018) }
        assertFalse(activity.isFinishing)
    }

    /** Back on the older editor leaves the screen at once, not after first emptying it. */
    @Test
    fun backOnTheOlderEditorLeavesTheScreen() {
        val activity = open(editor3 = false)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /** A place picked in the search, website and all, goes back in a bundle that can be parceled (saved with the screen's state). */
    @Test
    fun aPickedPlaceWithAWebsiteCanBeParceled() {
        val place = PlaceData(37.5665, 126.978, "City Hall", "Seoul", "https://www.seoul.go.kr")
        val parcel = Parcel.obtain()
        parcel.writeBundle(Bundle().apply { putSerializable(PlaceSearchFragment.KEY_PLACE, place) })
        parcel.setDataPosition(0)
        val back = parcel.readBundle(PlaceData::class.java.classLoader)!!
        assertEquals(place, BundleCompat.getSerializable(back, PlaceSearchFragment.KEY_PLACE, PlaceData::class.java))
    }
}
