/*
 * Emits UiState.Loading to the view model's document state; nothing is emitted to the receiving
 * list collector itself.
 */
package com.ui.screen.documentcentral

import com.domain.entity.documentcentral.DocumentItem
import com.brilalin.bizplay.collabo.content.template.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 문서 파일 리스트 조회 상태 처리
 */
internal suspend fun FlowCollector<List<DocumentItem>>.emitFolderFileLoading(viewModel: DocumentCentralViewModel) {
    viewModel.mutableDocumentState.emit(UiState.Loading)
}
