/*
 * Events for the modification-history view: show or hide progress, append a page of history items,
 * or open one post in detail.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory

import com.domain.entity.base.BaseEvent
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem

sealed interface ModifyEventState : BaseEvent {
    object ShowProgress : ModifyEventState
    object HideProgress : ModifyEventState

    data class AddListForPaging(
        val historyList: List<ModifyHistoryListItem>
    ) : ModifyEventState

    data class DisplayPostDetail(
        val modifyHistory: PostViewItem
    ) : ModifyEventState
}
