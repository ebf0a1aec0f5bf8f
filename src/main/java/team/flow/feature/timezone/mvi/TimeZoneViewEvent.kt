/*
 * Time zone screen events: a changed search query, or a fetched list of zones.
 */
package team.flow.feature.timezone.mvi

import team.flow.feature.timezone.model.TimeZone

sealed interface TimeZoneViewEvent {
    data class UpdateTimeZoneQuery(val query: String) : TimeZoneViewEvent
    data class FetchTimeZoneList(val list: List<TimeZone>) : TimeZoneViewEvent
}
