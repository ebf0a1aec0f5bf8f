/*
 * Defines the BaseEvent subtypes for temporary posts: a toast with its message, a ten-minute
 * timeout, and ending post writing.
 */
package com.brilalin.bizplay.collabo.content.post

import com.domain.entity.base.BaseEvent

sealed interface TemporaryPostEvent: BaseEvent {
    /**
     * 토스트 메시지 노출
     */
    data class ShowToast(val message: String) : TemporaryPostEvent

    /**
     * 10분 타임아웃 발생
     */
    object OnTimeOutTenMinute : TemporaryPostEvent

    /**
     * Like OnTimeOutTenMinute, this is a single object with no payload.
     */
    object FinishWritePost : TemporaryPostEvent
}
