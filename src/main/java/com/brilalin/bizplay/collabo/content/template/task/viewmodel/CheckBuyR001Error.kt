package com.brilalin.bizplay.collabo.content.template.task.viewmodel

/**
 * [WriteTaskViewModel.checkBuyR001]
 * 파일 확장자 제한, 적재량 제한 관련 요금제 정책 정보 요청에 대한 실패 처리
 */
class CheckBuyR001Error(private val model: WriteTaskViewModel) {
    /**
     * Reports a failed plan policy request through the same event stream that success uses.
     */
    suspend operator fun invoke(e: Throwable) {
        model.mutableCheckPolicyEvent.emit(CheckPolicyEvent.Error(e))
    }
}
