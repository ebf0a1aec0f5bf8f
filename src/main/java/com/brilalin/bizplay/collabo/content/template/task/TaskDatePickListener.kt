/*
 * Handles a date pick for the main task's start or finish date. It formats the Calendar as
 * yyyyMMddHHmm or yyyyMMdd, checks it against the opposite bound stored in the other view's
 * R.id.dates tag, and only then stores it in its own tag and switches the placeholder and arrow to
 * the selected text and close button. The R.id.dates tags on the two selected-date views serve as
 * the shared record of both chosen dates.
 */
package com.brilalin.bizplay.collabo.content.template.task

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.custom.library.ui.CustomDatePicker
import java.util.Calendar

/**
 * Maintask 시작/종료일 설정 리스너 클래스
 */



class TaskDatePickListener(
    val isStartDate: Boolean,
    val fragment: WriteTaskFragment,
    val index: Int
): CustomDatePicker.OnDatePickListener {

    /** datepicker listener */
    override fun onDatePick(calendar: Calendar, hasTime: Boolean) {
        try {
            // The month is shifted from zero-based; for example a MONTH of 11 is written as 12.
            val pickDate =
                if (hasTime) {
                    String.format(
                        "%04d%02d%02d%02d%02d",
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DATE),
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                    )
                } else {
                    String.format(
                        "%04d%02d%02d",
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DATE),
                    )
                }
            // isStartDate chooses which tag receives pickDate and which tag it is checked against.
            if (isStartDate) {
                // The check runs only when a finish date is already set, so a first pick is always
                // accepted.
                if (fragment.binding.tvSelectedFinishDate.getTag(R.id.dates) != null) {
                    // Arguments go as (start, end): the new pick is the start, the stored tag is
                    // the end.
                    if (fragment.isStartAfterEnd(
                            pickDate,
                            fragment.binding.tvSelectedFinishDate.getTag(R.id.dates).toString(),
                        )
                    ) {
                        UIUtils.showSnackBar(
                            fragment.requireActivity(),
                            fragment.getString(R.string.POSTDETAIL_A_058),
                        )
                        // Returning here leaves the previous start tag and all views unchanged.
                        return
                    }
                }
                // 선택한 시작시간 등록
                fragment.binding.tvSelectedStartDate.setTag(R.id.dates, pickDate)

                // text 설정
                fragment.updateStartDateView()

                // 몇시부터 undefined Text hide
                fragment.binding.tvSelectStartDate.hide()
                // Views are toggled only after the tag is set and the text updated, so the shown
                // text matches the stored date.
                fragment.binding.tvSelectedStartDate.show()

                // 🔽 버튼 hide 및 X 버튼 show
                fragment.binding.ivSelectStartDateArrow.hide(true)
                fragment.binding.ivSelectStartDateClose.show()
            } else {
                // Mirrors the start branch; with no start chosen, any finish date is accepted.
                if (fragment.binding.tvSelectedStartDate.getTag(R.id.dates) != null) {
                    // The stored start goes first and the new pick second, matching
                    // isStartAfterEnd's (start, end) order.
                    if (fragment.isStartAfterEnd(
                            fragment.binding.tvSelectedStartDate.getTag(R.id.dates).toString(),
                            pickDate,
                        )
                    ) {
                        UIUtils.showSnackBar(
                            fragment.requireActivity(),
                            fragment.getString(R.string.POSTDETAIL_A_059),
                        )
                        // A rejected pick keeps the earlier finish date.
                        return
                    }
                }
                // 선택한 종료시간 등록
                fragment.binding.tvSelectedFinishDate.setTag(R.id.dates, pickDate)

                // text 설정
                fragment.updateFinishDateView()

                // 몇시까지 undefined Text hide
                fragment.binding.tvSelectFinishDate.hide()
                fragment.binding.tvSelectedFinishDate.show()

                // 🔽 버튼 hide 및 X 버튼 show
                fragment.binding.ivSelectFinishDateArrow.hide(true)
                fragment.binding.ivSelectFinishDateClose.show()
            }
        } catch (e: Exception) {
            // Any exception in formatting or view updates is caught and shown in an error dialog.
            ErrorUtils.DlgAlert(fragment.requireActivity(), "오류가 발생하였습니다", e)
        }
    }
}
