/*
 * Sets updatedChatRoom to the given item; a null item leaves the current value unchanged.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM

internal fun ChattingListViewModel.publishUpdatedChatRoomLegacy(item: CHAT_LIST_ITEM?){
    item?.let {
        updatedChatRoom.value = it
    }
}
