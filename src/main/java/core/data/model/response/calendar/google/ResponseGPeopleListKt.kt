/*
 * Turns each deserialized person into an email attendee, keeping the list order.
 */
@file:JvmName("ResponseGPeopleListKt")

package core.data.model.response.calendar.google

import core.model.attendee.AttendeeEntity
import core.model.attendee.AttendeeType

/**
 * An empty name is replaced by the email, but a name made only of spaces is kept.
 */
fun ResponseGPeopleList.toDomain(): List<AttendeeEntity> = peopleRec.map { person ->
    AttendeeEntity(
        type = AttendeeType.EMAIL,
        info = person.email,
        name = person.name.ifEmpty { person.email },
        profileUrl = person.photo
    )
}
