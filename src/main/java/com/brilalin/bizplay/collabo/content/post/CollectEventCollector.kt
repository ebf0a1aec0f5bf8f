/*
 * Handles post-detail view-model events as a FlowCollector and writes each outcome into
 * viewModel.viewState. A filter event sets remarkFilter directly. A Google Docs link event runs
 * the link use case with the drive id and moves googleDocsLinkResult to Sending, then to
 * LinkMetaData on success or Empty on error. A consume event sets it back to Init, so the result
 * cycles Init, Sending, LinkMetaData or Empty, then Init.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.lifecycle.viewModelScope
import com.domain.entity.file.GoogleDocsLinkResult
import com.brilalin.sws.comm.debug.PrintLog
import core.data.model.ResponseErrorException
import kotlinx.coroutines.flow.FlowCollector

internal class CollectEventCollector(
    private val viewModel: PostDetailViewModel,
) : FlowCollector<PostDetailViewModelEvent> {

    override suspend fun emit(value: PostDetailViewModelEvent) {
        when (value) {
            is PostDetailViewModelEvent.UpdateRemarkFilter -> {
                PrintLog.printSingleLog("DEV_B", "collectEvent :: UpdateRemarkFilter : type=${value.type}")
                viewModel.viewState.remarkFilter.value = value.type
            }
            is PostDetailViewModelEvent.DetectGoogleDocsLink -> {
                // The returned metadata is copied with the event's own url, so the result carries
                // the detected link rather than any url from the use case.
                viewModel.googleDocsLinkUseCase.execute(
                    scope = viewModel.viewModelScope,
                    params = value.driveId,
                    onStart = { viewModel.viewState.googleDocsLinkResult.value = GoogleDocsLinkResult.Sending },
                    onSuccess = { docsLinkData ->
                        viewModel.viewState.googleDocsLinkResult.value = GoogleDocsLinkResult.LinkMetaData(docsLinkData.copy(url = value.url))
                    },
                    onError = { e ->
                        PrintLog.printErrorLog("DEV_A","Google Docs Link Get Error $e")

                        if(e is ResponseErrorException) viewModel.setGlobalErrorMessage(e.isResponseError)
                        viewModel.viewState.googleDocsLinkResult.value = GoogleDocsLinkResult.Empty
                    },
                )
            }
            // Setting Init is how a shown link result is cleared; a later detection then starts
            // again from Sending.
            PostDetailViewModelEvent.ConsumeGoogleDocsLink -> {
                viewModel.viewState.googleDocsLinkResult.value = GoogleDocsLinkResult.Init
            }
        }
    }
}
