package com.ui.screen.routine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.main.openContent
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.data.repository.RoutineRepositoryImpl
import com.domain.entity.routine.RoutineSettingRec
import core.data.pref.BizPref
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoActivity
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData
import com.morningmate.flow.R
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.afollestad.materialdialogs.MaterialDialog
import org.robolectric.shadows.ShadowToast
import com.ui.screen.routine.model.WriteRoutineExtraParam

/**
 * Job 29: the project's routine list (RoutineInfoFragment, opened with the project's intent under its tag) loads a page
 * of routine posts from the gateway and turns each into a list row; the last page stops paging.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class RoutineInfoFragmentJobTest {
    @get:Rule val server = MockWebServer()

    @Test
    fun loadsTheProjectsRoutinePosts() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        BizPref.Config.putBizUrl(app, server.url("/").toString())
        server.enqueue(MockResponse().setBody("""{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[{"NEXT_YN":"N","ROUTINE_REC":[{
            "ROUTINE_POST_REC":[{"ROUTINE_POST_SRNO":"7","COLABO_SRNO":"11","COLABO_COMMT_SRNO":"22","CREATE_JSON":"{}",
              "FIND_JSON":"{\"COMMT_TTL\":\"Weekly report\",\"RGSR_NM\":\"Kim\"}","TMPL_TYPE":"1"}],
            "ROUTINE_SETTING_REC":[{"COMMT_REGISTER_TIMEZONE":"Asia/Seoul","ROUTINE_CYCLE":"W","ROUTINE_CYCLE_DAY_OF_WEEK":"Mon"}]}]}]}"""))
        val flowService = LocalGateway.flowService(app)
        val viewModel = RoutineInfoViewModel(app, RoutineRepositoryImpl(flowService, app),
            SavedStateHandle(mapOf("RoutineInfoFragment" to Intent().putExtra("COLABO_SRNO", "11"))))
        val pages = ArrayList<RoutineInfoEventState.AddListForPaging>()
        val collector = CoroutineScope(Dispatchers.Main).apply {
            launch { viewModel.event.collect { if (it is RoutineInfoEventState.AddListForPaging) pages += it } }
        }

        viewModel.setEvent(RoutineInfoViewModelEvent.FetchRoutineInfo)
        shadowOf(Looper.getMainLooper()).idle()
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/MobileGateway/AOS/ACT_FIND_ROUTINE_POST_INFO", request.path)
        val body = LocalGateway.decodeForm(request.body.readUtf8())
        assertTrue(body, body.contains("\"COLABO_SRNO\":\"11\""))
        waitUntil { pages.isNotEmpty() }
        val row = pages.single().routineInfoListRec.single()
        assertEquals("Weekly report", row.title)
        assertEquals("Kim", row.author)
        assertEquals("W", row.routineCycle)
        assertFalse(viewModel.isMorePaging)
        collector.cancel()
        // the job's screen, opened over the main screen's tabs as the program opens it, and drawn
        val main = startMainScreen(app)
        main.openContent("RoutineInfoFragment", Intent().putExtra("COLABO_SRNO", "11"))
        drawScreen(main.window)
    }

    /** A tap on a routine row of the list opens that routine's post (RoutinePostFragment), which loads and shows it. */
    @Test
    fun tappingARoutineRowOpensItsPost() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val gateway = LocalGateway { if (it == "ACT_FIND_ROUTINE_POST_INFO") """{"NEXT_YN":"N","ROUTINE_REC":[{
            "ROUTINE_POST_REC":[{"ROUTINE_POST_SRNO":"7","COLABO_SRNO":"11","COLABO_COMMT_SRNO":"22","CREATE_JSON":"{}",
              "FIND_JSON":"{\"COMMT_TTL\":\"Weekly report\",\"RGSR_NM\":\"Kim\"}","TMPL_TYPE":"1"}],
            "ROUTINE_SETTING_REC":[{"COMMT_REGISTER_TIMEZONE":"Asia/Seoul","ROUTINE_CYCLE":"W","ROUTINE_CYCLE_DAY_OF_WEEK":"Mon"}]}]}""" else null }
        gateway.start(app, "/")
        try {
            val main = startMainScreen(app)
            val list = main.openContent("RoutineInfoFragment", Intent().putExtra("COLABO_SRNO", "11"))
            val row = waitFor { list.requireView().findViewById<RecyclerView>(R.id.rv_routine_info).findViewHolderForAdapterPosition(0) }
            // the row's title starts at the row's left and takes the row's width
            val rowRoot = row.itemView.findViewById<View>(R.id.cl_root)
            val title = row.itemView.findViewById<View>(R.id.tv_title)
            assertEquals(rowRoot.paddingLeft, title.left)
            assertEquals(rowRoot.width - rowRoot.paddingRight, title.right)
            gateway.sent.clear()
            rowRoot.performClick()

            val post = waitFor { main.supportFragmentManager.findFragmentByTag("RoutinePostFragment")?.takeIf { it.isResumed } }
            val sent = waitFor { gateway.sent["ACT_FIND_ROUTINE_POST_INFO"] }
            assertTrue(sent, sent.contains("\"ROUTINE_POST_SRNO\":\"7\""))
            // the loaded post takes the place of the loading shimmer
            waitUntil { post.requireView().findViewById<View>(R.id.layout_shimmer).visibility == View.GONE }
            assertEquals("Routine post", post.requireView().findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
            drawScreen(main.window)
        } finally {
            gateway.shutdown()
        }
    }

    /** A routine whose record comes without FIND_JSON still gets its row in the project's routine list. */
    @Test
    fun aRoutineWithoutFindDataIsListed() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val gateway = LocalGateway { if (it == "ACT_FIND_ROUTINE_POST_INFO") """{"NEXT_YN":"N","ROUTINE_REC":[{
            "ROUTINE_POST_REC":[{"ROUTINE_POST_SRNO":"7","COLABO_SRNO":"11","COLABO_COMMT_SRNO":"22","CREATE_JSON":"{}","TMPL_TYPE":"1"}],
            "ROUTINE_SETTING_REC":[{"COMMT_REGISTER_TIMEZONE":"Asia/Seoul","ROUTINE_CYCLE":"W","ROUTINE_CYCLE_DAY_OF_WEEK":"Mon"}]}]}""" else null }
        gateway.start(app, "/")
        try {
            val main = startMainScreen(app)
            val list = main.openContent("RoutineInfoFragment", Intent().putExtra("COLABO_SRNO", "11"))
            waitFor { list.requireView().findViewById<RecyclerView>(R.id.rv_routine_info).findViewHolderForAdapterPosition(0) }
        } finally {
            gateway.shutdown()
        }
    }

    /** Opens the routine setting screen for a to-do post, as the post's menu does, and taps Done, which opens the to-do editor. */
    private fun doneOnTheSettingOfAToDoRoutine(app: Context): WriteRoutineSettingActivity {
        val post = PostViewItem().apply { TMPL_TYPE = "2"; COLABO_SRNO = "11"; COLABO_COMMT_SRNO = "22"
            TODO_REC = arrayListOf(ToDoItemData(0, 2, "Weekly chores"), ToDoItemData(0, 0, "Milk")) }
        val setting = Robolectric.buildActivity(WriteRoutineSettingActivity::class.java,
            Intent(app, WriteRoutineSettingActivity::class.java).putExtra("POST_VIEW_ITEM", post)).setup().get()
        setting.findViewById<View>(R.id.tv_complete).performClick()
        return setting
    }

    /** A routine made from a to-do post: Done on the setting screen opens the to-do editor; its Post saves the routine and closes both screens. */
    @Test
    fun aRoutineSavedFromAToDoClosesTheEditor() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val gateway = LocalGateway { if (it == "ACT_SAVE_ROUTINE_INFO") """{"ROUTINE_POST_SRNO":"7"}""" else null }.start(app, "/")
        try {
            val setting = doneOnTheSettingOfAToDoRoutine(app)
            val opened = shadowOf(setting).nextStartedActivityForResult
            val editor = Robolectric.buildActivity(WriteToDoActivity::class.java, opened.intent).setup().get()
            editor.findViewById<View>(R.id.tv_save).performClick()

            waitUntil { editor.isFinishing }
            assertTrue(gateway.json("ACT_SAVE_ROUTINE_INFO").toString().contains("Milk"))
            assertEquals(app.getString(R.string.ROUTINE_A_099), ShadowToast.getTextOfLatestToast())
            assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
            assertTrue(shadowOf(editor).resultIntent.getBooleanExtra("ROUTINE_POST_IS_CREATE", false))
            shadowOf(setting).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
            assertTrue(setting.isFinishing)
        } finally {
            gateway.shutdown()
        }
    }

    /** A routine made from a to-do that the server refuses to save: the to-do editor shows the server's message and stays open. */
    @Test
    fun aRefusedRoutineSaveIsShownOnTheEditor() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val gateway = LocalGateway { if (it == "ACT_SAVE_ROUTINE_INFO") """{"RSLT_CD":"9000","RSLT_MSG":"Not saved","RESP_DATA":[]}""" else null }.start(app, "/")
        try {
            val setting = doneOnTheSettingOfAToDoRoutine(app)
            val editor = Robolectric.buildActivity(WriteToDoActivity::class.java, shadowOf(setting).nextStartedActivityForResult.intent).setup().get()
            editor.findViewById<View>(R.id.tv_save).performClick()

            val dialog = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }
            assertEquals("Not saved", dialog.contentView!!.text.toString())
            assertFalse(editor.isFinishing)
        } finally {
            gateway.shutdown()
        }
    }

    /** A routine's changed setting that the server refuses: Done neither says it was updated nor returns a change to the post. */
    @Test
    fun aRefusedSettingChangeIsNotReportedAsSaved() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val gateway = LocalGateway {
            when (it) {
                "COLABO2_BUY_R001" -> """{"PLAN_REC":[{"PLAN_ID":"MORNING_BUSINESS"}]}"""
                "ACT_UPDATE_ROUTINE_SETTING_INFO" -> """{"RSLT_CD":"9000","RSLT_MSG":"Not saved","RESP_DATA":[]}"""
                else -> null
            }
        }.start(app, "/")
        try {
            // as RoutinePostFragment opens it from the routine's menu
            val post = PostViewItem().apply { TMPL_TYPE = "91"; COLABO_SRNO = "11"; COLABO_COMMT_SRNO = "22" }
            val setting = Robolectric.buildActivity(WriteRoutineSettingActivity::class.java,
                Intent(app, WriteRoutineSettingActivity::class.java)
                    .putExtra("NEED_TO_ESSENTIAL_DATA", WriteRoutineExtraParam(true, "7"))
                    .putExtra("POST_VIEW_ITEM", post)).setup().get()
            setting.findViewById<View>(R.id.tv_complete).performClick()

            waitFor { gateway.sent["ACT_UPDATE_ROUTINE_SETTING_INFO"] }
            waitUntil { setting.isFinishing || ShadowDialog.getLatestDialog()?.isShowing == true }
            assertFalse(app.getString(R.string.ROUTINE_A_100) == ShadowToast.getTextOfLatestToast())
            assertFalse(shadowOf(setting).resultCode == Activity.RESULT_OK)
        } finally {
            gateway.shutdown()
        }
    }

    /** The routine's setting screen opened to modify, whose loaded setting comes without a record, starts on the default time zone. */
    @Test
    fun aSettingLoadedWithoutARecordStartsOnTheDefaultZone() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val gateway = LocalGateway { if (it == "COLABO2_BUY_R001") """{"PLAN_REC":[{"PLAN_ID":"MORNING_BUSINESS"}]}""" else null }.start(app, "/")
        try {
            val setting = Robolectric.buildActivity(WriteRoutineSettingActivity::class.java, Intent(app, WriteRoutineSettingActivity::class.java)
                .putExtra("NEED_TO_ESSENTIAL_DATA", WriteRoutineExtraParam(true, "7"))).setup().get()
            waitFor { gateway.sent["ACT_FIND_ROUTINE_SETTING_INFO"] }
            waitUntil { (setting.findViewById<Spinner>(R.id.s_select_task_register_time).selectedItem as String).contains("GMT+09:00") }
        } finally {
            gateway.shutdown()
        }
    }

    /** The routine's setting screen (opened for a new routine) starts on the weekdays, and a tap picks another day; a loaded setting shows its time zone. */
    @Test
    fun weekdaysArePickedOnTheSettingScreen() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val activity = Robolectric.buildActivity(WriteRoutineSettingActivity::class.java, Intent(app, WriteRoutineSettingActivity::class.java)).setup().get()
        val day = { id: Int -> activity.findViewById<View>(id) }

        assertTrue(day(R.id.tv_week_mon).isSelected && day(R.id.tv_week_fri).isSelected)
        assertFalse(day(R.id.tv_week_sat).isSelected)
        day(R.id.tv_week_sat).performClick()
        assertTrue(day(R.id.tv_week_sat).isSelected)

        // A loaded setting keeps its own upload time zone, which is what the screen sends back.
        activity.applyRoutineSetting(RoutineSettingRec(commtRegisterTimeZone = "GMT-05:00"))
        val zone = activity.findViewById<Spinner>(R.id.s_select_task_register_time).selectedItem as String
        assertTrue(zone, zone.contains("GMT-05:00"))
    }
}
