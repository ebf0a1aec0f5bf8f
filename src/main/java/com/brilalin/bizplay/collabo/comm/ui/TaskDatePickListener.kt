/*
 * Handles a date picked for the task's own start or end date, shown in the task-detail binding.
 * The date first passes a range check against the layout's other date and a no-change check. It is
 * then confirmed through the layout's task-update dialog. Only after confirmation does it store
 * the unconverted string in the layout, switch the date views to their selected state and rebind
 * them. When isModify is set, it also pushes the converted date to every TASK_REC entry.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.app.Activity
import android.view.View
import com.custom.library.ui.CustomDatePicker
import com.domain.entity.post.TaskUpdateStatus
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskDetailBinding
import java.util.Calendar

class TaskDatePickListener(
    private val binding: CommPostViewLayoutTaskDetailBinding?,
    private val isStartDate: Boolean,
    private val layout: PostViewLayout,
    private val isModify: Boolean
): CustomDatePicker.OnDatePickListener {

    /**
     * Same format as the subtask listener: 8 digits for a date only, 12 when hasTime adds hour and
     * minute.
     */
    private fun getDate(calendar: Calendar, hasTime: Boolean): String {
        return if (hasTime) {
            String.format("%04d%02d%02d%02d%02d",
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
        } else {
            String.format("%04d%02d%02d",
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
        }
    }

    override fun onDatePick(calendar: Calendar, hasTime: Boolean) {
        try {
            // Without a binding there are no views to update, so the pick is dropped with no
            // message.
            val bd = binding ?: return

            if (isStartDate) {
                val date = getDate(calendar, hasTime)

                 // 종료일자가 시작일보다 만 적다.
                if (layout.endDate != null && layout.isStartAfterEnd(date, layout.endDate)) {
                    UIUtils.showSnackBar(layout.context as Activity, (layout.context as Activity).getString(R.string.POSTDETAIL_A_058))
                    return
                } else if (layout.startDate == date) {
                    return
                }

                // Everything inside the lambda waits for the user's confirmation. The message
                // fills the POSTDETAIL_A_052 format with the POSTDETAIL_A_048 string.
                layout.showTaskUpdateDialog(String.format(layout.context.getString(R.string.POSTDETAIL_A_052), layout.context.getString(R.string.POSTDETAIL_A_048))) {
                    layout.startDate = date
                    // These four steps hide the prompt and its icon and show the selected date
                    // with its close control.
                    bd.tvSelectStartDate.visibility = View.GONE
                    bd.llSelectedStartDate.visibility = View.VISIBLE
                    bd.ivSelectStartDate.visibility = View.GONE
                    bd.llSelectedStartDateClose.visibility = View.VISIBLE

                    // bindTaskDates runs after startDate is assigned, so anything it reads from
                    // the layout already holds the new value.
                    layout.bindTaskDates(bd)
                    if (isModify) {
                        // The layout keeps the local string, while task records and the server get
                        // the converted value cut to 12 or 8 characters. There is no runCatching
                        // here, so a failed conversion throws instead of giving an empty string.
                        val displayDate = if (date.length > 8) DateFormatUtil.getLocalToGlobalDate(date, true).substring(0, 12) else DateFormatUtil.getLocalToGlobalDate(date, true).substring(0, 8)
                        // Every task record gets the same date and its own update call.
                        // postViewItem must be non-null here, or the !! throws.
                        layout.postViewItem!!.getTASK_REC().forEach {
                            it.setSTART_DT(displayDate)
                            layout.updateTaskStatus(it, TaskUpdateStatus.START_DATE, displayDate)
                        }
                    }
                }
            } else {
                val date = getDate(calendar, hasTime)

                // 종료일자가 시작일보다 만 적다.
                if (layout.startDate != null && layout.isStartAfterEnd(layout.startDate, date)) {
                    UIUtils.showSnackBar(layout.context as Activity, (layout.context as Activity).getString(R.string.POSTDETAIL_A_059))
                    return
                } else if (layout.endDate == date) {
                    return
                }

                // The end branch mirrors the start branch, but fills the dialog message with the
                // POSTDETAIL_A_049 string.
                layout.showTaskUpdateDialog(String.format(layout.context.getString(R.string.POSTDETAIL_A_052), layout.context.getString(R.string.POSTDETAIL_A_049))) {
                    layout.endDate = date
                    bd.tvSelectFinishDate.visibility = View.GONE
                    bd.llSelectedFinishDate.visibility = View.VISIBLE
                    bd.ivSelectFinishDate.visibility = View.GONE
                    bd.llSelectedFinishDateClose.visibility = View.VISIBLE

                    // This branch rebinds only the finish date through bindFinishDate, whereas the
                    // start branch calls bindTaskDates.
                    layout.bindFinishDate(bd)

                    if (isModify) {
                        val displayDate = if (date.length > 8) DateFormatUtil.getLocalToGlobalDate(date, true).substring(0, 12) else DateFormatUtil.getLocalToGlobalDate(date, true).substring(0, 8)
                        layout.postViewItem!!.getTASK_REC().forEach {
                            it.setEND_DT(displayDate)
                            layout.updateTaskStatus(it, TaskUpdateStatus.END_DATE, displayDate)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions raised in the range check or while opening the dialog are reported in an
            // error dialog.
            ErrorUtils.DlgAlert(layout.context as BaseActivity, "오류가 발생하였습니다", e)
        }
    }
}
