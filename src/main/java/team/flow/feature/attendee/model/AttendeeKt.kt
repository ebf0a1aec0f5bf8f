/*
 * Maps a core AttendeeEntity into the screen-level Attendee model.
 */
package team.flow.feature.attendee.model

import core.model.attendee.AttendeeEntity

/**
 * isSelected is not passed, so every mapped attendee starts unselected.
 */
fun AttendeeEntity.toUiModel(): Attendee = Attendee(
    userId = info,
    name = name,
    profileUrl = profileUrl,
    company = company,
    department = department,
    position = jbcl,
)
