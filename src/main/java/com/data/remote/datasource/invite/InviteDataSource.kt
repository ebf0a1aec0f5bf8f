package com.data.remote.datasource.invite

import com.data.remote.dto.invite.RequestFlowJoinR001
import com.data.remote.dto.invite.RequestFlowTeamInvtC001
import com.data.remote.dto.invite.RequestJoinU001
import com.data.remote.dto.invite.ResponseFlowJoinR001
import kotlinx.coroutines.flow.Flow

/**
 * Remote operations for collaboration room member invites. Each call returns a cold Flow, so no
 * request is sent until a collector subscribes.
 */
interface InviteDataSource {
    /**
     * 협업방 멤버 초대 요청 수정
     */

    suspend fun requestJoinRequestModify(request: RequestJoinU001): Flow<Unit>

    /**
     * 협업방 멤버 초대 요청
     */
    suspend fun requestTeamJoinRequest(request: RequestFlowTeamInvtC001): Flow<Unit>

    /**
     * 협업방 멤버 초대 요청 조회
     */
    suspend fun requestTeamJoinRequestList(request: RequestFlowJoinR001): Flow<ResponseFlowJoinR001>

}
