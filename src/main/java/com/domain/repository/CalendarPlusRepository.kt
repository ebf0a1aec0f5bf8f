/*
 * Declares one non-suspending calendar list query that returns a Flow.
 */
package com.domain.repository

import com.data.remote.dto.calendar.RequestActGetCalendarPlusList
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import kotlinx.coroutines.flow.Flow

interface CalendarPlusRepository {
    /**
     * Each emission pairs a Boolean with the record list.
     */
    fun getCalendarPlusList(request: RequestActGetCalendarPlusList) : Flow<Pair<Boolean, List<CalendarItem.CalendarRec>>>
}
