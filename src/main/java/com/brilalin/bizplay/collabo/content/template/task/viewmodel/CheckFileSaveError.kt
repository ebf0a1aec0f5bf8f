package com.brilalin.bizplay.collabo.content.template.task.viewmodel

/**
 * [WriteTaskViewModel.checkFileSave]
 * 파일 저장 요청에 대한 실패 처리
 */
class CheckFileSaveError(private val model: WriteTaskViewModel) {

    /**
     * Reports a failed file save through the shared CheckPolicyEvent.Error event.
     */
    suspend operator fun invoke(e: Throwable) {
        model.mutableCheckPolicyEvent.emit(CheckPolicyEvent.Error(e))
    }
}
