/*
 * Passes a RequestActRepeatDeleteOn to PostViewLayoutRepository.deleteRepeatCalendar and returns
 * its Flow of BaseResponseK<Unit>. Any choice of which repeated entries are affected travels
 * inside the request object, not in this class.
 */
package com.domain.usecase.post

import com.data.remote.dto.task.RequestActRepeatDeleteOn
import com.domain.repository.PostViewLayoutRepository
import com.domain.usecase.BaseUseCase
import core.data.model.BaseResponseK
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlin.Unit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Hilt creates one instance per ViewModel, and the IO dispatcher is handed only to BaseUseCase.
 */
@ViewModelScoped
class GetDeleteRepeatCalendarUseCase @Inject constructor(
    private val postViewLayoutRepository: PostViewLayoutRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
): BaseUseCase<RequestActRepeatDeleteOn, BaseResponseK<Unit>>(mappingUpStreamDispatcher) {
    /**
     * The repository flow is returned unchanged, so a failure surfaces to collectors exactly as
     * the repository raises it.
     */
    override suspend fun buildUseCase(params: RequestActRepeatDeleteOn): Flow<BaseResponseK<Unit>> {
        return postViewLayoutRepository.deleteRepeatCalendar(params)
    }
}
