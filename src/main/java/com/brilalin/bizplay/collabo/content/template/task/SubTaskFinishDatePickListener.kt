/*
 * Handles a finish date picked in the task writing screen. It formats the date as a digit string
 * and applies it either to one subtask row or to the task's own finish date views. A non-negative
 * index targets that subtask item and refreshes the whole adapter. An index of -1 or less updates
 * the fragment's finish date widgets and text. Any exception is shown as an error dialog.
 */
package com.brilalin.bizplay.collabo.content.template.task

import com.custom.library.ui.CustomDatePicker
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show

import java.util.Calendar

/**
 * Subtask 종료일 설정 리스너 클래스
 */
class SubTaskFinishDatePickListener(private val index: Int, private val fragment: WriteTaskFragment) : CustomDatePicker.OnDatePickListener {
    /** datepicker listener */
    override fun onDatePick(calendar: Calendar, hasTime: Boolean) {
        try {
            // Calendar months start at 0, hence +1; the string is year, month and day, plus hour
            // and minute only when hasTime, giving 12 or 8 digits.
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
            if(index > -1) {
                // If no item exists at index, nothing is set, but the adapter is still refreshed.
                fragment.viewModel.subTaskDataProvider.getItem(index)?.END_DT = pickDate
                fragment.subTaskAdapter.notifyDataSetChanged()
            }
            else{
                // 2. 몇시까지 undefined Text hide
                fragment.binding.tvSelectFinishDate.hide()

                // 3. 선택한 종료시간 등록
                fragment.binding.tvSelectedFinishDate.setTag(R.id.dates, pickDate)

                // 4. 🔽 버튼 hide 및 X 버튼 show
                fragment.binding.ivSelectFinishDateArrow.hide(true)
                fragment.binding.ivSelectFinishDateClose.show()

                // 5. text 설정
                fragment.updateFinishDateView()
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(fragment.requireActivity(), "오류가 발생하였습니다", e)
        }
    }
}
