package com.brilalin.bizplay.collabo.comm.ui

import android.content.Intent
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper

/***
 * 공통으로 사용되는 RxEventBusHelper 객체
 *
 */
internal object BaseRxEventBus {
    /**
     * Holds the RxEventBusHelper object itself, so every send below goes through that one shared
     * instance.
     */
    val eventBusHelper = RxEventBusHelper

    enum class MethodName {
        FinishActivity
    }

    /***
     * RxEventBus 로 공통 전송되는 전송 객체
     *
     * @param intent 인텐트 객체
     * @param methodName 메서드명
     */
    data class EventPacket(val intent: Intent, val methodName: MethodName)

    /***
     * EventPacket 을 RxEventBus 로 전송한다
     *
     * @param eventPacket 전송 객체
     * @param isPush true 이면 behaviorSend, 아니면 publishSend 로 전송
     */
    fun sendEvent(eventPacket: EventPacket, isPush: Boolean = false) {
        /**
         * isPush picks behaviorSend; the default false picks publishSend.
         */
        if (isPush) eventBusHelper.behaviorSend(eventPacket)
        else eventBusHelper.publishSend(eventPacket)
    }

    /***
     * 액티비티 finish 이벤트를 전송한다
     */
    fun sendFinishActivity() {
        // The Intent carries no extras; the FinishActivity method name is the packet's only
        // content.
        sendEvent(EventPacket(Intent(), MethodName.FinishActivity))
    }
}
