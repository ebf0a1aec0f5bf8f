package com.domain.usecase.file

import com.data.remote.dto.file.RequestFlowFileDownHstrC001
import com.domain.repository.FileRepository
import com.domain.usecase.BaseUseCase
import core.data.utils.isResponseError
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 *  파일 다운로드 완료 후 로깅용 API 호출
 * */
@ViewModelScoped
class CreateFileDownloadHistory @Inject constructor(
    private val fileRepository: FileRepository,
    @Dispatcher(FlowDispatcher.IO)
    mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<List<RequestFlowFileDownHstrC001>, Unit>(
    mappingUpStreamDispatcher = mappingUpStreamDispatcher) {

    override suspend fun buildUseCase(params: List<RequestFlowFileDownHstrC001>): Flow<Unit> {
        // Requests run one after another in list order; an exception from any of them stops the
        // loop and Unit is never emitted. An empty list emits Unit right away.
        return flow {
            params.forEach { model ->

                // 응답 오류 여부만 확인하고 결과는 사용하지 않는다.
                fileRepository.addFlowFileDownloadHistory(model).run {
                    // The response itself is discarded; an error result throws and ends the flow
                    // before the remaining requests.
                    isResponseError()
                }
            }

            emit(Unit)
        }
    }
}
