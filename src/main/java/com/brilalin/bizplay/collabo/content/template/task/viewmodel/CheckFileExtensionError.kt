package com.brilalin.bizplay.collabo.content.template.task.viewmodel

/**
 * [WriteTaskViewModel.checkFileExtension]
 * 설정된 파일 확장자 제한 조회에 대한 실패 처리
 */
class CheckFileExtensionError(private val model: WriteTaskViewModel) {

    /**
     * Reports a failed extension lookup through the shared CheckPolicyEvent.Error event.
     */
    suspend operator fun invoke(e: Throwable) {
        model.mutableCheckPolicyEvent.emit(CheckPolicyEvent.Error(e))
    }
}
