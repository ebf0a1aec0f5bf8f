/*
 * Removes from both upload lists, in place, every entry whose linkKey is absent from keyList.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData

internal fun removeUnlistedUploads(
    uploadFiles: ArrayList<LinkKeyFileData>,
    uploadImages: ArrayList<LinkKeyFileData>,
    keyList : List<String>,
) {
    val removeList = mutableListOf<LinkKeyFileData>()
    // plus builds a new combined list, so the removals below never modify the list being iterated.
    uploadFiles.plus(uploadImages).forEach {
        val linkKey = it.linkKey
        if (!keyList.contains(linkKey)) {
            removeList.add(it)
        }
    }

    if (removeList.isNotEmpty()) {
        uploadImages.removeAll(removeList)
        uploadFiles.removeAll(removeList)
    }
}
