/*
 * Error step for the R001 file search: logs the error message under tag SG2, then emits an empty
 * list with isBackFolder so fileListEvents still gets a result; collector is unused.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchR001
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

/**
 * 에러 핸들러
 * 에러 발생시 처리
 */
class SearchR001ErrorHandler(
    private val viewModel: ProjectFileListViewModel,
    private val isBackFolder: Boolean
) {
    suspend fun invoke(
        collector: FlowCollector<ResponseColabo2AtchR001.ResponseColabo2AtchR001Data?>,
        error: Throwable
    ) {
        ErrorLogger.log("searchR001 Error: ", error.message, "SG2")
        viewModel.fileListEvents.emit(Pair(ArrayList<ProjectFileData>(), isBackFolder))
    }
}
