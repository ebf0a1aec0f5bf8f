/*
 * Stores the fetched national codes, then either preselects one or, when isShowDialog is true,
 * emits them to open the picker dialog.
 */
package com.brilalin.bizplay.collabo.content.input

import com.brilalin.bizplay.collabo.content.input.data.NationalCode
import core.conf.Conf

/** 국가번호를 가져오는 flow 의 collect 함수 */
suspend fun InputPhoneNumberViewModel.getNationalCodesCollect(list: List<NationalCode>, isShowDialog: Boolean){
    nationalCodes = list
    if (!isShowDialog){
        // Compares the text before the first underscore in ntnlCd with Conf.CURRENT_REGION,
        // ignoring case, so "us_1" matches "US"; with no match, it falls back to ntnlTlphCd "00".
        selectedNationalCode.value = nationalCodes.find {
            (it.ntnlCd.split("_").firstOrNull() ?: "").uppercase() == Conf.CURRENT_REGION.uppercase()
        } ?: NationalCode(ntnlTlphCd = "00")

    } else {
        openNationalCodeDialog.emit(nationalCodes)
    }
}
