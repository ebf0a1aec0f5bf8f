/*
 * Checks the AI task filter reached from the Tasks tab of the main screen. openFilter starts the
 * gateway, stores the preferences the main screen needs, waits for its startup loading and taps
 * the tab's AI prompt, then hands back the main activity and the filter fragment. The tests cover
 * the length check on questions from both the done button and the keyboard action, the
 * five-at-a-time display of a ten-task answer, and a question whose answer text contains a percent
 * sign being sent only once.
 */
package com.ui.screen.task.ai

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.brilalin.bizplay.collabo.main.tabPage
import core.conf.R
import core.data.pref.BizPref
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 59: the AI task filter sends no question shorter than the minimum or of 300 characters, and says which way it is wrong. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class TaskAiFilterFragmentTest {
    /**
     * The class-level responder is shared by the first two tests; the third builds its own, which
     * counts the questions it answers.
     */
    private val gateway = LocalGateway {
        when (it) {
            "COLABO2_BUY_R001" -> """{"FUNC_DEPLOY_LIST":"{\"AI_FILTER\":\"Y\"}"}""" // the company's AI task filter flag
            "COLABO2_SET_R101" -> """{"CHAT_ALAM_YN":"Y","FLOW_ALAM_YN":"Y"}""" // the alarm settings the Tasks tab reads
            "FLOW_TASK_R001" -> """{"NEXT_YN":"N","TOTAL_CNT":"0","TASK_REC":[]}""" // no tasks yet
            "LLM_PROMPT" -> """{"PROMPT":"{\"output\":{\"action\":\"my tasks\"}}","PROMPT_LOG_SRNO":"77"}""" // the question's log serial
            "ACT_TASK_LIST" -> """{"NEXT_YN":"N","TOTAL_CNT":"10","TASK_REC":[""" + // the ten tasks that answer it
                (1..10).joinToString(",") { """{"TASK_SRNO":"$it","TASK_NM":"Task $it","STTS":"1","PRIORITY":"","END_DT":"","SUBTASK_CNT":""}""" } + "]}"
            else -> null
        }
    }

    /**
     * Shuts the class-level gateway after each test; the third test also shuts its own gateway in
     * a finally block.
     */
    @After fun stop() = gateway.shutdown()

    @Test
    fun tooShortAndTooLongQuestionsAreNotSent() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        val (_, filter) = openFilter(app, gateway)
        val prompt = filter.requireView().findViewById<EditText>(R.id.edt_ai_prompt)

        prompt.setText("a")
        // The done button checks the length before sending, and its toast is read straight after
        // the click.
        filter.requireView().findViewById<View>(R.id.iv_ai_done).performClick()
        assertEquals(app.getString(R.string.AI_A_018), ShadowToast.getTextOfLatestToast())
        prompt.setText("a".repeat(300))
        // The keyboard's search action goes through the same check, this time with a question of
        // 300 characters.
        prompt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(app.getString(R.string.AI_A_005), ShadowToast.getTextOfLatestToast())
        // neither question became a chat bubble or a search request
        assertEquals(0, filter.requireView().findViewById<RecyclerView>(R.id.rv_task_chat).adapter!!.itemCount)
        // No LLM_PROMPT request went out, so the check stops a question before it is sent.
        assertFalse(gateway.sent.containsKey("LLM_PROMPT"))
    }

    /** A question's ten tasks come five at a time; "more" shows the rest, the last one too. */
    @Test
    fun moreShowsEveryTaskOfTheAnswer() {
        val (main, filter) = openFilter(ApplicationProvider.getApplicationContext(), gateway)
        val prompt = filter.requireView().findViewById<EditText>(R.id.edt_ai_prompt)
        val chat = filter.requireView().findViewById<RecyclerView>(R.id.rv_task_chat)
        // a screen tall enough to lay out every row
        fun rows(): List<View> {
            val root = main.window.decorView
            // Measures the whole window at 1080 by 40000 pixels so that the RecyclerView lays out
            // every row as a child, not only those that fit a normal screen.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 40000)
            return (0 until chat.childCount).map { chat.getChildAt(it) }
        }

        prompt.setText("my tasks")
        prompt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // five tasks and the "more" row come first
        val more = waitFor { rows().mapNotNull { it.findViewById<View>(R.id.tv_more_result) }.firstOrNull { it.isShown } }
        more.performClick()
        // Only visible task names count, so rows still hidden behind "more" would be missing from
        // the list.
        val names = rows().mapNotNull { it.findViewById<TextView>(R.id.tv_task_name)?.takeIf { v -> v.isShown }?.text?.toString() }
        // After "more", all ten names are shown in order, including the tenth.
        assertEquals((1..10).map { "Task $it" }, names)
    }

    /** A question is sent once, also when the answer's wording holds a percent sign. */
    @Test
    fun aQuestionIsSentOnce() {
        // Counts how many times the responder answers LLM_PROMPT.
        val asked = AtomicInteger()
        val gateway = LocalGateway {
            when (it) {
                "COLABO2_BUY_R001" -> """{"FUNC_DEPLOY_LIST":"{\"AI_FILTER\":\"Y\"}"}"""
                "COLABO2_SET_R101" -> """{"CHAT_ALAM_YN":"Y","FLOW_ALAM_YN":"Y"}"""
                "FLOW_TASK_R001" -> """{"NEXT_YN":"N","TOTAL_CNT":"0","TASK_REC":[]}"""
                "LLM_PROMPT" -> { asked.incrementAndGet(); """{"PROMPT":"{\"output\":{\"action\":\"tasks 100% done\"}}","PROMPT_LOG_SRNO":"77"}""" }
                "ACT_TASK_LIST" -> """{"NEXT_YN":"N","TOTAL_CNT":"1","TASK_REC":[{"TASK_SRNO":"1","TASK_NM":"Task 1","STTS":"2","PRIORITY":"","END_DT":"","SUBTASK_CNT":""}]}"""
                else -> null
            }
        }
        try {
            val (_, filter) = openFilter(ApplicationProvider.getApplicationContext(), gateway)
            val prompt = filter.requireView().findViewById<EditText>(R.id.edt_ai_prompt)
            prompt.setText("what is done")
            prompt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // The task list request follows the answer, so once it has been sent the question has
            // been fully handled.
            waitFor { gateway.sent["ACT_TASK_LIST"] }
            // The question was sent to LLM_PROMPT exactly once.
            assertEquals(1, asked.get())
        } finally {
            gateway.shutdown()
        }
    }

    /** The main screen started on [gateway], and the AI filter opened from its Tasks tab's prompt. */
    private fun openFilter(app: Collabo, gateway: LocalGateway): Pair<MaterialSlideMenuActivity, Fragment> {
        // Starts the gateway before any preference is written and before the main screen is
        // started, so the screen's first requests are answered.
        gateway.start(app)
        // Stores the current time and the user id in the preferences before the main screen
        // starts.
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "member1")
        BizPref.Config.putFUNC_DEPLOY_LIST(app, """{"AI_FILTER":"Y"}""") // as the last purchase record stored it
        val main = startMainScreen(app)
        // Waits until the stored chat alarm flag is "Y", the value carried by the gateway's
        // COLABO2_SET_R101 answer, so the main screen's startup loading has gone that far before
        // the tab is touched.
        waitUntil { BizPref.Push.getCHAT_YN(app) == "Y" }
        // The Tasks tab is found by the position the main view model's bottom tab configuration
        // gives for it.
        main.tabPage(main.mainViewModel.bottomTabConfig.taskTabPosition).requireView().findViewById<View>(R.id.fta_ai_prompt).performClick()
        // The filter is returned only once its fragment, found by tag, is resumed.
        return main to waitFor { main.supportFragmentManager.findFragmentByTag("TaskAiFilterFragment")?.takeIf { it.isResumed } }
    }
}
