/*
 * Thin SSE repository that forwards connect and cancel to EventSourceManagerDataSource and exposes
 * that data source's event flow, so callers collect getEventFlow while connect, a suspend call, is
 * issued with a query.
 */
package com.data.repository

import com.data.datasource.sse.EventSourceManagerDataSource
import com.data.dto.sse.ResponseEventSource
import com.domain.repository.EditorEventSourceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * SSE 연결을 위한 레포지토리
 */
class EditorEventSourceRepositoryImpl @Inject constructor(
    private val eventSourceManagerDataSource: EventSourceManagerDataSource
) : EditorEventSourceRepository {

    override fun cancel() {
        eventSourceManagerDataSource.cancel()
    }

    override suspend fun connect(query: String) {
        eventSourceManagerDataSource.connect(query)
    }

    /**
     * Returns the data source's own flow without mapping, so every collector sees exactly what the
     * data source emits.
     */
    override fun getEventFlow(): Flow<ResponseEventSource> {
        return eventSourceManagerDataSource.sseStateFlow
    }
}
