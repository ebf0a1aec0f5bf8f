/*
 * Shares calendar refresh signals between a pager and its lists: updateCalendarEventList fires
 * updateCalendarListEvent via SingleLiveEvent.call(), while calendarEventUpdated is a plain flag
 * that only initCalendarEventUpdate resets here.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CalendarEventListPagerViewModel @Inject constructor(

) : ViewModel() {

    /**
     * Public and mutable, so callers set it to true themselves.
     */
    var calendarEventUpdated = false

    private val _updateCalendarListEvent = SingleLiveEvent<Unit>()
    val updateCalendarListEvent: LiveData<Unit>
        get() = _updateCalendarListEvent

    fun initCalendarEventUpdate() {
        calendarEventUpdated = false
    }

    fun updateCalendarEventList() {
        _updateCalendarListEvent.call()
    }
}
