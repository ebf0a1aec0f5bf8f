/*
 * Bundles the success flag, roomSrno and pinYn into a TopFixedChatRoomInfo and sets it as the view
 * model's topFixedChatRoomInfo value.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.TopFixedChatRoomInfo

internal fun ChattingListViewModel.publishTopFixedChatRoomInfo(
    success: Boolean,
    roomSrno: String,
    pinYn: String
){
    topFixedChatRoomInfo.value = TopFixedChatRoomInfo(
        success,
        roomSrno,
        pinYn
    )
}
