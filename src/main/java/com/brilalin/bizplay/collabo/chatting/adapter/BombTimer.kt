package com.brilalin.bizplay.collabo.chatting.adapter

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.orBlank
import com.brilalin.sws.comm.util.toIntOrZero
import kotlinx.coroutines.delay

/**
 * Counts down a secret message once per second, ticking the remaining seconds and deleting it at
 * zero.
 */
internal suspend fun ChatAdapter.runBombTimer(
    item: ChatMessageItem,
    position: Int,
    finishCallback: () -> Unit,
    tickCallback: (String) -> Unit,
) {
    // Starts at -1 so the first pass always reports, even when the remaining time is zero.
    var before = -1L

    // 폭탄 타이머 초기값 설정 (초 -> 밀리세컨드)
    val bombTimer = if (item.bombTimer.isNotNullOrBlank()) item.bombTimer.toIntOrZero() * 1000 else 0
    val decremental = 1000L
    var elapsed = 0L

    do {
        if (elapsed > bombTimer) {
            return
        }

        // For example, "5" gives 5000 ms, so it reports 5, 4, 3, 2, 1, then 0 at 5000 ms elapsed.
        val current = (bombTimer - elapsed) / 1000

        // 이전 틱에서 보낸 시간과 다를때만 처리
        if (current != before) {
            before = current

            PrintLog.printSingleLog("SG2", "BOMB TICK : $before")

            // A blank or non-numeric timer gives 0, so it finishes on the first pass.
            if (before <= 0L) {
                // 남은 시간이 0 이하이면 본 시나리오 종료 및 삭제 수행
                finishCallback.invoke()
                chattingCallback.onDeleteSecretMessage(item.roomChatSrno.orBlank())
            } else {
                // 틱 이벤트 호출
                tickCallback.invoke(before.toString())

                // 메세지 자체 bombTimer 값 변경
                item.bombTimer = before.toString()
                chattingCallback.syncItemList(item)
            }

        }

        delay(decremental)
        elapsed += decremental
        // 아이템 위치가 목록 범위를 벗어나면 종료
    } while (position <= itemCount)
}
