/*
 * Holds one routine's display data for a list adapter; the routine serial, title and cycle fields
 * default to empty strings.
 */
package com.ui.screen.routine.model

data class RoutineInfoAdapterItem(
    val routinePostSrno: String = "",
    val colaboSrno: String,
    val colaboCommtSrno: String,
    val author: String,
    val title: String = "",
    val tmplType: String,
    val routineCycle: String = "",
    val routineCycleDayOfWeek: String = "",
    val routineCycleDay: String = "",
)
