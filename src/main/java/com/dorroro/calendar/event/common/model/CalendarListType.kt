/*
 * Groups calendars into list sections. Each section's title resource becomes the default title of
 * the Header that toHeader builds.
 */
package com.dorroro.calendar.event.common.model

import androidx.annotation.StringRes
import core.conf.R

enum class CalendarListType(@StringRes val titleRes: Int) {
    PERSONAL(R.string.CALENDAR_EVENT_002),
    OTHER(R.string.FLOW_CALENDAR_A_011),
    PROJECT(R.string.CALENDAR_EVENT_016),
    GOOGLE(R.string.FLOW_CALENDAR_A_019);

    fun toHeader(): Calendar.Header = Calendar.Header(this)
}
