/*
 * Clears the paging send flag once a chat message request finishes.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

suspend fun ProjectFileListViewModel.onSearchChatMsgR001Complete() {
    paging.trSending = false
}
