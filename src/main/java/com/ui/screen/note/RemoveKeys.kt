package com.ui.screen.note

import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData

// Drops uploaded files and images whose link key is no longer among the given keys.
fun NoteWriteViewModel.removeKeys(
    uploadFiles: MutableList<LinkKeyFileData>,
    uploadImages: MutableList<LinkKeyFileData>,
    keys: List<String>
) {
    // Collects every file or image whose link key is absent from keys.
    val removeIndexList = mutableListOf<LinkKeyFileData>()
    (uploadFiles + uploadImages).forEach {
        if (!keys.contains(it.linkKey)) removeIndexList.add(it)
    }
    if (removeIndexList.isNotEmpty()) {
        // Removal matches by element equality, so an item sitting in both lists is removed from
        // each.
        uploadImages.removeAll(removeIndexList.toSet())
        uploadFiles.removeAll(removeIndexList.toSet())
    }
}
