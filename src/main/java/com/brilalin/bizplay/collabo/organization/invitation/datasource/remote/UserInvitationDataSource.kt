/*
 * Declares the remote calls for user invitation, each taking a request model and returning its
 * response. Some calls return an RxJava Single and others a coroutine Flow, so callers must handle
 * both styles.
 */
package com.brilalin.bizplay.collabo.organization.invitation.datasource.remote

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

interface UserInvitationDataSource {
    fun getDvsnList(request: RequestFlowDvsnR002): Single<ResponseFlowDvsnR002>
    fun getEmployees(request: RequestFlowEmplR001): Single<ResponseFlowEmplR001>
    /**
     * Takes the same request and yields the same response type as getEmployees, but as a Flow
     * instead of a Single.
     */
    suspend fun getEmplR001(request: RequestFlowEmplR001): Flow<ResponseFlowEmplR001>
    fun getContacts(request: RequestChatCnplR001): Single<ResponseChatCnplR001>
    suspend fun getDvsnInfo(request: RequestFlowDvsnInfmR003): Flow<ResponseFlowDvsnInfmR003>
}
