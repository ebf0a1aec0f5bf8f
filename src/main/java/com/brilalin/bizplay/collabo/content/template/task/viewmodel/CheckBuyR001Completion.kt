package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.sws.comm.util.isNotNullOrEmpty

/**
 * [WriteTaskViewModel.checkBuyR001]
 * 파일 확장자 제한, 적재량 제한 관련 요금제 정책 정보 요청 완료에 따른 파일 정책 조회
 *
 * @see [WriteTaskViewModel.checkFileExtension]
 * @see [WriteTaskViewModel.checkFileSize]
 */
class CheckBuyR001Completion(private val model: WriteTaskViewModel) {

    /**
     * Each check runs only when its deployment flag is non-empty, and the extension check always
     * runs before the upload limit check.
     */
    suspend operator fun invoke() {
        /*
        파일 확장자 제한 적용 - 설정된 파일 확장자 제한 적용
      */
        if (model.funcDeployList.FILE_EXTENSION_BLOCK.isNotNullOrEmpty()) {
            // Runs only when the FILE_EXTENSION_BLOCK flag is set.
            model.checkFileExtension()
        }

        /*
          적재용량 제한 적용 - 설정된 적재용량 제한 적용
        */
        if (model.funcDeployList.AD_FILE_UPLOAD.isNotNullOrEmpty()) {
            // Runs only when the AD_FILE_UPLOAD flag is set.
            model.checkFileSize()
        }
    }
}
