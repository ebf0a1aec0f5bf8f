package com.ui.screen.documentcentral

import com.domain.entity.documentcentral.DocumentItem
import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

/**
 * 문서 파일 리스트 조회 시 에러 발생 여부 처리
 */
internal suspend fun FlowCollector<List<DocumentItem>>.handleFolderFileError(e: Throwable) {
    // Only logs the error; nothing is emitted, so collectors receive no fallback list.
    ErrorLogger.log("callbackFlow // zip // catch // ", e.message, "sds")
}
