/*
 * Defines timing events for one post detail screen, each holding a millisecond timestamp and a
 * display label, so elapsed times for editor start, height, resource load, URL load and draw steps
 * can be printed against a shared start time.
 */
package com.brilalin.bizplay.collabo.content.post

import com.domain.entity.base.BaseEvent

sealed class PostDetailDebugEvent : BaseEvent {
    /**
     * Absolute timestamp in milliseconds; only its difference from a start time is shown.
     */
    abstract val timeMills: Long
    abstract val labelStr: String

    data class OnStart(
        override val timeMills: Long,
        override val labelStr: String = "시작 시점 : "
    ) : PostDetailDebugEvent()

    data class OnWebviewHeight(
        override val timeMills: Long,
        override val labelStr: String = "에디터 Webview Height : "
    ) : PostDetailDebugEvent()

    data class OnLoadResource(
        override val timeMills: Long,
        override val labelStr: String = "에디터 리소스 로드 : "
    ) : PostDetailDebugEvent()

    data class OnLoadUrl(
        override val timeMills: Long,
        override val labelStr: String = "에디터 최초 로드(전문 응답) : "
    ) : PostDetailDebugEvent()

    data class OnDrawCall(
        override val timeMills: Long,
        override val labelStr: String = "에디터 DRAW 호출 : "
    ) : PostDetailDebugEvent()

    data class OnDrawFinish(
        override val timeMills: Long,
        override val labelStr: String = "에디터 DRAW 종료 : "
    ) : PostDetailDebugEvent()

    /**
     * Subtracts the start time from this event's timestamp, so timeMills 1500 with start 1000
     * gives the label followed by "500(ms)"; an earlier timestamp yields a negative value.
     */
    fun getTimeline(startTimeMills: Long): String {
        return labelStr + " ${timeMills - startTimeMills}(ms)"
    }
}
