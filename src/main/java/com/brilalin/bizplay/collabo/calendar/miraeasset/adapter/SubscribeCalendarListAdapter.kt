package com.brilalin.bizplay.collabo.calendar.miraeasset.adapter

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.SimpleSubscribeCalendarData
import com.brilalin.bizplay.collabo.calendar.miraeasset.types.SubscribeCalendarType
import core.conf.Conf

/**
 * True only for OWNER, in KRX and non-KRX builds alike.
 */
fun SubscribeCalendarListAdapter.AdapterItem.SubscribeCalendarItem.isMyCalendar(): Boolean {
    return if (Conf.IS_KRX) {
        type == SubscribeCalendarType.OWNER
    } else {
        type == SubscribeCalendarType.OWNER
    }
}

/**
 * Team and department calendars count only in KRX builds. Every other build gets false.
 */
fun SubscribeCalendarListAdapter.AdapterItem.SubscribeCalendarItem.isTeamDepartment(): Boolean {
    return if (Conf.IS_KRX) {
        type == SubscribeCalendarType.TEAM || type == SubscribeCalendarType.DEPARTMENT
    } else {
        false
    }
}

/**
 * Carries only the subscribing user, name and colour string.
 */
fun SubscribeCalendarListAdapter.AdapterItem.SubscribeCalendarItem.toSimpleSubscribeCalendarData(): SimpleSubscribeCalendarData {
    return SimpleSubscribeCalendarData(
        subscribeUser = subscribeUser,
        name = name,
        colorString = colorString
    )
}
