/*
 * Implements the repository by forwarding every call unchanged to the injected remote data source.
 * It adds no caching, mapping or error handling, so each returned Single or Flow is exactly the
 * one the data source gives. Hilt builds it through the constructor, and the module in this
 * package binds it to the interface.
 */
package com.brilalin.bizplay.collabo.organization.invitation.repositories

import com.brilalin.bizplay.collabo.organization.invitation.datasource.remote.UserInvitationDataSource
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestChatCnplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowDvsnInfmR003
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowDvsnR002
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowEmplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseFlowDvsnInfmR003

import core.data.model.response.ResponseChatCnplR001
import core.data.model.response.ResponseFlowDvsnR002
import core.data.model.response.ResponseFlowEmplR001

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UserInvitationRepositoryImpl @Inject constructor(
    private val dataSource: UserInvitationDataSource
) : UserInvitationRepository {
    override fun getDvsnList(request: RequestFlowDvsnR002): Single<ResponseFlowDvsnR002> {
        return dataSource.getDvsnList(request)
    }

    /**
     * Returns the data source's Flow without collecting it, so errors surface to whoever collects
     * it.
     */
    override suspend fun getDvsnInfo(request: RequestFlowDvsnInfmR003): Flow<ResponseFlowDvsnInfmR003> {
        return dataSource.getDvsnInfo(request)
    }

    override suspend fun getEmplR001(request: RequestFlowEmplR001): Flow<ResponseFlowEmplR001> {
        return dataSource.getEmplR001(request)
    }

    /**
     * Uses the same request type as getEmplR001 but a different data source call, and returns a
     * Single instead of a Flow.
     */
    override fun getEmployees(request: RequestFlowEmplR001): Single<ResponseFlowEmplR001> {
        return dataSource.getEmployees(request)
    }

    override fun getContacts(request: RequestChatCnplR001): Single<ResponseChatCnplR001> {
        return dataSource.getContacts(request)
    }
}
