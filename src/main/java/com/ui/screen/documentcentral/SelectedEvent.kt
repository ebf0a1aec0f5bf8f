/*
 * Events for selection count changes and a chosen folder name.
 */
package com.ui.screen.documentcentral

sealed interface SelectedEvent {
    data class SelectedItemSize(
        val count: Int
    ) : SelectedEvent

    data class SelectedFolder(
        val folderName: String,
    ) : SelectedEvent
}
