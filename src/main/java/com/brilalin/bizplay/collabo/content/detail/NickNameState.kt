package com.brilalin.bizplay.collabo.content.detail

sealed interface NickNameState {
    object Pass : NickNameState // 닉네임 설정 가능
    object NotWithinSixMonthOfEdtrdttm : NickNameState // 닉네임 등록은 되어있지만 최근 수정일로부터 6개월이 지났음.
    object NotHasNickName : NickNameState // 닉네임이 없음.
    object Enable : NickNameState
    object NeedToCreateNickName : NickNameState
    /**
     * Inside this interface, Nothing names this object, not Kotlin's Nothing type.
     */
    object Nothing : NickNameState
}
