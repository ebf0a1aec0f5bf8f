/*
 * Fetches an existing video conference's details through the video repository, returning a flow of
 * VideoConferenceItem.
 */
package com.domain.usecase.video

import com.data.remote.dto.video.RequestColabo2VideoConferenceR001
import com.domain.entity.video.VideoConferenceItem
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.video.VideoRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * One instance is kept per ViewModel scope, and the IO-qualified dispatcher is passed only to
 * BaseUseCase.
 */
@ViewModelScoped
class GetVideoConferenceUseCase @Inject constructor(
    private val videoRepository: VideoRepository,
    @Dispatcher(FlowDispatcher.IO) ioDispatcher: CoroutineDispatcher,
): BaseUseCase<RequestColabo2VideoConferenceR001, VideoConferenceItem>(ioDispatcher) {

    /**
     * Returns the same item type as CreateJitsiRoomUseCase, so created and fetched conferences
     * share one model.
     */
    override suspend fun buildUseCase(param: RequestColabo2VideoConferenceR001): Flow<VideoConferenceItem> {
        return videoRepository.getVideoConferenceInfo(param)
    }
}
