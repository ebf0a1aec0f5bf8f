package com.ui.screen.documentcentral

import com.domain.entity.documentcentral.DocumentItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * 문서 파일 리스트 조회 완료 처리
 */
internal suspend fun FlowCollector<List<DocumentItem>>.onFolderFileCompletion(cause: Throwable?) {
}
