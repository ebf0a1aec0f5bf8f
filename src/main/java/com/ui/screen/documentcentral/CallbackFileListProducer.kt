/*
 * Fetches one page of a folder's documents from the view model's repository, sends it into the
 * producer channel and updates the shared pagination state.
 */
package com.ui.screen.documentcentral

import com.domain.entity.documentcentral.DocumentItem
import com.brilalin.bizplay.collabo.content.template.UiState
import core.data.pref.BizPref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import logging.ErrorLogger

internal suspend fun ProducerScope<List<DocumentItem>>.collectCallbackFileList(
    viewModel: DocumentCentralViewModel,
    item: DocumentItem
) {
    val userID = BizPref.Config.getUserId(viewModel.context)
    val folderOID = item.documentFolder.folderOID
    // the second parameter keeps its default value
    viewModel.repository.getFolderDocuments(
        userID,
        fileFldNm = folderOID,
        pgNo = viewModel.pagination.pageNo,
        pagePerCnt = viewModel.pagination.pageCnt
    ).onStart {
        // Flags a request in flight; onCompletion clears it after success or failure.
        viewModel.pagination.trSending = true
    }.onEach {
        // True means no more pages; otherwise the page number advances for the next fetch.
        if (it.second) {
            viewModel.pagination.morePageYN = false
        } else {
            viewModel.pagination.morePageYN = true
            viewModel.pagination.addPageNo()
        }
        viewModel.markCheckedDocuments()
        trySend(it.first)
    }.catch {
        ErrorLogger.log("callbackFileList // getFileDocument // catch >> ", it.message, "sds")
        // A failure still sends an empty list so the collector receives a value.
        trySend(emptyList())
    }.onCompletion {
        viewModel.pagination.trSending = false
        viewModel.mutableDocumentState.emit(UiState.Loaded)
    }.collect()
    // Holds the channel open after sending until the consumer closes or cancels it.
    awaitClose()
}
