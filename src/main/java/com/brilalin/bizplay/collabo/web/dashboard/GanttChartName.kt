package com.brilalin.bizplay.collabo.web.dashboard

/**
 * Gantt chart action names whose gubun string equals the constant name.
 */
enum class GanttChartName(val gubun: String) {
    PROJECT("PROJECT"),
    CLOSE_VIEW("CLOSE_VIEW"),
    SELECT_PROJECT("SELECT_PROJECT")
}
