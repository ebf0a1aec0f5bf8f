package com.data.remote.datasource.note

/**
 * Tells other sessions over the socket what happened to a note. Sending is fire-and-forget and
 * needs connect() first.
 */
interface RemoteNoteSocketDataSource {
    fun notifyRead(noteSrno: String)

    /**
     * Sends one event per user, so an empty list sends nothing.
     */
    fun notifyRetrieve(noteSrno: String, users: List<String>)

    fun notifyRetrieveToMe(noteSrno: String)

    fun connect()

    fun disconnect()
}
