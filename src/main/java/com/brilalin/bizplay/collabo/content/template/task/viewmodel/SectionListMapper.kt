/*
 * Turns a section list response into a Boolean telling whether its first entry has any section
 * records, throwing on an error result first.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.task.model.ResponseActSectionList
import kotlinx.coroutines.flow.FlowCollector

// 작업 구분 그룹 목록 데이터 처리
internal class SectionListMapper(
    private val collector: FlowCollector<Boolean>,
    private val model: WriteTask3ViewModel
) : FlowCollector<ResponseActSectionList> {
    override suspend fun emit(value: ResponseActSectionList) {
        if (model.isResponseError(value.resultCd, value.resultMsg)) error("${value.resultCd}:${value.resultMsg}")
        // Indexing throws if respData is empty.
        collector.emit(value.respData[0].sectionRecord.isNotEmpty())
    }
}
