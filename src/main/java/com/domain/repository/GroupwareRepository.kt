/*
 * Declares the groupware link lookup: one request goes in and its response comes back as a Flow.
 */
package com.domain.repository

import com.data.remote.dto.groupware.RequestFlowUseInttLinkR001
import com.data.remote.dto.groupware.ResponseFlowUseInttLinkR001
import kotlinx.coroutines.flow.Flow

interface GroupwareRepository {
    suspend fun getGroupwareLink(request: RequestFlowUseInttLinkR001): Flow<ResponseFlowUseInttLinkR001>
}
