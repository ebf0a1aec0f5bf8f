/*
 * Builds a UI attendee from the domain entity. info always fills userId, and it fills email only
 * for EMAIL entities.
 */
@file:JvmName("AttendeeKt")

package com.dorroro.calendar.event.common.model

import core.model.attendee.AttendeeEntity
import core.model.attendee.AttendeeType

internal fun AttendeeEntity.toUiModel() = Attendee(
    userId = info,
    name = name,
    profileUrl = profileUrl,
    isHost = isHost,
    email = if (type == AttendeeType.EMAIL) info else "",
)
