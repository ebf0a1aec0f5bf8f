package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.content.detail.data.ResponseActEmployeeOpinionProjectR001

class NickNameStateHandler(
    private val viewModel: DetailViewModel,
) {

    suspend operator fun invoke(
        data: ResponseActEmployeeOpinionProjectR001.ResponseActEmployeeOpinionProjectR001Data
    ) {
        // Exactly one state is emitted per response; any resultCd other than the two listed codes
        // counts as Pass.
        viewModel.nickNameStateFlow.emit(
            when (data.resultCd) {
                "NOT_HAS_NICKNAME" -> {
                   NickNameState.NotHasNickName
                }
                "NOT_WITHIN_SIX_MONTHS_OF_EDTRDTTM" -> {
                    NickNameState.NotWithinSixMonthOfEdtrdttm
                }
                else -> NickNameState.Pass
            }
        )
    }
}
