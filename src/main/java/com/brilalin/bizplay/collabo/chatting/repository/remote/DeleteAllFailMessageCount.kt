package com.brilalin.bizplay.collabo.chatting.repository.remote

/**
 * An empty roomSrno clears all rooms. Both branches call deleteAllChatMessage, so all messages are
 * removed, not only failed ones.
 */
fun ChattingDataSourceImpl.deleteAllFailMessageCount(roomSrno: String): Int {
    return if (roomSrno.isEmpty()) {
        dao.deleteAllChatMessage()
    } else {
        dao.deleteAllChatMessage(roomSrno)
    }
}
