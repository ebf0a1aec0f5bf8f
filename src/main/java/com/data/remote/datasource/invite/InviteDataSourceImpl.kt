/*
 * Sends team invite requests to the server through FlowService, each wrapped in a cold flow. Every
 * method adds common data to the request DTO with FlowApiUtils.addCommonData, using the
 * application context and the DTO's own apiKey. It then sends the result through the matching
 * FlowService call and hands the response to emitRemote. The call runs only when the returned flow
 * is collected, and again on each collection.
 */
package com.data.remote.datasource.invite

import android.content.Context
import com.data.remote.dto.invite.RequestFlowJoinR001
import com.data.remote.dto.invite.RequestFlowTeamInvtC001
import com.data.remote.dto.invite.RequestJoinU001
import com.data.remote.dto.invite.ResponseFlowJoinR001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 *    Name   : 플로우 멤버 초대 리모트 데이터소스 Impl
 *    Desc   : 서버 통신을 통해 데이터를 처리한다.
 */

class InviteDataSourceImpl @Inject constructor(
    private val flowService: FlowService
    ,@ApplicationContext private val context: Context
): InviteDataSource {

    /**
     * 플로우 멤버 초대 요청 수정
     */
    override suspend fun requestJoinRequestModify(request: RequestJoinU001): Flow<Unit> = flow{
        emitRemote(flowService.requestJoinRequestModify(FlowApiUtils.addCommonData(context,request,request.apiKey)))
    }

    /**
     * 플로우 멤버 초대 요청
     */
    override suspend fun requestTeamJoinRequest(request: RequestFlowTeamInvtC001): Flow<Unit> = flow {
        emitRemote(flowService.requestTeamInvite(FlowApiUtils.addCommonData(context,request, request.apiKey)))
    }

    /**
     * 플로우 멤버 초대 요청 조회
     */
    override suspend fun requestTeamJoinRequestList(request: RequestFlowJoinR001): Flow<ResponseFlowJoinR001> = flow {
        // Unlike the two Unit flows above, this flow carries the ResponseFlowJoinR001 returned by
        // the list call.
        emitRemote(flowService.getInviteRequestList(FlowApiUtils.addCommonData(context,request, request.apiKey)))
    }
}
