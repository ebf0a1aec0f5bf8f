/*
 * Requests a Zoom token by forwarding the request to the video repository and returning its flow
 * of ZoomVideo.
 */
package com.domain.usecase.video

import com.data.remote.dto.video.RequestColaboZoomTokenR001
import com.data.remote.dto.video.ZoomVideo
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.video.VideoRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * 화상회의 zoom token 획득
 */
@Singleton
class GetZoomTokenUseCase @Inject constructor(
    private val videoRepository: VideoRepository,
    @Dispatcher(FlowDispatcher.IO)val mappingUpStreamDispatcher: CoroutineDispatcher,
): BaseUseCase< RequestColaboZoomTokenR001, ZoomVideo>(mappingUpStreamDispatcher) {

    /**
     * As a singleton with a public dispatcher property, it has the same shape as
     * GetGoogleMeetUseCase, and the repository flow is returned without mapping.
     */
    override suspend fun buildUseCase(param: RequestColaboZoomTokenR001): Flow<ZoomVideo> {
        return videoRepository.requestZoomTokenR001(param)
    }
}
