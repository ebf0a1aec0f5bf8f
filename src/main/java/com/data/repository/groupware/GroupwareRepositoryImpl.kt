/*
 * Forwards a groupware link request to GroupwareDataSource and returns its flow as is; unlike the
 * GPT and location repositories, the response type here carries no BaseResponse wrapper.
 */
package com.data.repository.groupware

import com.data.remote.datasource.groupware.GroupwareDataSource
import com.data.remote.dto.groupware.RequestFlowUseInttLinkR001
import com.data.remote.dto.groupware.ResponseFlowUseInttLinkR001
import com.domain.repository.GroupwareRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class GroupwareRepositoryImpl @Inject constructor(
    private val groupwareDataSource: GroupwareDataSource
) : GroupwareRepository {
    override suspend fun getGroupwareLink(request: RequestFlowUseInttLinkR001): Flow<ResponseFlowUseInttLinkR001> {
        return groupwareDataSource.getGroupwareLink(request)
    }
}
