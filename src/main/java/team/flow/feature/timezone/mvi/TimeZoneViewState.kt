/*
 * Time zone screen state: a tablet flag plus separate full and displayed zone lists.
 */
package team.flow.feature.timezone.mvi

import team.flow.feature.timezone.model.TimeZone

data class TimeZoneViewState(
    val isTablet: Boolean = false,
    val timeZones: List<TimeZone> = emptyList(),
    val displayTimeZones: List<TimeZone> = emptyList()
)
