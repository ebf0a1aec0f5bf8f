/*
 * Reads the note settings by handing the request straight to NoteRepository.getSetting and
 * returning its flow of BaseResponse-wrapped settings. FetchTemporaryAndSetting takes the same
 * request type as the second half of its pair. The settings can therefore be read alone here or
 * together with a temporary-note detail there.
 */
package com.domain.usecase.note.setting

import com.data.remote.dto.note.setting.RequestActFlowMessageSettingRead
import com.data.remote.dto.note.setting.ResponseActFlowMessageSettingRead
import com.domain.repository.NoteRepository
import com.domain.usecase.BaseUseCase
import core.data.model.BaseResponse
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * This class is scoped to the ViewModel component, so all injections within one ViewModel reuse
 * this instance.
 */
@ViewModelScoped
class GetNoteSetting @Inject constructor(
    private val noteRepository: NoteRepository,
    @Dispatcher(FlowDispatcher.IO) val mappingUpStreamDispatcher: CoroutineDispatcher
) :
    BaseUseCase<RequestActFlowMessageSettingRead, BaseResponse<ResponseActFlowMessageSettingRead>>(
        mappingUpStreamDispatcher
    ) {

    /**
     * Nothing is stored in the use case, so each call asks the repository again.
     */
    override suspend fun buildUseCase(params: RequestActFlowMessageSettingRead): Flow<BaseResponse<ResponseActFlowMessageSettingRead>> {
        return noteRepository.getSetting(params)
    }
}
