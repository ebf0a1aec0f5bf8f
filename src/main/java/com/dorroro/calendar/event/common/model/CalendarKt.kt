@file:JvmName("CalendarKt")

package com.dorroro.calendar.event.common.model

import core.model.calendar.FlowCalendarEntity

/* ------------------------------------------
   Map From Model to View Model
------------------------------------------- */
internal fun FlowCalendarEntity.toUiModel() = Calendar.Content(
    srno = srno,
    listType = runCatching { CalendarListType.valueOf(listType.name) }.getOrNull() ?: CalendarListType.OTHER,
    name = customName.ifEmpty { name },
    color = color,
    type = runCatching { CalendarType.valueOf(type ?: "") }.getOrNull() ?: CalendarType.NORMAL,
    isSelected = isActive,
    owner = owner,
)
