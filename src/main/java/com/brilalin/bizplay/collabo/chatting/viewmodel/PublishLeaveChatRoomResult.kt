/*
 * Sets the view model's leaveChatRoomResult value to the given roomSrno.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

internal fun ChattingListViewModel.publishLeaveChatRoomResult(
    roomSrno: String,
){
    leaveChatRoomResult.value = roomSrno
}
