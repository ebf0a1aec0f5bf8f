/*
 * Hosts the repeat-setting Compose screen and links it to a native date picker and to the activity
 * result. onCreate renders RepeatSettingGraph with the view model and two callbacks: one finishes
 * with an Intent and one opens the end-date picker. The picker starts at the view state's endDate.
 * The chosen day goes back to the view model as a yyyyMMddHHmmss string set to 23:59:59.
 */
package com.dorroro.calendar.event.repeat

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.widget.DatePicker
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.dorroro.calendar.event.repeat.mvi.RepeatSettingViewEvent
import com.dorroro.calendar.event.repeat.navigation.RepeatSettingGraph
import com.morningmate.flow.R
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import team.flow.core.designsystem.theme.FlowTheme

@AndroidEntryPoint
class RepeatSettingActivity : Hilt_RepeatSettingActivity() {

    companion object {
        /**
         * 반복일정 내용 Intent Key
         */
        const val KEY_REPEAT_CONTENT = "REPEAT_CONTENT"

        /**
         * 반복일정 시작 날짜 Intent Key
         */
        const val KEY_REPEAT_START_DATE_TIME = "REPEAT_START_DATE_TIME"
    }

    override fun isComposeActivity(): Boolean = true

    private val viewModel: RepeatSettingViewModel by viewModels()

    /**
     * Gives same-module code the lazily created view model; this class also reads it only through
     * here.
     */
    internal fun getViewModel(): RepeatSettingViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            FlowTheme {
                RepeatSettingGraph(
                    viewModel = getViewModel(),
                    finish = ::finishWithResult,
                    showEndDatePicker = ::openDatePicker
                )
            }
        }
    }

    private fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, hence month + 1. For example, 2024, month 0, day 15
        // becomes "20240115235959", the last second of that day.
        val date = LocalDateTime.of(year, month + 1, dayOfMonth, 23, 59, 59)
            .format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))

        getViewModel().event(RepeatSettingViewEvent.OnSpecificDateSelected(date))
    }

    private fun showDatePicker() {
        try {
            val listener = DatePickerDialog.OnDateSetListener(::onDateSet)
            val state = getViewModel().viewState.value
            // endDate is formatted as yyyyMMdd...
            val year = state.endDate.substring(0, 4).toInt()
            val month = state.endDate.substring(4, 6).toInt()
            val day = state.endDate.substring(6, 8).toInt()
            // month - 1 converts back to the zero-based month the dialog expects.
            DatePickerDialog(
                this,
                R.style.DatePicker,
                listener,
                year,
                month - 1,
                day
            ).show()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * A null Intent finishes without calling setResult, so no RESULT_OK or data is sent from here.
     */
    private fun finishWithResult(data:Intent?) {
        data?.also {
            setResult(RESULT_OK, it)
        }
        finish()
    }

    private fun openDatePicker() {
        showDatePicker()
    }
}
