/*
 * Contract for fetching a link list: one request yields a Flow of nullable response data, bound to
 * LinkListDataSourceImpl in LinkListDataSourceModule.
 */
package com.data.remote.datasource.link

import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import kotlinx.coroutines.flow.Flow

interface LinkListDataSource {
    fun getLinkList(request: RequestColabo2ChatMsgR001) : Flow<ResponseColabo2ChatMsgR001Data?>
}
