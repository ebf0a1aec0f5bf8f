@file:JvmName("NoteContentViewModelKt")

package com.ui.screen.note

import core.conf.Conf
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 기본 날짜 정보 (현재 날짜)
 */
fun getDefaultEndDttm(): String {
    // Returns "" when IS_KSFC is false or formatting throws, otherwise today as yyyyMMdd, e.g.
    // "20240315".
    return if (Conf.IS_KSFC) {
        runCatching {
            SimpleDateFormat("yyyyMMdd").format(
                Calendar.getInstance().time
            )
        }.getOrDefault("")
    } else ""
}

/**
 * 기본 날짜 정보 (1년 전 날짜)
 */
fun getDefaultStartDttm(): String {
    return if (Conf.IS_KSFC) {
        runCatching {
            val calendarInstance = Calendar.getInstance()
            // Subtracts one calendar year, so 20240229 becomes 20230228.
            calendarInstance.add(Calendar.YEAR, -1)
            SimpleDateFormat("yyyyMMdd").format(
                calendarInstance.time
            )
        }.getOrDefault("")
    } else ""
}
