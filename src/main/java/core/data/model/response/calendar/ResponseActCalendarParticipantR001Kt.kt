package core.data.model.response.calendar

import core.model.attendee.AttendeeEntity

/**
 * 캘린더 참여자 API 응답을 도메인 엔티티로 변환
 *
 * @return 참여자 엔티티 리스트
 */
fun ResponseActCalendarParticipantR001.toDomain(): List<AttendeeEntity> {
    // One entity per participant, in response order; an empty participantRec yields an empty list.
    return participantRec.map { participant ->
        AttendeeEntity(
            info = participant.userId,
            name = participant.flnm,
            profileUrl = participant.prflPhtg,
            company = participant.cmnm,
            department = participant.dvsnNm,
            jbcl = participant.jbclNm
        )
    }
}
