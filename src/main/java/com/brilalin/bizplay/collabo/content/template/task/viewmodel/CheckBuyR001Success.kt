package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import core.model.ResponseColabo2BuyR001

/**
 * [WriteTaskViewModel.checkBuyR001]
 * 파일 확장자 제한, 적재량 제한 관련 요금제 정책 정보 요청에 대한 성공 처리
 */
class CheckBuyR001Success(private val model: WriteTaskViewModel) {

    /**
     * Forwards the plan policy response unchanged as an event; emit suspends the caller until the
     * event stream accepts it.
     */
    suspend operator fun invoke(r: ResponseColabo2BuyR001) {
        model.mutableCheckPolicyEvent.emit(CheckPolicyEvent.CheckBuyR001(r))
    }
}
