package com.brilalin.bizplay.collabo.invitation.item

import com.brilalin.bizplay.collabo.adapter.item.OpenProjectItem

/**
 * All fields are display strings, so the receiver count is already formatted text rather than a
 * number.
 */
data class InvitationDisplayItem(
    var  title : String, // 초대장 제목
    var adminProfile : String, // 초대자 프로필
    var adminName : String, // 초대자 이름
    var sendienceCnt : String, // 수신자 수
)

/** The invitation card of an open project found by search. */
fun mapper(item: OpenProjectItem): InvitationDisplayItem = InvitationDisplayItem(
    title = item.getTTL() ?: "",
    adminProfile = item.getADMIN_PRFL_PHTG() ?: "",
    adminName = item.getADMIN_NM() ?: "",
    sendienceCnt = item.getSENDIENCE_CNT() ?: "",
)

/** The invitation card of a project whose join request waits for approval. */
fun mapper(item: ApprovalItem): InvitationDisplayItem = InvitationDisplayItem(
    title = item.getTTL() ?: "",
    adminProfile = item.getADMIN_PRFL_PHTG() ?: "",
    adminName = item.getADMIN_NM() ?: "",
    sendienceCnt = item.getSENDIENCE_CNT() ?: "",
)
