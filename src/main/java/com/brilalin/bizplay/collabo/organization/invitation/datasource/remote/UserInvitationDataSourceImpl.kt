/*
 * Implements the remote data source by turning each request model into call parameters with
 * FlowApiUtils.addCommonData, using the application context and the request's apiKey.
 * Single-returning calls then go to flowApiService, and Flow-returning calls go to flowService.
 * The two paths differ in timing: Single methods build parameters at once on the calling thread,
 * while Flow methods build them only when collected.
 */
package com.brilalin.bizplay.collabo.organization.invitation.datasource.remote

import android.content.Context

import com.brilalin.bizplay.collabo.organization.invitation.models.RequestChatCnplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowDvsnInfmR003
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowDvsnR002
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowEmplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseFlowDvsnInfmR003
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.model.response.ResponseChatCnplR001
import core.data.model.response.ResponseFlowDvsnR002
import core.data.model.response.ResponseFlowEmplR001
import core.data.retrofit.service.FlowApiService
import core.data.utils.FlowApiUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 사용자 초대 리모트 데이터소스
 */
internal class UserInvitationDataSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val flowApiService: FlowApiService,
    private val flowService: FlowService,
): UserInvitationDataSource {

    /**
     * 부서 목록
     */
    override fun getDvsnList(request: RequestFlowDvsnR002): Single<ResponseFlowDvsnR002> {
        // Parameters are built as soon as this method is called, not on subscription, so an
        // exception here is thrown to the caller instead of being delivered through the Single.
        val params = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return flowApiService.getDvsnList(params)
    }

    /**
     * 부서 직원 목록
     */
    override fun getEmployees(request: RequestFlowEmplR001): Single<ResponseFlowEmplR001> {
        val params = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return flowApiService.getEmployees(params)
    }

    override suspend fun getEmplR001(request: RequestFlowEmplR001): Flow<ResponseFlowEmplR001> {
        // The flow is cold: building parameters and calling the service run only on collection,
        // and again on each new collection, emitting one response per successful call.
        return flow {
            val params = FlowApiUtils.addCommonData(context, request, request.apiKey)
            // The flowOn(Dispatchers.IO) below runs this block on the IO dispatcher while the
            // collector keeps its own context, and a failure from the service call reaches the
            // collector as an exception.
            emit(flowService.getEmplR001(params))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 연락처 목록
     */
    override fun getContacts(request: RequestChatCnplR001): Single<ResponseChatCnplR001> {
        val params = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return flowApiService.getContacts(params)
    }

    /**
     * Follows the same lazy pattern as getEmplR001, so no request is made until the returned flow
     * is collected.
     */
    override suspend fun getDvsnInfo(request: RequestFlowDvsnInfmR003): Flow<ResponseFlowDvsnInfmR003> {
        return flow {
            val params = FlowApiUtils.addCommonData(context, request, request.apiKey)
            emit(flowService.getDvsnInfo(params))
        }.flowOn(Dispatchers.IO)
    }
}
