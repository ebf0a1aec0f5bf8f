/*
 * Drives the task-search home-screen widget end to end under Robolectric. The provider's view
 * shows its label, and a tap starts PushEmptyActivity with a widget flag set; that activity then
 * routes to the task AI filter screen. Each test stores login preferences and starts a
 * LocalGateway that answers server calls by request code, and the After hook shuts the gateway
 * down. The faked running-task list decides the route. With the main screen as the task's base,
 * PushEmptyActivity posts a move event on MainRxEventBus. With PushEmptyActivity as the base, it
 * goes through FlowIntroduce to a new main screen.
 */
package com.ui.appwidget

import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.FlowIntroduce
import com.brilalin.bizplay.collabo.comm.fcm.PushEmptyActivity
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.ui.screen.task.ai.TaskAiFilterFragment
import core.conf.R
import core.data.pref.BizPref
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 59: the AI task-search widget shows its label; a tap goes through PushEmptyActivity to the task AI filter, also with the app closed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class FlowSearchTaskAppWidgetProviderJobTest {
    /**
     * The gateway maps a request code to a canned body and gives null for any other code. The
     * prompt reply nests a JSON string. Each task row's TASK_SRNO is its title's length, 13 for
     * "Budget review" and 11 for "Launch plan", so the two rows get distinct numbers. NEXT_YN "N"
     * marks the list as complete.
     */
    private val gateway = LocalGateway { code ->
        when (code) {
            "LLM_PROMPT" -> """{"PROMPT":"{\"output\":{\"action\":\"search\"}}","PROMPT_LOG_SRNO":"77"}"""
            "ACT_TASK_LIST" -> """{"NEXT_YN":"N","TOTAL_CNT":"2","TASK_REC":[""" + listOf("Budget review", "Launch plan").joinToString(",") {
                """{"COLABO_SRNO":"4321","COLABO_COMMT_SRNO":"9","TASK_SRNO":"${it.length}","TASK_NM":"$it","STTS":"0"}""" } + "]}"
            else -> null
        }
    }

    /**
     * Runs after each test, including a failed one, so the gateway started inside the test is
     * always stopped.
     */
    @After fun stop() = gateway.shutdown()

    @Test
    fun widgetTapOpensTheTaskAiFilter() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // createWidget runs the provider for a new widget id with this layout, and getViewFor
        // returns the views the label and click checks read.
        val id = widgets.createWidget(FlowSearchTaskAppWidgetProvider::class.java, R.layout.search_task_app_widget)
        val view = widgets.getViewFor(id)
        assertEquals(app.getString(R.string.AI_A_004), view.findViewById<TextView>(R.id.tv_start_text_search).text.toString())

        view.findViewById<View>(R.id.v_click).performClick()
        // The click fires the widget's intent, and nextStartedActivity reads back the activity it
        // started. That intent is reused below to launch PushEmptyActivity.
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(PushEmptyActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBooleanExtra("TASK_AI_SEARCH_WIDGET_CLICKED", false))

        // Logged in, the app's task rooted at the main screen
        BizPref.Config.putLoginType(app, "4")
        BizPref.Config.putCUR_TIME(app) // the key a login stores before the user id
        BizPref.Config.putUserId(app, "member1")
        gateway.start(app)
        val main = startMainScreen(app)
        // The faked task list makes the main screen the task's base, which selects the in-app
        // route instead of a fresh launch.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            baseActivity = ComponentName(app, "com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity")
        }))
        // Subscribing before PushEmptyActivity is set up lets the recorded values include the
        // event that the activity posts.
        val moves = MainRxEventBus.eventBusHelper.observeToPublish(MainRxEventBus.EventPacket::class.java).test()
        Robolectric.buildActivity(PushEmptyActivity::class.java, tap).setup()
        // Exactly one event is expected, asking the main screen to move to the task AI filter
        // view.
        assertEquals(listOf(MainRxEventBus.MethodName.MoveTaskAiFilterView), moves.values().map { it.methodName })
        // The fragment is looked up by its tag on the main screen, and the safe cast gives null
        // until a TaskAiFilterFragment is there.
        val filter = waitFor { main.supportFragmentManager.findFragmentByTag("TaskAiFilterFragment") as? TaskAiFilterFragment }
        // no search runs yet, so there is nothing to stop
        assertEquals(View.GONE, filter.requireView().findViewById<View>(R.id.tv_search_cancel).visibility)

        // The person types a search and sends it: both tasks the server finds show as rows
        filter.requireView().findViewById<EditText>(R.id.edt_ai_prompt).setText("Open tasks due this month")
        filter.requireView().findViewById<View>(R.id.iv_ai_done).performClick()
        val chat = filter.requireView().findViewById<RecyclerView>(R.id.rv_task_chat)
        waitUntil { (chat.adapter as ConcatAdapter).adapters.size == 2 } // the question bubble, then the result rows
        drawScreen(main.window)
        // Only rows that have a task-name view contribute, so the question bubble drops out and
        // the titles keep the gateway's order.
        val titles = chat.children.mapNotNull { it.findViewById<TextView>(R.id.tv_task_name)?.text?.toString() }.toList()
        assertEquals(listOf("Budget review", "Launch plan"), titles)
    }

    @Test
    fun widgetTapWithTheAppClosedOpensTheTaskAiFilterOnTheNewMainScreen() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(FlowSearchTaskAppWidgetProvider::class.java, R.layout.search_task_app_widget)
        widgets.getViewFor(id).findViewById<View>(R.id.v_click).performClick()
        val tap = shadowOf(app).nextStartedActivity

        BizPref.Config.putLoginType(app, "4")
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "member1")
        gateway.start(app)
        // The app closed: the tap's own task, rooted at PushEmptyActivity
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            // With PushEmptyActivity as the task's base, the app counts as closed, so the tap has
            // to start the app through FlowIntroduce.
            baseActivity = ComponentName(app, PushEmptyActivity::class.java)
        }))
        val push = Robolectric.buildActivity(PushEmptyActivity::class.java, tap).setup().get()
        val intro = shadowOf(push).nextStartedActivity
        assertEquals(FlowIntroduce::class.java.name, intro.component!!.className)
        val launcher = Robolectric.buildActivity(FlowIntroduce::class.java, intro).setup().get()
        // FlowIntroduce starts the main screen only after its own start-up, hence the wait for its
        // next started activity.
        val next = waitFor { shadowOf(launcher).nextStartedActivity }
        assertEquals(MaterialSlideMenuActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MaterialSlideMenuActivity::class.java, next).setup().get()
        // The new main screen still opens the task AI filter after the launch chain through
        // FlowIntroduce and the main screen.
        waitFor { main.supportFragmentManager.findFragmentByTag("TaskAiFilterFragment") as? TaskAiFilterFragment }
        drawScreen(main.window)
    }
}
