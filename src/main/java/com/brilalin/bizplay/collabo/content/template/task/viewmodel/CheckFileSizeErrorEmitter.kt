/*
 * Turns a failed file-size policy request into a CheckPolicyEvent.Error on
 * mutableCheckPolicyEvent, passing the throwable along unchanged.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.data.remote.dto.file.ResponseColabo2FileSizeConfR001Data

import kotlinx.coroutines.flow.FlowCollector

class CheckFileSizeErrorEmitter(private val viewModel: WriteTaskViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<ResponseColabo2FileSizeConfR001Data>,
        throwable: Throwable
    ) {
        viewModel.mutableCheckPolicyEvent.emit(CheckPolicyEvent.Error(throwable))
    }
}
