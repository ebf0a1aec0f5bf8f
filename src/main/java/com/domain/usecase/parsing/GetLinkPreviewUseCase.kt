/*
 * Builds a link preview from a caller-supplied String by delegating to
 * ParsingRepository.getLinkPreview and returning its Flow of LinkPreviewData.
 */
package com.domain.usecase.parsing

import com.domain.repository.ParsingRepository
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Hilt creates one instance per ViewModel, and the IO dispatcher is passed only to BaseUseCase.
 */
@ViewModelScoped
class GetLinkPreviewUseCase @Inject constructor(
    private val repository: ParsingRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
): BaseUseCase<String, LinkPreviewData>(ioDispatcher) {
    /**
     * The string is not trimmed or checked, so an empty or malformed value reaches the repository
     * exactly as given.
     */
    override suspend fun buildUseCase(params: String): Flow<LinkPreviewData> {
        return repository.getLinkPreview(params)
    }
}
