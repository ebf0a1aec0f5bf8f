/*
 * Handles each emitted detail item by clearing its push notification, then either showing it or
 * leaving the screen.
 */
package com.ui.screen.note

import kotlinx.coroutines.flow.collectLatest

internal suspend fun NoteDetailFragment.collectDetailItem(s: NoteDetailFragment.NoteDetailViewState, self: NoteDetailFragment) {
    s.detailItem.collectLatest { item ->
        self.collaboApp.clearPushNotificationNote(item.messageSrno)
        // Binding needs an attached fragment; a detached one pops the back stack.
        if (self.isAdded) {
            self.bindDetail(item)
        } else {
            self.popBackStackImmediate()
        }
    }
}
