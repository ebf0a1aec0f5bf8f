/*
 * Completion step for the R001 file search: whatever error is passed, including null, it only
 * calls paging.setTrSending(false), and collector and error go unused.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchR001
import kotlinx.coroutines.flow.FlowCollector

/**
 * 완료 핸들러
 */
class SearchR001CompletionHandler(
    private val viewModel: ProjectFileListViewModel
) {
    suspend fun invoke(
        collector: FlowCollector<ResponseColabo2AtchR001.ResponseColabo2AtchR001Data?>,
        error: Throwable?
    ) {
        viewModel.paging.setTrSending(false)
    }
}
