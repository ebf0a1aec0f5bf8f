package com.brilalin.bizplay.collabo.chatting.adapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 클릭 된 목록 위치 수집
 * @param holder 대상 뷰 홀더
 * @param scope 콜렉션을 수행할 코루틴 스코프
 */
internal fun ChatMsgReactionAdapter.launchReactionIndexCollection(
    holder: ChatMsgReactionViewHolder,
    scope: CoroutineScope
) {
    // Indexes can be stale by the time they are collected, so each is rechecked against the
    // current list size before lookup.
    holder.callbackFlow
        .filter {
            // 이미 비동기로 호출 처리중인 작업이기 때문에 콜렉션 발생시 리스트 크기 비교
            currentList.size > it && it >= 0
        }
        .onEach {
            // 리엑션 콜렉션 수행
            itemCollector.emit(currentList[it])
        }
        .launchIn(scope)
}
