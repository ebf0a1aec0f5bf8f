/*
 * Fetches NewNoticeData lists for a RequestActNoticeFindDeploy by delegating to
 * MainRepository.getNewNotice. Unlike the other use cases in this package, it draws on
 * MainRepository rather than a chatting repository. The IO-qualified dispatcher is forwarded to
 * BaseUseCase.
 */
package com.domain.usecase.chat

import com.data.remote.dto.notice.RequestActNoticeFindDeploy
import com.domain.entity.notice.NewNoticeData
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.main.repository.MainRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetNewNoticeUseCase @Inject constructor(
    private val repository: MainRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestActNoticeFindDeploy, List<NewNoticeData>>(ioDispatcher) {
    /**
     * An empty list from the repository is emitted as is, with no filtering or defaulting here.
     */
    override suspend fun buildUseCase(params: RequestActNoticeFindDeploy): Flow<List<NewNoticeData>> {
        return repository.getNewNotice(params)
    }
}
