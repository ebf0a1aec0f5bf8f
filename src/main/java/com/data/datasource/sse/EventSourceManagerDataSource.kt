/*
 * Singleton entry point over EventSourceManager. connect wraps the query in RequestSSE JSON and
 * URL-encodes it before opening the stream. cancel closes the stream, and sseStateFlow re-exposes
 * the manager's events.
 */
package com.data.datasource.sse

import com.data.dto.sse.RequestSSE
import com.data.dto.sse.ResponseEventSource

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

@Singleton
class EventSourceManagerDataSource @Inject constructor(private val eventSourceManager: EventSourceManager) {
    val sseStateFlow: Flow<ResponseEventSource> = eventSourceManager.responseFlow


    fun cancel() = eventSourceManager.cancelEventSource()

    @Throws(UnsupportedEncodingException::class)
    fun connect(query: String) {
        val data = Json.encodeToString(
            RequestSSE.serializer(),
            RequestSSE(query))

        // URLEncoder turns spaces into + and quotes into %22, which gives the pre-encoded form
        // that initEventSource expects.
        eventSourceManager.initEventSource(URLEncoder.encode(data, Charsets.UTF_8.name()))
    }
}
