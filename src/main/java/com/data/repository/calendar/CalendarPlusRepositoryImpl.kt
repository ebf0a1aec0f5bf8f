/*
 * Maps each calendar list response from CalendarPlusDataSource into a flag paired with a flat list
 * of CalendarItem.CalendarRec.
 */
package com.data.repository.calendar

import com.data.remote.datasource.calendar.CalendarPlusDataSource
import com.data.remote.dto.calendar.RequestActGetCalendarPlusList
import com.data.remote.dto.calendar.mapperToCalendarRecList
import com.domain.repository.CalendarPlusRepository
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CalendarPlusRepositoryImpl @Inject constructor(
    private val calendarPlusDataSource: CalendarPlusDataSource
): CalendarPlusRepository {

    /**
     * The flag is true only when nextYn is exactly "Y"; "N", "y" or any other value gives false.
     */
    override fun getCalendarPlusList(request: RequestActGetCalendarPlusList): Flow<Pair<Boolean, List<CalendarItem.CalendarRec>>> = calendarPlusDataSource.getActGetCalendarPlusList(request).map { responseActGetCalendarPlusList ->
            Pair(
                responseActGetCalendarPlusList.nextYn == "Y",
                responseActGetCalendarPlusList.calendarList.flatMap {
                    // Each calendar entry may yield several records, and flatMap joins them in
                    // entry order: entries giving 2 and 3 records make one list of 5.
                    responseActCalendarData -> responseActCalendarData.mapperToCalendarRecList()
                }
            )
    }
}
