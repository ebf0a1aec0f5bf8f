/*
 * Decodes the start and end date-time strings of an event update response, each defaulting to
 * empty when absent.
 */
package core.data.model.response.calendar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseActCalendarEventU001(
    /**
     * 일정 시작 일시
     */
    @SerialName("EVENT_START_DTTM")
    val eventStartDttm: String = "",
    /**
     * 일정 종료 일시
     */
    @SerialName("EVENT_FINISH_DTTM")
    val eventFinishDttm: String = "",
)
