/*
 * Parcelable arguments for the routine editor; the defaults mean a new routine with an empty post
 * number.
 */
package com.ui.screen.routine.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WriteRoutineExtraParam(
    val isModify: Boolean = false,    // 대화일정 수정
    val routinePostSrno: String = "",   // 대화일정 글번호
) : Parcelable
