/*
 * Requests Google Meet data for a video conference by passing the request to the video repository
 * and returning its flow of responses unchanged.
 */
package com.domain.usecase.video

import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.video.RequestFlowGoogleMeetC001
import com.brilalin.bizplay.collabo.video.ResponseFlowGoogleMeetC001
import com.brilalin.bizplay.collabo.video.VideoRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * 화상회의 google meet 링크 획득
 */
@Singleton
class GetGoogleMeetUseCase @Inject constructor(
    private val videoRepository: VideoRepository,
    @Dispatcher(FlowDispatcher.IO)val mappingUpStreamDispatcher: CoroutineDispatcher,
): BaseUseCase< RequestFlowGoogleMeetC001, ResponseFlowGoogleMeetC001>(mappingUpStreamDispatcher) {

    /**
     * Singleton-scoped, and unlike the Jitsi and conference use cases, its IO dispatcher is
     * declared as a public val besides being passed to BaseUseCase.
     */
    override suspend fun buildUseCase(param: RequestFlowGoogleMeetC001): Flow<ResponseFlowGoogleMeetC001> {
        return videoRepository.requestGoogleMeetC001(param)
    }
}
