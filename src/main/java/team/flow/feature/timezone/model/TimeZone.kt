package team.flow.feature.timezone.model

import core.model.calendar.TimeZoneEntity

data class TimeZone(
    val gmtTime: String,
    val text: String,
    val value: String,
    val region: String,
) {
    /**
     * Passes fields positionally, so this order must match the TimeZoneEntity constructor's
     * parameter order.
     */
    internal fun toDomain() = TimeZoneEntity(
        gmtTime,
        text,
        value,
        region,
    )
}
