/*
 * Handles a date picked for one subtask row, either its start or its end as fixed at construction.
 * The Calendar becomes a digit string, is converted with DateFormatUtil and cut to the same
 * length. It is then checked against the row's other date and stored on the item. The row is
 * redrawn, and the change is sent through the layout only when isModify is set.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.text.TextUtils
import com.custom.library.ui.CustomDatePicker
import com.domain.entity.post.TaskUpdateStatus
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import java.util.Calendar

class SubTaskDatePickListener(
    private val isStartDate: Boolean,
    private val item: SubTaskItem,
    private val layout: PostViewLayout,
    private val position: Int,
    private val adapter: SubTaskListAdapter,
    private val isModify: Boolean
): CustomDatePicker.OnDatePickListener {
    /**
     * Calendar.MONTH is zero-based, hence the +1. For example, month index 2, day 5, 14:07 gives
     * "…03051407" (12 digits) with time, or "…0305" (8 digits) without.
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
            if (isStartDate) {
                val date = getDate(calendar, hasTime)
                // The cut to 12 or 8 characters keeps the converted value the same length as the
                // picked one. If the conversion or substring throws, displayDate becomes an empty
                // string instead of reaching the outer catch.
                val displayDate = kotlin.runCatching { DateFormatUtil.getLocalToGlobalDate(date, true).substring(0, if (date.length > 8) 12 else 8) }.getOrDefault("")

                // 종료일자가 시작일보다 만 적다.
                if (!TextUtils.isEmpty(item.getEND_DT()) && layout.isStartAfterEnd(displayDate, item.getEND_DT())) {
                    // The range check runs on the converted date, the same form as the stored
                    // end date.
                    UIUtils.showSnackBar(layout.context as BaseActivity, layout.context.getString(R.string.POSTDETAIL_A_058))
                    // A rejected start date only shows the snackbar; the item, the list and the
                    // server update are all left untouched.
                    return
                } else if (position > -1) {
                    item.setSTART_DT(displayDate)
                    adapter.notifyItemChanged(position)

                    if (isModify)
                        layout.updateTaskStatus(item, TaskUpdateStatus.START_DATE, displayDate)
                }
            } else {
                val date = getDate(calendar, hasTime)
                val displayDate = kotlin.runCatching { DateFormatUtil.getLocalToGlobalDate(date, true).substring(0, if (date.length > 8) 12 else 8) }.getOrDefault("")

                // 종료일자가 시작일보다 만 적다.
                if (!TextUtils.isEmpty(item.getSTART_DT()) && layout.isStartAfterEnd(item.getSTART_DT(), date)) {
                    UIUtils.showSnackBar(layout.context as BaseActivity, layout.context.getString(R.string.POSTDETAIL_A_059))
                    return
                } else if (position > -1) {
                    // The converted value, not the raw picked string, is what gets stored and
                    // sent, matching the form written to START_DT.
                    item.setEND_DT(displayDate)
                    adapter.notifyItemChanged(position)

                    if (isModify)
                        layout.updateTaskStatus(item, TaskUpdateStatus.END_DATE, displayDate)
                }
            }
        } catch (e: Exception) {
            // Any exception from formatting, conversion or the update call is reported in an error
            // dialog instead of propagating out of the picker callback.
            ErrorUtils.DlgAlert(layout.context as BaseActivity, "오류가 발생하였습니다", e)
        }
    }
}
