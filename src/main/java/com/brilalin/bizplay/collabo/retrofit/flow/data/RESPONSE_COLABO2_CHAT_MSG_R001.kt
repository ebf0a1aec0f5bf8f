package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * BASE_RESPONSE_DATA 를 상속받고 있지 않음
 */
@Keep
data class RESPONSE_COLABO2_CHAT_MSG_R001(
        var NEXT_YN : String,
        var MSG_REC : List<CHAT_MSG_REC>,
        var PREVCHAT_YN : String? = "",
)
