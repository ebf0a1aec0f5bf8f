package com.ui.screen.routine.types

import androidx.annotation.StringRes
import com.brilalin.bizplay.collabo.R

/**
 * 루틴업무 > 매월 N번째 요일의 순서. The name is the stored order ("2" in "2/Mon").
 */
enum class RoutineWeekSequenceType(@StringRes val week: Int) {
    /**
     * The backticked names let valueOf take the stored order directly. For example, valueOf("2")
     * gives `2`.
     */
    `1`(R.string.routine_week_sequence_1),
    `2`(R.string.routine_week_sequence_2),
    `3`(R.string.routine_week_sequence_3),
    `4`(R.string.routine_week_sequence_4),
    `5`(R.string.routine_week_sequence_5),
}
