package com.brilalin.bizplay.collabo.web.dashboard

/**
 * Dashboard action names, each carrying a gubun string identical to its constant name.
 */
enum class DashboardName(val gubun: String) {
    CHATTING("CHATTING"),
    PROJECT("PROJECT"),
    PROJECT_DETAIL("PROJECT_DETAIL"),
    FILE("FILE"),
    TASK("TASK"),
    BANNER_URL("BANNER_URL"),
    MAKE_PROJECT("MAKE_PROJECT"),
    NEW_CHATTING("NEW_CHATTING")
}
