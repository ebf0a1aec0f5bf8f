package com.brilalin.bizplay.collabo.content.file.viewmodel

/**
 * Unlike the L101 completion, this suspends but resets no paging state.
 */
internal suspend fun ProjectFileListViewModel.onSearchFoldersCompleted() {
    // Nothing to clean up when the folder search flow completes.
}
