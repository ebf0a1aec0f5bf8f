/*
 * Applies a picked finish date either to one subtask or to the main task's finish-date views,
 * chosen by index. It formats the Calendar into a digit string, converts it to a global date for
 * subtasks, and updates the fragment's binding directly for the main task.
 */
package com.brilalin.bizplay.collabo.content.template.task

import com.custom.library.ui.CustomDatePicker
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import java.util.Calendar

class SubTaskFinishDayPickListener(
    val index: Int,
    val fragment: WriteTask3Fragment,
): CustomDatePicker.OnDatePickListener {
    override fun onDatePick(calendar: Calendar, hasTime: Boolean) {
        try {
            val globalDate: String
            val localDate: String
            var year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so a value of 0 becomes 01.
            var month = calendar.get(Calendar.MONTH) + 1
            var day = calendar.get(Calendar.DAY_OF_MONTH)
            var hour = calendar.get(Calendar.HOUR_OF_DAY)
            var minute = calendar.get(Calendar.MINUTE)
            if(hasTime) {
                // With time the string has 12 digits (yyyyMMddHHmm); without it, 8 digits
                // (yyyyMMdd).
                localDate = java.lang.String.format("%04d%02d%02d%02d%02d", year, month, day, hour, minute)
            } else {
                localDate = java.lang.String.format("%04d%02d%02d", year,month,day)
            }

            // Any failure, including a converted string shorter than the cut, yields an empty
            // string instead of an error.
            globalDate = runCatching {
                DateFormatUtil.getLocalToGlobalDate(localDate, true)
                    .substring(0, minOf(localDate.length,12))
            }.getOrDefault("")

            // A non-negative index targets that subtask with the global date; -1 or below means
            // the main finish date.
            if(index>-1){
                fragment.setSubTaskFinishDate(globalDate,index)
            }else{
                // The main task path keeps the unconverted local string in the R.id.dates tag.
                fragment.binding.tvSelectedFinishDate.setTag(R.id.dates,localDate)
                fragment.updateFinishDateView()
                fragment.binding.tvSelectFinishDate.hide()
                fragment.binding.tvSelectedFinishDate.show()
                fragment.binding.ivSelectFinishDateArrow.hide(true)
                fragment.binding.ivSelectFinishDateClose.show()
            }
        } catch (e: Exception) {
            // Any other exception is reported in an error dialog instead of propagating.
            ErrorUtils.DlgAlert(fragment.activity, "오류가 발생하였습니다", e)
        }
    }

}
