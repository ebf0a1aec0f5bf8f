/*
 * Supplies the team join request list as a flow: buildUseCase asks AdminRepository for it, and the
 * IO-qualified dispatcher is handed to BaseUseCase, typed on Unit because no input is needed.
 */
package com.domain.usecase.invite

import com.data.remote.dto.invite.ResponseFlowJoinR001
import com.domain.repository.AdminRepository
import com.domain.usecase.BaseUseCase
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetJoinListUseCase @Inject constructor(
    private val repository: AdminRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
) : BaseUseCase<Unit, ResponseFlowJoinR001>(ioDispatcher) {

    /**
     * params is Unit and ignored, since the repository call takes no arguments.
     */
    override suspend fun buildUseCase(params: Unit): Flow<ResponseFlowJoinR001> {
        return repository.requestTeamJoinRequestList()
    }
}
