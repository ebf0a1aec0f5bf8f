/*
 * Names each weekday with a short and a full string resource, in order from Monday to Sunday.
 */
package com.dorroro.calendar.event.common.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import core.conf.R

@Immutable
enum class DayOfWeekType(
    @StringRes val simpleValueRes: Int,
    @StringRes val fullValueRes: Int,
) {
    MO(R.string.COMM_A_013, R.string.ROUTINE_A_023),
    TU(R.string.COMM_A_014, R.string.ROUTINE_A_024),
    WE(R.string.COMM_A_015, R.string.ROUTINE_A_025),
    TH(R.string.COMM_A_016, R.string.ROUTINE_A_026),
    FR(R.string.COMM_A_017, R.string.ROUTINE_A_027),
    SA(R.string.COMM_A_018, R.string.ROUTINE_A_028),
    /**
     * Sunday comes last, so the ordinal runs from 0 for MO to 6 for SU.
     */
    SU(R.string.COMM_A_012, R.string.ROUTINE_A_029),
}
