package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.brilalin.sws.comm.util.isNotNullOrBlank

import core.data.pref.BizPref
import core.model.ResponseColabo2BuyR001

/**
 * 구매 정보 조회 성공 시 사용자 구매 정보 적재.
 *  - 사용자 구매 여부를 BizPref 에 기록
 *  - dvsnTreeYn 값에 따라 isDvsnTree 결정
 *  - FILE_EXTENSION_BLOCK / AD_FILE_UPLOAD deployList 확인 후 실제 액션 트리거
 */
internal inline fun WriteCalendarEventViewModel.onBuyInfoLoaded(r: ResponseColabo2BuyR001) {
    BizPref.Config.putUSER_BUY_YN(context, r.buyYn)
    // Only the exact string "Y" enables the division tree; null, "y" or blank give false.
    hasDvsnTree = r.dvsnTreeYn == "Y"

    // Each action runs only when its deploy-list value is non-blank, and both checks are
    // independent.
    if (funcDeployList.FILE_EXTENSION_BLOCK.isNotNullOrBlank()) loadFileExtensionBlock()
    if (funcDeployList.AD_FILE_UPLOAD.isNotNullOrBlank()) loadFileSizeConf()
}
