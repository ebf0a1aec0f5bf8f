/*
 * Passes nextYn to applyNextYn first, then emits the mapped items paired with isBackFolder on
 * fileListEvents.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchL101
import com.brilalin.bizplay.collabo.content.gallery.model.mapper

internal suspend fun ProjectFileListViewModel.emitSearchL101(
    data: ResponseColabo2AtchL101.ResponseColabo2AtchL101Data?,
    isBackFolder: Boolean,
) {
    applyNextYn(data?.nextYn)
    // Null data or a null myRec gives an empty list.
    val items = data?.myRec?.map { it.mapper() } ?: emptyList()
    fileListEvents.emit(Pair(ArrayList(items), isBackFolder))
}
