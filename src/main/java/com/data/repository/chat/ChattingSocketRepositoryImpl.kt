/*
 * Wraps ChattingSocketDataSource and turns each emitted response's comma-joined socketIdList into
 * a list of ids.
 */
package com.data.repository.chat

import com.data.remote.datasource.chat.ChattingSocketDataSource
import com.data.remote.dto.chat.RequestChatSocketIdList
import com.domain.repository.ChattingSocketRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChattingSocketRepositoryImpl @Inject constructor(
    private val dataSource: ChattingSocketDataSource
) : ChattingSocketRepository {

    override suspend fun getSocketIdList(request: RequestChatSocketIdList): Flow<List<String>> {
        return dataSource.getSocketIdList(request).map {
            // Splits on every comma with no trimming, so "a,b" gives [a, b] and "a, b" keeps the
            // space in " b".
            response -> response.socketIdList.split(",")
        }
    }
}
