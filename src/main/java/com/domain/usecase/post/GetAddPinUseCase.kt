/*
 * Passes a RequestColabo2PinC001 to PostViewLayoutRepository.addPin and returns its Flow of
 * BaseResponseK<Unit> unchanged.
 */
package com.domain.usecase.post

import com.data.remote.dto.post.RequestColabo2PinC001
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
 * Hilt creates one instance per ViewModel, and the IO dispatcher is passed only to BaseUseCase.
 */
@ViewModelScoped
class GetAddPinUseCase @Inject constructor(
    private val postViewLayoutRepository: PostViewLayoutRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
): BaseUseCase<RequestColabo2PinC001, BaseResponseK<Unit>>(mappingUpStreamDispatcher) {
    /**
     * The payload type is Unit, so any information for the caller sits in the BaseResponseK
     * wrapper itself, which is neither inspected nor mapped here.
     */
    override suspend fun buildUseCase(params: RequestColabo2PinC001): Flow<BaseResponseK<Unit>> {
        return postViewLayoutRepository.addPin(params)
    }
}
