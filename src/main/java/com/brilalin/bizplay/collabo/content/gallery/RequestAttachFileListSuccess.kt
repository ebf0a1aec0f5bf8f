/*
 * Applies a loaded attach-file-list page: it updates pagination from nextYn, maps each myRec entry
 * to a gallery item, stores the list and tells observers.
 */
package com.brilalin.bizplay.collabo.content.gallery

import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchL101
import com.brilalin.bizplay.collabo.content.gallery.RemotePictureViewModel.PictureEvent
import com.brilalin.bizplay.collabo.content.gallery.model.mapper

internal suspend fun RemotePictureViewModel.requestAttachFileListSuccess(data: ResponseColabo2AtchL101.ResponseColabo2AtchL101Data,) {
    // Only exactly "Y" moves to the next page; any other value, even "y", marks the last page.
    if("Y" == data.nextYn){
        pagination.addPageNo()
        pagination.morePageYN = true
    }else{
        pagination.morePageYN = false
    }

    val list = data.myRec.map{ it.mapper() }
    // Items are stored before the event is emitted, so the model already holds them when observers
    // react.
    addGalleryData(list = list)
    mutableEvent.emit(
        PictureEvent.AddAllItem(list, -1)
    )
}
