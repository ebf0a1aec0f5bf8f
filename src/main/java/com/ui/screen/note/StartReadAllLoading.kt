/*
 * Turns on the loading indicator when a read-all request starts.
 */
package com.ui.screen.note

internal suspend fun NoteContentViewModel.startReadAllLoading() {
    setLoadingProgress(true)
}
