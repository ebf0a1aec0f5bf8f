/*
 * Sends a change to a join request through AdminRepository, with BaseUseCase typed to take a
 * RequestJoinU001 and emit Unit, so the flow carries no response data back to callers.
 */
package com.domain.usecase.invite

import com.data.remote.dto.invite.RequestJoinU001
import com.domain.repository.AdminRepository
import com.domain.usecase.BaseUseCase
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class SetJoinRequestModifyUseCase @Inject constructor(
    private val repository: AdminRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestJoinU001, Unit>(ioDispatcher) {

    /**
     * The request object reaches the repository unchanged.
     */
    override suspend fun buildUseCase(params: RequestJoinU001): Flow<Unit> {
        return repository.requestJoinRequestModify(params)
    }
}
