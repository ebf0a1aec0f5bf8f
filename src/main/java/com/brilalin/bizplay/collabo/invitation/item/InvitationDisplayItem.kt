package com.brilalin.bizplay.collabo.invitation.item

import androidx.compose.runtime.internal.StabilityInferred

/**
 * All fields are display strings, so the receiver count is already formatted text rather than a
 * number.
 */
@StabilityInferred(parameters = 0)
data class InvitationDisplayItem(
    var  title : String, // 초대장 제목
    var adminProfile : String, // 초대자 프로필
    var adminName : String, // 초대자 이름
    var sendienceCnt : String, // 수신자 수
)
