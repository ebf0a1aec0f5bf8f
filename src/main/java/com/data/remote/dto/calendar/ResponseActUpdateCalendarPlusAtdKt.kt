/*
 * Builds one Participant per attendee row, keeping list order, or returns an empty list when
 * ATTENDEE_LIST is null.
 */
package com.data.remote.dto.calendar

import com.brilalin.bizplay.collabo.participant.Participant

/**
 * ATTENDEE_RESPONSE 값:
 * ACCEPT, 1 → 1 (참석)
 * TENTATIVE, 3 → 3 (미정)
 * DECLINE, 2 → 2 (불참)
 */
fun ResponseActUpdateCalendarPlusAtd.RespData.mapperToParticipantList() : List<Participant> {
    return this.attendeeList?.map {
        Participant().apply {
            USER_ID = it.attendeeId ?: ""
            FLNM = it.attendeeName ?: ""
            EML = it.attendeeEmail ?: ""
            PRFL_PHTG = it.prflPhtg ?: ""
            // Uppercasing lets a lowercase "accept" match too, while a null or unknown response
            // gives an empty STATUS.
            STATUS = when(it.attendeeResponse?.uppercase()) {
                "ACCEPT", "1" -> "1"
                "TENTATIVE", "3" -> "3"
                "DECLINE", "2" -> "2"
                else -> ""
            }
        }
    } ?: listOf()
}
