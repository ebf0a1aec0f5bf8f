/*
 * Returns the dao's Int, calling the no-argument dao.deleteAllChatMessage for an empty roomSrno
 * and the room-keyed overload otherwise.
 */
package com.brilalin.bizplay.collabo.chatting.repository.remote

fun ChattingDataSourceImpl.deleteAllChatMessageCount(roomSrno: String): Int {
    return if (roomSrno.isEmpty()) {
        dao.deleteAllChatMessage()
    } else {
        dao.deleteAllChatMessage(roomSrno)
    }
}
