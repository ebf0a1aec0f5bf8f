/*
 * Lists the states an event-source connection or its result can report.
 */
package com.data.dto.sse

enum class EventSourceStatus {
    SUCCESS, ERROR, NONE, CLOSED, OPEN
}
