/*
 * Wraps a Boolean collector and reduces each section-list response to one flag. That flag is true
 * only when the first respData entry has section records.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.task.model.ResponseActSectionList

import kotlinx.coroutines.flow.FlowCollector

class HasGroupMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: WriteTaskViewModel
) : FlowCollector<ResponseActSectionList> {
    override suspend fun emit(value: ResponseActSectionList) {
        if (viewModel.isResponseError(value.resultCd, value.resultMsg)) {
            // Error responses become an exception in the form "code:message", so they never reach
            // the Boolean collector.
            throw IllegalStateException("${value.resultCd}:${value.resultMsg}")
        }

        collector.emit(value.respData[0].sectionRecord.isNotEmpty())
    }
}
