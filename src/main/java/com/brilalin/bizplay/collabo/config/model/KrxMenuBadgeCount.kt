package com.brilalin.bizplay.collabo.config.model

/**
 * 로그인시 받아오는 하단메뉴 뱃지용 알림갯수
 */
data class KrxMenuBadgeCount(
    /**캘린더*/
    var flowCalendarCount: String = "",
    /**결재*/
    var krxApprovalCount: String = "",
    /**최신보고-코칭*/
    var krxCoachingCount: String = "",
    /**메일*/
    var krxMailCount: String = "",
    /**최신보고*/
    var krxReportCount: String = "",
    /**최신보고-새하*/
    var krxSaehaCount: String = ""
)
