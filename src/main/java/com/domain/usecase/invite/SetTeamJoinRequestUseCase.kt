/*
 * Submits team join invitations for a list of InvtEmail entries through AdminRepository;
 * BaseUseCase is typed on that list and on Unit, so the resulting flow carries no response data.
 */
package com.domain.usecase.invite

import com.data.remote.dto.invite.RequestFlowTeamInvtC001
import com.domain.repository.AdminRepository
import com.domain.usecase.BaseUseCase
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class SetTeamJoinRequestUseCase @Inject constructor(
    private val repository: AdminRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
) : BaseUseCase<List<RequestFlowTeamInvtC001.InvtEmail>, Unit>(ioDispatcher) {

    /**
     * The whole list goes to the repository in one call; an empty list or repeated addresses are
     * passed on as they are.
     */
    override suspend fun buildUseCase(params: List<RequestFlowTeamInvtC001.InvtEmail>): Flow<Unit> {
        return repository.requestTeamJoinRequest(params)
    }
}
