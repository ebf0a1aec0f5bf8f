/*
 * Forwards a groupware link request straight to GroupwareRepository and returns its flow of
 * responses, with no dispatcher or mapping of its own.
 */
package com.domain.usecase.groupware

import com.data.remote.dto.groupware.RequestFlowUseInttLinkR001
import com.data.remote.dto.groupware.ResponseFlowUseInttLinkR001
import com.domain.repository.GroupwareRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetGroupwareLinkUseCase @Inject constructor(
    private val repository: GroupwareRepository
) {
    /**
     * As an operator, the instance is called like a function, and only from inside a coroutine.
     */
    suspend operator fun invoke (request: RequestFlowUseInttLinkR001): Flow<ResponseFlowUseInttLinkR001> {
        return repository.getGroupwareLink(request)
    }
}
