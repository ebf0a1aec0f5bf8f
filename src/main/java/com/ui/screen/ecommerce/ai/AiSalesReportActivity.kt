/*
 * Lets the user choose a report period and returns it to the caller as the activity result.
 * onCreate wires a radio group of presets and two date labels for a custom range. pickDate changes
 * customStart or customEnd in place and redraws its label. On write, onWriteClicked takes the
 * custom range in order, or asks periodOf for a preset counted from the current time, then sets
 * RESULT_OK and finishes; cancel finishes without setting a result.
 */
package com.ui.screen.ecommerce.ai

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.ActivityAiSalesReportBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.ui.screen.ecommerce.ai.model.SalesReportData
import com.ui.util.ExtraConst
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Picks the period of an AI sales report (yesterday, this month, this year or a custom range)
 * and returns it as a SalesReportData under SALES_REPORT_DATA_KEY.
 */
@AndroidEntryPoint
class AiSalesReportActivity : Hilt_AiSalesReportActivity() {

    companion object {
        // the key the editor reads the report under (Editor3PostFragment.onSalesReportResult)
        const val SALES_REPORT_DATA_KEY = ExtraConst.INTENT_EXTRA_ECOMMERCE_SALES_REPORT_DATA
        /**
         * Sent dates use Locale.US so the yyyyMMdd digits stay ASCII whatever the device language;
         * labels on screen use another pattern and the default locale.
         */
        private const val DATE_PATTERN = "yyyyMMdd"

        /** One line of the period list. */
        @JvmStatic
        fun formatListItem(text: String): String = "• $text"

        /** Start and end (yyyyMMdd) of a preset period, counted from today. */
        fun periodOf(checkedId: Int, today: Calendar): Pair<String, String> {
            val format = SimpleDateFormat(DATE_PATTERN, Locale.US)
            // Both ends start as clones, so the add and set calls below leave the caller's today
            // unchanged. An id that matches no branch, such as the custom button, yields today to
            // today.
            val end = today.clone() as Calendar
            val start = today.clone() as Calendar
            when (checkedId) {
                R.id.frb_yesterday -> {
                    // Calendar.add rolls across months and years, so on the first day of a month
                    // both ends become the last day of the previous month.
                    start.add(Calendar.DATE, -1)
                    end.add(Calendar.DATE, -1)
                }
                // Start moves to day 1 and end stays today, so on the first of the month both ends
                // are the same day.
                R.id.frb_this_month -> start.set(Calendar.DAY_OF_MONTH, 1)
                R.id.frb_this_year -> start.set(Calendar.DAY_OF_YEAR, 1)
            }
            return format.format(start.time) to format.format(end.time)
        }
    }

    private lateinit var binding: ActivityAiSalesReportBinding

    /**
     * Both custom ends begin at the moment the activity is created and are changed in place by
     * pickDate; set keeps that time of day.
     */
    private var customStart: Calendar = Calendar.getInstance()
    private var customEnd: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_sales_report)

        binding.rgPeriod.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.frb_custom_period) binding.clCustomPeriod.show() else binding.clCustomPeriod.hide()
        }
        binding.rgPeriod.check(R.id.frb_yesterday)
        showDate(binding.tvStartPeriod, customStart)
        showDate(binding.tvEndPeriod, customEnd)
        binding.tvStartPeriod.setOnClickListener { pickDate(customStart, binding.tvStartPeriod) }
        binding.tvEndPeriod.setOnClickListener { pickDate(customEnd, binding.tvEndPeriod) }
        binding.flCancel.setOnClickListener { finish() }
        binding.flWrite.setOnClickListener { onWriteClicked() }
    }

    private fun pickDate(target: Calendar, view: TextView) {
        // The dialog opens on the target's current date. Its month is zero-based like Calendar's,
        // so it is passed to set unchanged.
        DatePickerDialog(this, { _, year, month, day ->
            target.set(year, month, day)
            showDate(view, target)
        }, target.get(Calendar.YEAR), target.get(Calendar.MONTH), target.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun showDate(view: TextView, calendar: Calendar) {
        view.text = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(calendar.time)
    }

    private fun onWriteClicked() {
        val checkedId = binding.rgPeriod.checkedRadioButtonId
        val (start, end) = if (checkedId == R.id.frb_custom_period) {
            // A reversed custom range is sent in order.
            val format = SimpleDateFormat(DATE_PATTERN, Locale.US)
            val first = if (customStart.after(customEnd)) customEnd else customStart
            val last = if (customStart.after(customEnd)) customStart else customEnd
            format.format(first.time) to format.format(last.time)
        } else {
            // Presets are counted from the time of the tap, not from when the screen opened.
            periodOf(checkedId, Calendar.getInstance())
        }
        // The title is the text of the checked button; a missing or non-text view gives an empty
        // title.
        val title = findViewById<View?>(checkedId)?.let { (it as? TextView)?.text?.toString() }.orEmpty()
        setResult(Activity.RESULT_OK, Intent().putExtra(SALES_REPORT_DATA_KEY, SalesReportData(start, end, title)))
        finish()
    }
}
