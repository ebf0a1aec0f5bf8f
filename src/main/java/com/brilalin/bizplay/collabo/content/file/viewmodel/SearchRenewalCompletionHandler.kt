/*
 * Completion step for the renewal file search: whatever error is passed, including null, it only
 * calls paging.setTrSending(false), and collector and error go unused.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileList
import kotlinx.coroutines.flow.FlowCollector

/**
 * 완료 핸들러
 */
class SearchRenewalCompletionHandler(
    private val viewModel: ProjectFileListViewModel
) {
    suspend fun invoke(
        collector: FlowCollector<ResponseActFileList.ResponseActFileListData>,
        error: Throwable?
    ) {
        viewModel.paging.setTrSending(false)
    }
}
