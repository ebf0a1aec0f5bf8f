/*
 * Applies a read-all to the note list: it clears the list when isCheckUnread holds, and otherwise
 * marks each item read and refreshes the note badge.
 */
package com.ui.screen.note

import com.brilalin.bizplay.collabo.eventbus.BottomBadgeCountEventBus

internal suspend fun NoteContentViewModel.updateReadAllState() {
    if (isCheckUnread) {
        viewStateImpl.listItem.value = emptyList()
    } else {
        viewStateImpl.listItem.apply {
            this.value = this.value?.apply { forEach { item -> item.isRead = true } } ?: emptyList()
            BottomBadgeCountEventBus.sendNoteBadgeUpdateEvent()
        }
    }
}
