package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.data.remote.dto.file.ResponseColabo2FileSizeConfR001Data

/**
 * Forwards a file-size policy response to the view model's mutableCheckPolicyEvent stream as a
 * CheckFileSize event.
 */
class CheckFileSizeEmitter(private val viewModel: WriteTaskViewModel) {
    suspend operator fun invoke(data: ResponseColabo2FileSizeConfR001Data) {
        // 파일 사이즈 체크
        viewModel.mutableCheckPolicyEvent.emit(CheckPolicyEvent.CheckFileSize(data))
    }
}
