/*
 * Clears paging.trSending once the file list request finishes.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

internal fun ProjectFileListViewModel.onSearchL101Completed() {
    paging.trSending = false
}
