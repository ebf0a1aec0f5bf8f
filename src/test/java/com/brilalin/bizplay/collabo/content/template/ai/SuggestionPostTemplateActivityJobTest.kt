/*
 * Checks the AI post-template hand-offs around editor 3.0 under Robolectric. One test opens the
 * suggestion list with two templates, taps the first and reads the template returned as the
 * activity result. Another taps write on the sales report and reads the period it returns. The
 * last runs the whole path: from the schedule editor's AI menu, through the suggestion screen's
 * result, to the script the editor evaluates in its web view. The keys SUGGESTION_LIST,
 * SUGGESTION_TITLE and INTENT_EXTRA_ECOMMERCE_SALES_REPORT_DATA tie the screens together, so
 * renaming one on either side breaks these tests.
 */
package com.brilalin.bizplay.collabo.content.template.ai

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.content.template.Editor3PostFragment
import com.brilalin.bizplay.collabo.content.template.schedule.WriteScheduleActivity
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.content.template.model.SuggestionPostTemplate
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitUntil
import com.morningmate.flow.R
import com.ui.screen.ecommerce.ai.AiSalesReportActivity
import com.ui.screen.ecommerce.ai.model.SalesReportData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import core.data.pref.BizPref
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 28: the editor's AI menu opens the post-template suggestions with the templates it has; tapping one returns it
 * to the editor (RESULT_OK, SUGGESTION_TITLE) to start the AI request; the AI sales report hands its period back under
 * the key the editor reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class SuggestionPostTemplateActivityJobTest {

    @Test
    fun returnsTheTappedTemplateToTheEditor() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        val templates = arrayOf(
            SuggestionPostTemplateAdapter.AdapterItem("1", "Weekly report", null),
            SuggestionPostTemplateAdapter.AdapterItem("2", "Meeting notes", null),
        )
        // As Editor3PostFragment opens it.
        val intent = Intent(app, SuggestionPostTemplateActivity::class.java).putExtra("SUGGESTION_LIST", templates as Serializable)
        val controller = Robolectric.buildActivity(SuggestionPostTemplateActivity::class.java, intent).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_suggestion_post_template)
        // The list is diffed off the main thread before it is shown.
        waitUntil { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        list.getChildAt(0).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Reads the result back with the typed IntentCompat call, so an extra of another type
        // yields null and fails the next assertion.
        val picked = IntentCompat.getSerializableExtra(shadowOf(activity).resultIntent, "SUGGESTION_TITLE", SuggestionPostTemplate::class.java)
        // The first AdapterItem's id, title and null third field must come back as the picked
        // template.
        assertEquals(SuggestionPostTemplate("1", "Weekly report", null), picked)
        drawScreen(activity.window)
    }

    @Test
    fun theSalesReportPeriodReturnsUnderTheEditorsKey() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // as Editor3PostFragment's AI menu opens it
        val activity = Robolectric.buildActivity(AiSalesReportActivity::class.java, Intent(app, AiSalesReportActivity::class.java)).setup().get()
        activity.findViewById<View>(R.id.fl_write).performClick() // yesterday, checked on open

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Yesterday in the default time zone, formatted as eight digits for year, month and day,
        // the form the report's dates are compared in.
        val yesterday = SimpleDateFormat("yyyyMMdd", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DATE, -1) }.time)
        val report = IntentCompat.getParcelableExtra(shadowOf(activity).resultIntent, "INTENT_EXTRA_ECOMMERCE_SALES_REPORT_DATA", SalesReportData::class.java)
        // With yesterday checked, the period is that single day, so start and end are equal.
        assertEquals(yesterday to yesterday, report!!.startDate to report.endDate)
    }

    /** In editor 3 (here the schedule's) the AI button's template entry opens the suggestions, and the picked template is asked of the page. */
    @Test
    fun theEditorsAiMenuOpensTheSuggestionsAndThePickedTemplateReachesTheEditor() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // Turns on AI_POST_TEMPLATE in the deploy list before the screen opens, so the AI menu
        // offers the template entry.
        BizPref.Config.putFUNC_DEPLOY_LIST(app, """{"AI_POST_TEMPLATE":"Y"}""")
        // IS_EDITOR3 makes the schedule screen use editor 3.0, whose body editor hosts the AI
        // button.
        val intent = Intent(app, WriteScheduleActivity::class.java).putExtra("IS_EDITOR3", true)
            .putExtras(Extra_DetailView(app).apply { Param.setCollaboSrNo("11") }.bundle)
        val activity = Robolectric.buildActivity(WriteScheduleActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.v_open_web_view).performClick()
        // The body field opens Editor3PostFragment; waitFor returns it once it is attached.
        val editor = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<Editor3PostFragment>().firstOrNull() }

        editor.binding.flAiRecommend.performClick()
        // The AI button shows its menu as a popup window, and the latest one that is showing is
        // taken.
        val menu = waitFor { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } }
        val entries = menu.contentView.findViewById<RecyclerView>(R.id.rv_ai_post_template)
        waitUntil { entries.adapter!!.itemCount == 2 }
        // The popup's content is not laid out by itself here. The list is measured at 1080 wide
        // and up to 1920 tall, then laid out, which creates the row views that getChildAt needs.
        entries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        entries.layout(0, 0, 1080, 1920)
        // Index 1 is the second of the two entries.
        entries.getChildAt(1).findViewById<View>(R.id.cl_root).performClick() // the entry that picks a template
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SuggestionPostTemplateActivity::class.java.name, opened.intent.component!!.className)

        // Hands back a SUGGESTION_TITLE result, as the suggestion screen does on a tap, for the
        // request the editor just started.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK,
            Intent().putExtra("SUGGESTION_TITLE", SuggestionPostTemplate("1", "Weekly report", null)))
        // The editor answers a picked template by evaluating script in its web view; the wait ends
        // on the first script that names START_GPT_RECOMMEND_TEMPLATE.
        val script = waitFor { shadowOf(editor.binding.swvEditPost).lastEvaluatedJavascript?.takeIf { it.contains("START_GPT_RECOMMEND_TEMPLATE") } }
        // The raw string keeps the backslashes, so the template id is expected as escaped JSON
        // inside the script's text.
        assertTrue(script, script.contains("""\"TEMPLATE_ID\":\"1\""""))
        drawScreen(activity.window)
    }
}
