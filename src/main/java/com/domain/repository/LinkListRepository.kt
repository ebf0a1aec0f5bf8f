/*
 * Declares a non-suspending link list query whose Flow may emit null data for a chat message
 * request.
 */
package com.domain.repository

import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import kotlinx.coroutines.flow.Flow

interface LinkListRepository {
    fun getLinkList(request: RequestColabo2ChatMsgR001): Flow<ResponseColabo2ChatMsgR001Data?>
}
