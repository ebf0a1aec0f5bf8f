/*
 * Streams server-sent events from the post-template LLM endpoint into one channel. initEventSource
 * opens an OkHttp EventSource bound to the shared listener. Its four callbacks each push a
 * ResponseEventSource tagged OPEN, SUCCESS, ERROR or CLOSED into eventChannel, and consumers read
 * these through responseFlow. cancelEventSource stops only the connection opened last, because
 * each init overwrites eventSource.
 */
package com.data.datasource.sse

import android.content.Context

import com.data.dto.sse.EventSourceStatus
import com.data.dto.sse.ResponseEventSource
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank

import core.data.di.SSEHttpClient
import core.data.manager.FuncDeployListManager
import core.data.pref.BizPref

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

import p.ErrorLogger

class EventSourceManager @Inject constructor(
    @SSEHttpClient val client: OkHttpClient,
    private val funcDeployListManager : FuncDeployListManager,
    @ApplicationContext private val context: Context
) {

    var eventSource: EventSource? = null
    /**
     * With capacity Int.MAX_VALUE the buffer is unbounded, so trySend from OkHttp's callback
     * threads never has to wait for space.
     */
    private val eventChannel = Channel<ResponseEventSource>(Int.MAX_VALUE, BufferOverflow.SUSPEND)
    /**
     * receiveAsFlow gives each event to only one collector, so two concurrent collectors would
     * split the stream between them.
     */
    val responseFlow = eventChannel.receiveAsFlow()

    fun cancelEventSource() {
        eventSource?.cancel()
    }

    // query is expected to be URL-encoded already
    fun initEventSource(query: String) {
        // The feature list is read on every call: a non-blank BETA_LANG_EN_US entry is passed to
        // getFlowServerLanguage as true.
        val funcDeployList = funcDeployListManager.getFuncDeployList()

        val factory = EventSources.createFactory(client)

        // The query is appended verbatim after input=, so it must already be encoded. The header
        // and addHeader calls leave two Accept values, application/json and text/event-stream.
        eventSource = factory.newEventSource(
            request = Request.Builder()
                .url(
                    BizPref.Config.getBizDomainUrl(context) + "events/llm?type=post-template&input=" + query +
                        "&lang=${
                        LanguageUtil.getFlowServerLanguage(
                            funcDeployList.BETA_LANG_EN_US.isNotNullOrBlank(),
                            BizPref.Config.getFLOW_LANGUAGE(context))
                    }"
                )
                .header("Accept", "application/json")
                .addHeader("Accept", "text/event-stream")
                .build(),
            listener = listener
        )
    }

    private val listener = object : EventSourceListener() {
        override fun onClosed(eventSource: EventSource) {
            super.onClosed(eventSource)
            PrintLog.printSingleLog("EventSource ::", "closed :: $eventSource")
            eventChannel.trySend(ResponseEventSource(EventSourceStatus.CLOSED))
        }

        override fun onEvent(
            eventSource: EventSource,
            id: String?,
            type: String?,
            data: String
        ) {
            super.onEvent(eventSource, id, type, data)
            ErrorLogger.log("event :: ", data, "oneach EventSource ::")
            // Only this callback carries a payload: each event's data string goes out unchanged as
            // a SUCCESS item.
            eventChannel.trySend(ResponseEventSource(EventSourceStatus.SUCCESS, data))
        }

        override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
            super.onFailure(eventSource, t, response)
            PrintLog.printSingleLog("EventSource ::", "failure :: ${t?.message ?: ""}")
            // ERROR carries no Throwable or response, so the cause is kept only in the log line
            // above.
            eventChannel.trySend(ResponseEventSource(EventSourceStatus.ERROR))
        }

        override fun onOpen(eventSource: EventSource, response: Response) {
            super.onOpen(eventSource, response)
            PrintLog.printSingleLog("EventSource ::", "open :: $eventSource")
            eventChannel.trySend(ResponseEventSource(EventSourceStatus.OPEN))
        }
    }

}
