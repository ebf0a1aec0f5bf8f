/*
 * Forwards admin invite and join-request calls to InviteDataSource and returns its flows
 * unchanged. For the team invite and the join-request list, it builds the request here from the
 * stored user id and RGSN_DTTM value read through BizPref.Config, so callers pass only the email
 * list or nothing.
 */
package com.data.repository.admin

import android.content.Context

import com.data.remote.datasource.invite.InviteDataSource
import com.data.remote.dto.invite.RequestFlowJoinR001
import com.data.remote.dto.invite.RequestFlowTeamInvtC001
import com.data.remote.dto.invite.RequestJoinU001
import com.data.remote.dto.invite.ResponseFlowJoinR001
import com.domain.repository.AdminRepository

import core.data.pref.BizPref

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class AdminRepositoryImpl @Inject constructor(
    private val inviteDataSource: InviteDataSource,
    @ApplicationContext private val context: Context
) : AdminRepository {

    override suspend fun requestJoinRequestModify(request: RequestJoinU001): Flow<Unit> {
        return inviteDataSource.requestJoinRequestModify(request)
    }

    /**
     * Both stored values are read when this method is called, not when the flow is collected, so a
     * later change to them does not reach a request already built.
     */
    override suspend fun requestTeamJoinRequest(emailRec: List<RequestFlowTeamInvtC001.InvtEmail>): Flow<Unit> {
        return inviteDataSource.requestTeamJoinRequest(RequestFlowTeamInvtC001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            emailRec
        ))
    }

    override suspend fun requestTeamJoinRequestList(): Flow<ResponseFlowJoinR001> {
        return inviteDataSource.requestTeamJoinRequestList(RequestFlowJoinR001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context)
        ))
    }
}
