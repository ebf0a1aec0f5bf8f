/*
 * Loads a temporary note's detail and the note settings in one call and returns a flow of
 * NoteWriteItem, a domain entity, rather than a BaseResponse. The Pair carries both requests: the
 * first holds the temporary-detail read, the second the setting read. The whole pair goes to
 * NoteRepository.getTemporaryDetailAndSetting.
 */
package com.domain.usecase.note.temporary

import com.data.remote.dto.note.setting.RequestActFlowMessageSettingRead
import com.data.remote.dto.note.temporary.RequestActDetailFlowMessageTemporaryRead
import com.domain.entity.note.NoteWriteItem
import com.domain.repository.NoteRepository
import com.domain.usecase.BaseUseCase
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Hilt keeps one instance per ViewModel component.
 */
@ViewModelScoped
class FetchTemporaryAndSetting @Inject constructor(
    private val noteRepository: NoteRepository,
    @Dispatcher(FlowDispatcher.IO) val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<Pair<RequestActDetailFlowMessageTemporaryRead, RequestActFlowMessageSettingRead>, NoteWriteItem>(
    mappingUpStreamDispatcher
) {
    /**
     * Callers must put the detail request first and the setting request second. Because the two
     * types differ, swapping them fails to compile. Unlike the sibling use cases, the output is
     * not wrapped in BaseResponse.
     */
    override suspend fun buildUseCase(params: Pair<RequestActDetailFlowMessageTemporaryRead, RequestActFlowMessageSettingRead>): Flow<NoteWriteItem> {
        return noteRepository.getTemporaryDetailAndSetting(params)
    }
}
