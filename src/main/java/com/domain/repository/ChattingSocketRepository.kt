/*
 * Declares one suspending lookup that yields socket id strings for a chat request.
 */
package com.domain.repository

import com.data.remote.dto.chat.RequestChatSocketIdList
import kotlinx.coroutines.flow.Flow

interface ChattingSocketRepository {
    suspend fun getSocketIdList(request: RequestChatSocketIdList): Flow<List<String>>
}
