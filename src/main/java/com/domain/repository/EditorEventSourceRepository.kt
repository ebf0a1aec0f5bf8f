/*
 * Declares an event stream: connect with a query, collect ResponseEventSource values from
 * getEventFlow, then cancel.
 */
package com.domain.repository

import com.data.dto.sse.ResponseEventSource
import java.io.UnsupportedEncodingException
import kotlinx.coroutines.flow.Flow

interface EditorEventSourceRepository {
    @Throws(UnsupportedEncodingException::class)
    suspend fun connect(query: String)
    fun getEventFlow(): Flow<ResponseEventSource>
    fun cancel()
}
