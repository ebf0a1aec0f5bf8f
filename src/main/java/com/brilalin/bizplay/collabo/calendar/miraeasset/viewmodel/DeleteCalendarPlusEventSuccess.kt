/*
 * After a delete succeeds, this either chains a second deletion by calendar id or finishes with a
 * result, depending on the configuration flag and the record's location.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf

private suspend fun CalendarEventViewModel.onDeleteCalendarPlusEventSuccess(result: Unit) {
    PrintLog.printSingleLog("dbg","deleteCalendarPlusEvent success :$result")
    if (Conf.IS_KSFC){
        if(calendarRec?.locationId.isNotNullOrEmpty()){
            // A missing calendarId is passed as an empty string.
            deleteCalendarEvent(calendarRec?.calendarId?:"")
        }else{
            callFinishWithResultEvent()
        }
    }else {
        callFinishWithResultEvent()
    }
}
