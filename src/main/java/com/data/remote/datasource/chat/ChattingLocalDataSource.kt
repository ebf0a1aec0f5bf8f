/*
 * Declares flow-based storage of one unsent chat draft per roomSrno: save or replace it, read it,
 * and delete it.
 */
package com.data.remote.datasource.chat

import com.data.local.entity.ChatWritingMessageEntity

import kotlinx.coroutines.flow.Flow

interface ChattingLocalDataSource {
    fun upsertWritingMessage(roomSrno: String, message: String): Flow<Boolean>

    fun selectWritingMessage(roomSrno: String): Flow<ChatWritingMessageEntity?>

    fun deleteWritingMessage(roomSrno: String): Flow<Boolean>
}
