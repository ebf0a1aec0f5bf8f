/*
 * Fetches video-conference data as cold flows. When one of the four methods is collected, it
 * merges the shared request data into its request through FlowApiUtils.addCommonData, using the
 * application context and the request's apiKey. It then sends that to the matching FlowService
 * call and passes the response to emitRemote. The methods share only the injected context and
 * service, so they can be called in any order.
 */
package com.data.remote.datasource.video

import android.content.Context

import com.data.remote.dto.video.RequestColabo2VideoConferenceC002
import com.data.remote.dto.video.RequestColabo2VideoConferenceR001
import com.data.remote.dto.video.RequestColaboZoomTokenR001
import com.data.remote.dto.video.RequestCreateJitsiRoom
import com.data.remote.dto.video.ResponseColaboZoomTokenR001
import com.data.remote.dto.video.ResponseCreateJitsiRoom
import com.data.remote.dto.video.ResponseVideoConferenceC002
import com.data.remote.dto.video.ResponseVideoConferenceR001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 영상회의 원격 데이터 소스 구현체 (Flow 버전).
 */
class VideoRemoteDataSourceImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val flowService: FlowService
) : VideoRemoteDataSource {

    /**
     * Nothing runs until the flow is collected, and each collection repeats the network call. An
     * exception from building params or from the service call is not caught here and reaches the
     * collector.
     */
    override fun requestZoomTokenR001(request: RequestColaboZoomTokenR001): Flow<ResponseColaboZoomTokenR001> = flow {
        val params = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val response = flowService.requestZoomTokenR001(params)
        emitRemote(response)
    }

    override fun getVideoConferenceInfo(request: RequestColabo2VideoConferenceR001): Flow<ResponseVideoConferenceR001> = flow {
        val params = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val response = flowService.getVideoConferenceR001(params)
        emitRemote(response)
    }

    override fun createVideoConference(request: RequestColabo2VideoConferenceC002): Flow<ResponseVideoConferenceC002> = flow {
        val params = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val response = flowService.createVideoConferenceC002(params)
        emitRemote(response)
    }

    /**
     * This follows the same steps as the methods above.
     */
    override fun createJitsiRoomUseCase(request: RequestCreateJitsiRoom): Flow<ResponseCreateJitsiRoom> = flow {
        val params = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val response = flowService.createJitsiRoomUseCase(params)
        emitRemote(response)
    }
}
