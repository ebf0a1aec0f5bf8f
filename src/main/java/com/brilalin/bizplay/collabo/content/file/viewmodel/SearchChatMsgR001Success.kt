/*
 * Handles a chat message payload by recording its next-page flag, then emitting the messages that
 * carry files as mapped list entries.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import com.brilalin.bizplay.collabo.content.gallery.model.mapper

import core.data.model.response.ResponseColabo2ChatMsgR001Data

suspend fun ProjectFileListViewModel.onSearchChatMsgR001Data(data: ResponseColabo2ChatMsgR001Data?) {
    applyNextYn(data?.nextYn)

    fileListEvents.emit(Pair(
        first = data?.msgRec
            ?.filter { it.fileRec != null && (it.fileRec?.size ?: 0) > 0 && it.bombYn != "Y" }
            ?.map { it.mapper() }?.let { ArrayList(it) } ?: arrayListOf(),
        second = false
    ))
}
