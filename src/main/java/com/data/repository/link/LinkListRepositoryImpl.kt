/*
 * Returns LinkListDataSource's link list flow unchanged, nullable items included.
 */
package com.data.repository.link

import com.data.remote.datasource.link.LinkListDataSource
import com.domain.repository.LinkListRepository
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class LinkListRepositoryImpl @Inject constructor(
    private val remoteDataSource: LinkListDataSource
) : LinkListRepository {
    /**
     * Not a suspend function, so the flow can be obtained outside a coroutine; only collecting it
     * needs one.
     */
    override fun getLinkList(request: RequestColabo2ChatMsgR001): Flow<ResponseColabo2ChatMsgR001Data?> {
        return remoteDataSource.getLinkList(request)
    }
}
