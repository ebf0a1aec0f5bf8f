/*
 * Publishes an open-browser view event with the given export path.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

internal suspend fun RenewalChattingViewModel.openExportEmail(path: String) {
    viewEvent.value = RenewalChattingViewModel.ViewEvent.OpenBrowser(path)
}
