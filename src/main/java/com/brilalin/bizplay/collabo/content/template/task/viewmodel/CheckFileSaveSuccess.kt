/*
 * Forwards a successful file save response to the view model's policy event stream, wrapped as a
 * CheckFileSave event.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.data.remote.dto.file.ResponseFlowFileSaveR001

/**
 * [WriteTaskViewModel.checkFileSave]
 * 파일 저장 요청에 대한 성공 처리
 */
class CheckFileSaveSuccess(private val model: WriteTaskViewModel) {

    suspend operator fun invoke(data: ResponseFlowFileSaveR001.ResponseFlowFileSaveR001Data) {
        model.mutableCheckPolicyEvent.emit(CheckPolicyEvent.CheckFileSave(data))
    }
}
