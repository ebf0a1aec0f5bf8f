/*
 * Implements PostListRemoteDataSource by turning each request object into a call on FlowService.
 * Every method follows the same path: FlowApiUtils.addCommonData combines the request, its apiKey
 * and the application context into the value passed to the service. The service result is then
 * emitted once, and flowOn moves that work onto Dispatchers.IO.
 */
package com.brilalin.bizplay.collabo.content.post.repository.remote

import android.content.Context
import com.brilalin.bizplay.collabo.config.model.RequestColabo2AtMeR101ReqData
import com.brilalin.bizplay.collabo.config.model.RequestColabo2BringR001ReqData
import com.brilalin.bizplay.collabo.config.model.RequestColabo2R104ReqData
import com.brilalin.bizplay.collabo.config.model.ResponseActPostList
import com.brilalin.bizplay.collabo.config.model.ResponseColabo2AtMeR101
import com.brilalin.bizplay.collabo.config.model.ResponseColabo2BringR001
import com.brilalin.bizplay.collabo.config.model.ResponseSimpleColabo2R104
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.model.request.RequestActPostListReqData
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The application context is injected rather than an activity's, so this singleton-bound instance
 * holds no screen-scoped reference.
 */
class PostListRemoteDataSourceImpl @Inject constructor(
    private val service: FlowService,
    @ApplicationContext val context: Context
) : PostListRemoteDataSource {

    /**
     * This is a cold flow: each collection builds the request again and makes a fresh service
     * call. An exception thrown by the service reaches the collector, because nothing here catches
     * it.
     */
    override fun getPostList(request: RequestActPostListReqData): Flow<ResponseActPostList> = flow {
        val requestMap = FlowApiUtils.addCommonData(context, request, request.apiKey)
        emit(service.getActPostList(requestMap))
    }.flowOn(Dispatchers.IO)

    override fun requestAtMeR101(request: RequestColabo2AtMeR101ReqData): Flow<ResponseColabo2AtMeR101> = flow {
        val requestMap = FlowApiUtils.addCommonData(context, request, request.apiKey)

        val commonResponse = service.requestAtMeR101(requestMap)
        emit(commonResponse)
    }.flowOn(Dispatchers.IO)

    override fun requestBringR001(request: RequestColabo2BringR001ReqData): Flow<ResponseColabo2BringR001> = flow {
        val requestMap = FlowApiUtils.addCommonData(context, request, request.apiKey)

        val commonResponse = service.requestBringR001(requestMap)
        emit(commonResponse)
    }.flowOn(Dispatchers.IO)

    /**
     * The service method called here is requestSimpleR104, which matches the
     * ResponseSimpleColabo2R104 return type.
     */
    override fun requestR104(request: RequestColabo2R104ReqData): Flow<ResponseSimpleColabo2R104> = flow {
        val requestMap = FlowApiUtils.addCommonData(context, request, request.apiKey)

        val commonResponse = service.requestSimpleR104(requestMap)
        emit(commonResponse)
    }.flowOn(Dispatchers.IO)
}
