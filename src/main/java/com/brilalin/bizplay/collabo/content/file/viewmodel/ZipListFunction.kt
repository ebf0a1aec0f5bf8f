/*
 * Appends a newly fetched page of files to the list already held and keeps the page's
 * more-available flag.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData

internal class ZipListFunction{
    operator fun invoke(respData: Pair<ArrayList<ProjectFileData>, Boolean>,
                        fileList: ArrayList<ProjectFileData>): Pair<ArrayList<ProjectFileData>,Boolean>{
        val moreActive = respData.second
        // Old entries come first, then the new page, in a new ArrayList.
        val data = ArrayList<ProjectFileData>(fileList + respData.first)
        return data to moreActive
    }
}
