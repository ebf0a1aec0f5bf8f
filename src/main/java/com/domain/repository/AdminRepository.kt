/*
 * Contract for sending team invitations to a list of email entries, listing join requests and
 * changing one request, each returned as a Flow.
 */
package com.domain.repository

import com.data.remote.dto.invite.RequestFlowTeamInvtC001
import com.data.remote.dto.invite.RequestJoinU001
import com.data.remote.dto.invite.ResponseFlowJoinR001
import kotlinx.coroutines.flow.Flow

interface AdminRepository {
    /**
     * The Unit result carries no payload.
     */
    suspend fun requestTeamJoinRequest(emailRec: List<RequestFlowTeamInvtC001.InvtEmail>): Flow<Unit>
    suspend fun requestTeamJoinRequestList(): Flow<ResponseFlowJoinR001>
    suspend fun requestJoinRequestModify(request: RequestJoinU001): Flow<Unit>
}
