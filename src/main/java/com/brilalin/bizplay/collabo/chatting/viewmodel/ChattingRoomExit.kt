/*
 * Passes the room's roomSrno to deleteDatabaseMessage, suspending until it returns.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

internal
suspend inline fun ChattingViewModel.exitChattingRoomDatabase(roomSrno: String) {
    deleteDatabaseMessage(roomSrno)
}
