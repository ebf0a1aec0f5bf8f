/*
 * Sends each Boolean from the flow to the fragment's push alarm icon, as "Y" for true and "N"
 * otherwise.
 */
package com.brilalin.bizplay.collabo.chatting

import kotlinx.coroutines.flow.FlowCollector

/**
 * 알림 설정 아이콘 상태 리스너
 */
class PushAlarmCollector(
    private val fragment: DevChattingFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.updatePushAlarmIcon(if(value) "Y" else "N")
    }
}
