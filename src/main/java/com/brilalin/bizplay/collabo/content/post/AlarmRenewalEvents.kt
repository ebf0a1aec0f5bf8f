/*
 * Broadcasts a renewed alarm state for one collaboration over several event buses in a fixed
 * order: the count change, the alarm info paired with its id, the bare id, a post-read event for
 * the post, then a badge update.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.detail.AlarmInfo
import com.brilalin.bizplay.collabo.eventbus.AlarmCountEventBus
import com.brilalin.bizplay.collabo.eventbus.BottomBadgeCountEventBus
import com.brilalin.bizplay.collabo.eventbus.PostReadEventBus
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.sws.comm.debug.PrintLog

internal suspend fun PostDetailViewModel.sendAlarmRenewalEvents(
    alarmInfo: AlarmInfo?,
    colaboSrno: String,
    postSrno: String
) {
    // A null alarmInfo sends nothing at all, not even the post-read or badge events.
    alarmInfo?.let { info ->
        AlarmCountEventBus.sendAlarmCountChangeEvent(
            colaboSrno,
            info.alarmCount
        )
        val isMain = UIUtils.isMainLooper()
        PrintLog.printSingleLog(
            "SG2",
            "onAlramChanged alarmInfo send : $info, main? :$isMain"
        )
        EventProvider.getInstance().post(Pair(colaboSrno, info))
        EventProvider.getInstance().post(colaboSrno)
        PostReadEventBus.sendPostReadEvent(colaboSrno, postSrno)
        BottomBadgeCountEventBus.sendAlarmBadgeUpdateEvent()
    }
}
