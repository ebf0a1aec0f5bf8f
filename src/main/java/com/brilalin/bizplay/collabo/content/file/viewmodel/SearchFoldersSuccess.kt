/*
 * Maps folder search data into items and emits them on folderListEvents, logging how many there
 * are.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import com.custom.library.ui.SwipeBack.SizeLogger
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2FileFldR001
import com.brilalin.bizplay.collabo.content.gallery.model.mapper

internal suspend fun ProjectFileListViewModel.emitSearchFolders(data: ResponseColabo2FileFldR001.ResponseColabo2FileFldR001Data?) {
    // Null data or a null fldRec gives an empty list; while isUpload is true, items whose prjAuth
    // is "Y" are dropped.
    val items = (data?.fldRec?.map { it.mapper() } ?: emptyList()).filter { file ->
        !(isUpload && file.prjAuth == "Y")
    }

    SizeLogger.log("zip test : searchFolders : ", items.size, "SG2")

    folderListEvents.emit(ArrayList(items))
}
