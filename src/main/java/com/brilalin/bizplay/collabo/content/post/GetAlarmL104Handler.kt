/*
 * Broadcasts an alarm update for one collabo and post to several event buses and to the
 * EventProvider. It does nothing when no alarm info arrives.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.detail.AlarmInfo
import com.brilalin.bizplay.collabo.eventbus.AlarmCountEventBus
import com.brilalin.bizplay.collabo.eventbus.BottomBadgeCountEventBus
import com.brilalin.bizplay.collabo.eventbus.PostReadEventBus
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.sws.comm.debug.PrintLog

internal class GetAlarmL104Handler(private val colaboSrno : String, private val postSrno : String) {
    suspend operator fun invoke(info : AlarmInfo?) {
        if (info != null) {
            run {
                // The sends go in this order: alarm count, the (colaboSrno, info) pair, the bare
                // colaboSrno, a post-read event, then a badge refresh.
                AlarmCountEventBus.sendAlarmCountChangeEvent(colaboSrno, info.alarmCount)
                PrintLog.printSingleLog("SG2", "onAlramChanged alarmInfo send : $info")
                EventProvider.getInstance().post( colaboSrno to info)
                EventProvider.getInstance().post( colaboSrno)
                PostReadEventBus.sendPostReadEvent(colaboSrno, postSrno)
                BottomBadgeCountEventBus.sendAlarmBadgeUpdateEvent()
            }
        }
    }
}
