package com.brilalin.bizplay.collabo.chatting.repository.remote

/**
 * A room number removes only that room's failed messages. An empty roomSrno still clears every
 * message of all rooms, since ChattingDao has no failed-only delete across rooms.
 */
fun ChattingDataSourceImpl.deleteAllFailMessageCount(roomSrno: String): Int {
    return if (roomSrno.isEmpty()) {
        dao.deleteAllChatMessage()
    } else {
        dao.deleteFailChatMessage(roomSrno)
    }
}
