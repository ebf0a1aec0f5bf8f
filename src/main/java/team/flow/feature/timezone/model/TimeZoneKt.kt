/*
 * Maps a core TimeZoneEntity to the UI TimeZone, copying gmt into gmtTime.
 */
@file:JvmName("TimeZoneKt")

package team.flow.feature.timezone.model

import core.model.calendar.TimeZoneEntity

internal fun TimeZoneEntity.toUiModel() = TimeZone(
    gmtTime = gmt,
    value = value,
    text = text,
    region = region,
)
