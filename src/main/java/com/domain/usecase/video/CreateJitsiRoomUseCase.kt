/*
 * Creates a video conference room by sending the request to the video repository and returning its
 * flow of VideoConferenceItem, and as a singleton one instance serves the whole application
 * component.
 */
package com.domain.usecase.video

import com.data.remote.dto.video.RequestCreateJitsiRoom
import com.domain.entity.video.VideoConferenceItem
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.video.VideoRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * 화상회의 생성
 */
@Singleton
class CreateJitsiRoomUseCase @Inject constructor(
    private val videoRepository: VideoRepository,
    @Dispatcher(FlowDispatcher.IO)ioDispatcher: CoroutineDispatcher,
): BaseUseCase< RequestCreateJitsiRoom, VideoConferenceItem>(ioDispatcher) {

    /**
     * The IO dispatcher is only a constructor parameter passed to BaseUseCase, and the repository
     * flow here is returned without mapping.
     */
    override suspend fun buildUseCase(param: RequestCreateJitsiRoom): Flow<VideoConferenceItem> {
        return videoRepository.createJitsiRoomUseCase(param)
    }
}
