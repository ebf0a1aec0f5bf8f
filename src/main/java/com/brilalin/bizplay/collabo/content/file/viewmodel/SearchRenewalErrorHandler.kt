/*
 * Error step for the renewal file search: logs the error message under tag SG2, then emits an
 * empty list with isBackFolder so fileListEvents still gets a result; collector is unused.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileList
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

/**
 * 에러 핸들러
 * 에러 발생시 처리
 */
class SearchRenewalErrorHandler(
    private val viewModel: ProjectFileListViewModel,
    private val isBackFolder: Boolean
) {
    suspend fun invoke(
        collector: FlowCollector<ResponseActFileList.ResponseActFileListData>,
        error: Throwable
    ) {
        ErrorLogger.log("searchRenewal Error: ", error.message, "SG2")
        viewModel.fileListEvents.emit(Pair(ArrayList<ProjectFileData>(), isBackFolder))
    }
}
