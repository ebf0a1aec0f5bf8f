package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import core.model.ResponseColabo2FileExtensionBlockR001Data

/**
 * [WriteTaskViewModel.checkFileExtension]
 * 설정된 파일 확장자 제한 조회에 대한 성공 처리
 */
class CheckFileExtensionSuccess(private val model: WriteTaskViewModel) {

    /**
     * The data may be null, and it is passed into the event unchanged without any null check.
     */
    suspend operator fun invoke(data: ResponseColabo2FileExtensionBlockR001Data?) {
        model.mutableCheckPolicyEvent.emit(CheckPolicyEvent.CheckFileExtension(data))
    }
}
