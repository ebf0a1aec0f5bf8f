/*
 * Applies a RequestFlowGoogleCalendarC001 through PostViewLayoutRepository.applyGoogleCalendar and
 * returns its Flow<Unit> via the BaseUseCase contract.
 */
package com.domain.usecase.post

import com.data.remote.dto.post.RequestFlowGoogleCalendarC001
import com.domain.repository.PostViewLayoutRepository
import com.domain.usecase.BaseUseCase
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlin.Unit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Hilt scopes this class to one instance per ViewModel. The IO dispatcher is handed only to the
 * BaseUseCase constructor.
 */
@ViewModelScoped
class ApplyGoogleCalendarUseCase @Inject constructor(
    private val postViewLayoutRepository: PostViewLayoutRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
): BaseUseCase<RequestFlowGoogleCalendarC001, Unit>(mappingUpStreamDispatcher) {
    /**
     * Emissions carry nothing beyond Unit. A collector can only learn whether a value arrived, or
     * whether the flow completed or failed.
     */
    override suspend fun buildUseCase(params: RequestFlowGoogleCalendarC001): Flow<Unit> {
        return postViewLayoutRepository.applyGoogleCalendar(params)
    }
}
