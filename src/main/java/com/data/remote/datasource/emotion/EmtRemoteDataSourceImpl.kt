/*
 * Wraps the emotion-related remote calls in cold flows. Each method builds or receives a request,
 * merges it with common data through FlowApiUtils.addCommonData using the app context and an api
 * key, calls the matching FlowService method, and emits that single response. Nothing is sent
 * until the flow is collected, and each collection sends again.
 */
package com.data.remote.datasource.emotion

import android.content.Context

import com.data.datasource.EmtRemoteDataSource
import com.data.remote.dto.emt.RequestColabo2EmtR001
import com.data.remote.dto.emt.ResponseColabo2EmtR001
import com.brilalin.bizplay.collabo.content.post.data.RequestActFetchEmotion
import com.brilalin.bizplay.collabo.content.post.data.RequestActUpsertEmotion
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchEmotion
import com.brilalin.bizplay.collabo.content.post.data.ResponseActUpsertEmotion
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.model.BaseResponseK
import core.data.pref.BizPref
import core.data.utils.FlowApiUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class EmtRemoteDataSourceImpl @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext private val context: Context
) : EmtRemoteDataSource {

    override suspend fun fetchReplyEmtUsers(request: RequestActFetchEmotion)
    : Flow<BaseResponseK<ResponseActFetchEmotion>> = flow {
        // The api key is taken from the request type's companion, not from the instance.
        val param = FlowApiUtils.addCommonData(context, request, RequestActFetchEmotion.apiKey)
        emit(flowService.fetchReplyEmtUsers(param))
    }.flowOn(Dispatchers.IO)

    override suspend fun getEmtR001(
        request: RequestColabo2EmtR001
    ): Flow<BaseResponseK<ResponseColabo2EmtR001>> = flow {
        // Unlike the other two methods, this reads the key from the request instance and has no
        // flowOn, so the service call runs in the collector's context.
        val param = FlowApiUtils.addCommonData(context, request, request.apiKey)
        emit(flowService.getColabo2EmtR001(param))
    }

    override suspend fun upsertEmotion(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        replySrno: String,
        emtCd: String
    ): Flow<BaseResponseK<ResponseActUpsertEmotion>> = flow {
        // User id and RGSN_DTTM are read from BizPref on each collection, so a re-collected flow
        // uses the currently stored values; the remaining arguments are passed in the order
        // received.
        val request = RequestActUpsertEmotion(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            colaboSrno,
            colaboCommtSrno,
            colaboRemarkSrno,
            replySrno,
            emtCd
        )

        val param = FlowApiUtils.addCommonData(context, request, RequestActUpsertEmotion.apiKey)
        emit(flowService.updateReplyEmt(param))
    }.flowOn(Dispatchers.IO)
}
