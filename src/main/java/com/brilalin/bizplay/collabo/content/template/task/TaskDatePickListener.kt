package com.brilalin.bizplay.collabo.content.template.task

import com.custom.library.ui.CustomDatePicker
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import java.util.Calendar

class TaskDatePickListener(
    val isStartDate: Boolean,
    val fragment: WriteTask3Fragment,
    val index: Int
): CustomDatePicker.OnDatePickListener {

    /**
     * Builds the same yyyyMMdd or yyyyMMddHHmm local string as the finish-date listener, checks it
     * against the other end of the range, then stores it.
     */
    override fun onDatePick(calendar: Calendar, hasTime: Boolean) {
        try {
            val globalDate: String
            val localDate: String
            var year = calendar.get(Calendar.YEAR)
            var month = calendar.get(Calendar.MONTH) + 1
            var day = calendar.get(Calendar.DAY_OF_MONTH)
            var hour = calendar.get(Calendar.HOUR_OF_DAY)
            var minute = calendar.get(Calendar.MINUTE)
            if(hasTime) {
                localDate = java.lang.String.format("%04d%02d%02d%02d%02d", year, month, day, hour, minute)
            } else {
                localDate = java.lang.String.format("%04d%02d%02d", year,month,day)
            }

            // The range check only uses the main task's tagged dates, even when index points at a
            // sub-task.
            if (isStartDate) {
                // With no finish date tagged yet, any start date is accepted.
                if (fragment.binding.tvSelectedFinishDate.getTag(R.id.dates) != null && fragment.isStartAfterEnd(
                        localDate,
                        fragment.binding.tvSelectedFinishDate.getTag(R.id.dates).toString()
                    )
                ) {
                    // On a start after the end, nothing is stored and the picker result is
                    // discarded.
                    UIUtils.showSnackBar(fragment.activity, fragment.getString(R.string.POSTDETAIL_A_058))
                    return
                }
            } else {
                // With no start date tagged yet, any finish date is accepted.
                if (fragment.binding.tvSelectedStartDate.getTag(R.id.dates) != null && fragment.isStartAfterEnd(
                        fragment.binding.tvSelectedStartDate.getTag(R.id.dates).toString(),
                        localDate
                    )
                ) {
                    UIUtils.showSnackBar(fragment.activity, fragment.getString(R.string.POSTDETAIL_A_059))
                    return
                }
            }

            // Converted only after validation passes; failures become an empty string.
            globalDate = runCatching {
                DateFormatUtil.getLocalToGlobalDate(localDate, true)
                    .substring(0, minOf(localDate.length,12))
            }.getOrDefault("")

            if(index>-1){
                if (isStartDate) {
                    fragment.setSubTaskStartDate(globalDate,index)
                } else {
                    fragment.setSubTaskFinishDate(globalDate,index)
                }
            }else{
                if (isStartDate) {
                    // The tag holds the local string, which isStartAfterEnd later compares
                    // against.
                    fragment.binding.tvSelectedStartDate.setTag(R.id.dates,localDate)
                    fragment.updateStartDateView()
                    fragment.binding.tvSelectStartDate.hide()
                    fragment.binding.tvSelectedStartDate.show()
                    fragment.binding.ivSelectStartDateArrow.hide(true)
                    fragment.binding.ivSelectStartDateClose.show()
                } else {
                    fragment.binding.tvSelectedFinishDate.setTag(R.id.dates,localDate)
                    fragment.updateFinishDateView()
                    fragment.binding.tvSelectFinishDate.hide()
                    fragment.binding.tvSelectedFinishDate.show()
                    fragment.binding.ivSelectFinishDateArrow.hide(true)
                    fragment.binding.ivSelectFinishDateClose.show()
                }

            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(fragment.activity, "오류가 발생하였습니다", e)
        }
    }

}
