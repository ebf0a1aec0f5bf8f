package com.data.remote.datasource.note

import android.content.Context
import com.data.remote.dto.note.RequestNoteSocket
import com.ui.screen.note.socket.SocketManager
import core.data.pref.BizPref
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Sends note events through the shared note socket. A read goes to the user's own room, a
 * retrieval to the room of each receiver it was taken back from, and USER0014 to the user's own
 * room.
 */
class RemoteNoteSocketDataSourceImpl @Inject constructor(
    private val socketManager: SocketManager,
    @ApplicationContext private val context: Context
) : RemoteNoteSocketDataSource {

    override fun notifyRead(noteSrno: String) {
        // The room is addressed by user ID, so a read reaches the user's own room.
        send(SocketManager.NoteApiCode.USER_0011, noteSrno, BizPref.Config.getUserId(context))
    }

    override fun notifyRetrieve(noteSrno: String, users: List<String>) {
        // One send per receiver. Each receiver's user ID is also its room ID.
        users.forEach { send(SocketManager.NoteApiCode.USER_0012, noteSrno, it) }
    }

    override fun notifyRetrieveToMe(noteSrno: String) {
        // Unlike notifyRetrieve, this goes to the user's own room and not to any receiver.
        send(SocketManager.NoteApiCode.USER_0014, noteSrno, BizPref.Config.getUserId(context))
    }

    override fun connect() {
        socketManager.connect()
    }

    override fun disconnect() {
        socketManager.disconnect()
    }

    /**
     * roomSrno fills the userId field of the request, because a user's room is addressed by that
     * user's ID.
     */
    private fun send(chatCode: String, noteSrno: String, roomSrno: String) {
        socketManager.sendData(RequestNoteSocket(chatCode = chatCode, messageSrno = noteSrno, userId = roomSrno))
    }
}
