/*
 * Returns the shared EditorEventSourceRepository's event flow unchanged; the connect and cancel
 * use cases act on that same repository.
 */
package com.domain.usecase.gpt

import com.data.dto.sse.ResponseEventSource
import com.domain.repository.EditorEventSourceRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetEventSourceResponse @Inject constructor(
    private val eventSourceRepository: EditorEventSourceRepository
) {
    operator fun invoke(): Flow<ResponseEventSource> {
        return eventSourceRepository.getEventFlow()
    }
}
