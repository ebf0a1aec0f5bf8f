/*
 * Declares the contract the invitation code uses to fetch remote lists. Three calls return RxJava
 * Single results, and two are suspend functions returning coroutine Flows, so callers must handle
 * both reactive styles. Each method takes one request object and yields one typed response.
 */
package com.brilalin.bizplay.collabo.organization.invitation.repositories

import com.brilalin.bizplay.collabo.organization.invitation.models.RequestChatCnplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowDvsnInfmR003
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowDvsnR002
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowEmplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseFlowDvsnInfmR003

import core.data.model.response.ResponseChatCnplR001
import core.data.model.response.ResponseFlowDvsnR002
import core.data.model.response.ResponseFlowEmplR001

import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

interface UserInvitationRepository {
    fun getDvsnList(
        request: RequestFlowDvsnR002
    ): Single<ResponseFlowDvsnR002>

    suspend fun getDvsnInfo(
        request: RequestFlowDvsnInfmR003
    ): Flow<ResponseFlowDvsnInfmR003>

    /**
     * getEmplR001 and getEmployees share the same request and response types. Their signatures
     * differ only in the async style.
     */
    suspend fun getEmplR001(
        request: RequestFlowEmplR001
    ): Flow<ResponseFlowEmplR001>

    fun getEmployees(
        request: RequestFlowEmplR001
    ): Single<ResponseFlowEmplR001>

    fun getContacts(
        request: RequestChatCnplR001
    ): Single<ResponseChatCnplR001>
}
