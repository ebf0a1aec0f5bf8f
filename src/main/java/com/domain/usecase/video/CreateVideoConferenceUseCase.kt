/*
 * Creates a video conference by forwarding the request to the video repository and returning its
 * flow of response objects.
 */
package com.domain.usecase.video

import com.data.remote.dto.video.RequestColabo2VideoConferenceC002
import com.data.remote.dto.video.ResponseVideoConferenceC002
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.video.VideoRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Kept per ViewModel scope, and the IO-qualified dispatcher is not stored as a property but only
 * passed to BaseUseCase.
 */
@ViewModelScoped
class CreateVideoConferenceUseCase @Inject constructor(
    private val videoRepository: VideoRepository,
    @Dispatcher(FlowDispatcher.IO) ioDispatcher: CoroutineDispatcher,
):BaseUseCase<RequestColabo2VideoConferenceC002, ResponseVideoConferenceC002>(ioDispatcher) {

    /**
     * Unlike CreateJitsiRoomUseCase, the result stays as the remote response DTO rather than a
     * domain VideoConferenceItem.
     */
    override suspend fun buildUseCase(param: RequestColabo2VideoConferenceC002): Flow<ResponseVideoConferenceC002> {
        return videoRepository.createVideoConference(param)
    }
}
