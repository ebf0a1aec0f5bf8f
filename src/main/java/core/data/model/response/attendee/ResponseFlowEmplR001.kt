package core.data.model.response.attendee

import core.model.attendee.AttendeeEntity
import core.model.attendee.AttendeeType

/**
 * One ID-type attendee per emplRec entry, order kept; an empty list yields an empty list.
 */
fun ResponseFlowEmplR001.toDomain(): List<AttendeeEntity> = this.emplRec.map {
    AttendeeEntity(
            AttendeeType.ID,
            it.userId,
            it.flnm,
            it.prflPhtg,
            it.cmnm,
            it.dvsnNm,
            it.jbclNm,
            it.rsptNm
    )
}
