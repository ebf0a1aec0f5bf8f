/*
 * Declares the socket ID lookup as an interface that ChattingSocketDataSourceModule binds to
 * ChattingSocketDataSourceImpl.
 */
package com.data.remote.datasource.chat

import com.data.remote.dto.chat.RequestChatSocketIdList
import com.data.remote.dto.chat.ResponseChatSocketIdList

import kotlinx.coroutines.flow.Flow

interface ChattingSocketDataSource {
    fun getSocketIdList(request: RequestChatSocketIdList) : Flow<ResponseChatSocketIdList>
}
