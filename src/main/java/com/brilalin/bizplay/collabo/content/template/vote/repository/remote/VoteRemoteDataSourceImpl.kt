/*
 * Sends each vote operation to the Flow server: every method takes a typed request DTO, passes it
 * with the application context and that request's own apiKey through FlowApiUtils.addCommonData,
 * and hands the result to the FlowService call of the same name. Responses come back unchanged,
 * and no method catches errors, so any exception from addCommonData or the service call reaches
 * the suspend caller. The class keeps no state beyond its two injected dependencies.
 */
package com.brilalin.bizplay.collabo.content.template.vote.repository.remote

import android.content.Context
import com.brilalin.bizplay.collabo.content.template.vote.dto.RequestFlowVoteAlertC001
import com.brilalin.bizplay.collabo.content.template.vote.dto.RequestFlowVoteC001
import com.brilalin.bizplay.collabo.content.template.vote.dto.RequestFlowVoteListC001
import com.brilalin.bizplay.collabo.content.template.vote.dto.RequestFlowVoteU001
import com.brilalin.bizplay.collabo.content.template.vote.dto.RequestFlowVoteU002
import com.brilalin.bizplay.collabo.content.template.vote.dto.RequestFlowVoterC001
import com.brilalin.bizplay.collabo.content.template.vote.dto.RequestFlowVoterU001
import com.brilalin.bizplay.collabo.content.template.vote.dto.RequestFlowVotingStatusR001
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoteAlertC001
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoteC001
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoteListC001
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoteU001
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoteU002
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoterC001
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoterU001
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVotingStatusR001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Hilt supplies the application Context rather than an Activity, so holding it here does not tie
 * this data source to any screen's lifetime.
 */
class VoteRemoteDataSourceImpl @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext private val context : Context,
) : VoteRemoteDataSource {

    /**
     * 투표 항목 리스트 저장
     */
    override suspend fun addVoteItem(request: RequestFlowVoteListC001): ResponseFlowVoteListC001 {
        // The key given to addCommonData is read from the same request, so the caller sets it on
        // the request itself and this class adds none.
        return flowService.addVoteItem(FlowApiUtils.addCommonData(context, request,request.apiKey))
    }

    /**
     * 재투표
     */
    override suspend fun againVote(request: RequestFlowVoterU001): ResponseFlowVoterU001 {
        // Same wrapping as addVoteItem; only the FlowService endpoint and the request and response
        // types differ, and this holds for every method below.
        return flowService.againVote(FlowApiUtils.addCommonData(context,request,request.apiKey))
    }

    /**
     * 투표 마감
     */
    override suspend fun finishVote(request: RequestFlowVoteU002): ResponseFlowVoteU002 {
        return flowService.finishVote(FlowApiUtils.addCommonData(context,request,request.apiKey))
    }

    /**
     * 투표 상태 조회
     */
    override suspend fun getVotingStatusList(request: RequestFlowVotingStatusR001): ResponseFlowVotingStatusR001 {
        return flowService.getVotingStatusList(FlowApiUtils.addCommonData(context,request,request.apiKey))
    }

    /**
     * 투표 수정
     */
    override suspend fun modifyVotePost(request: RequestFlowVoteU001): ResponseFlowVoteU001 {
        return flowService.modifyVotePost(FlowApiUtils.addCommonData(context,request,request.apiKey))
    }

    /**
     * 투표 등록
     */
    override suspend fun registerVotePost(request: RequestFlowVoteC001): ResponseFlowVoteC001 {
        return flowService.registerVotePost(FlowApiUtils.addCommonData(context,request,request.apiKey))
    }

    /**
     * 투표 알림 전송
     */
    override suspend fun sendPushAlarm(request: RequestFlowVoteAlertC001): ResponseFlowVoteAlertC001 {
        return flowService.sendPushAlarm(FlowApiUtils.addCommonData(context,request,request.apiKey))
    }

    /**
     * 투표하기
     */
    override suspend fun vote(request: RequestFlowVoterC001): ResponseFlowVoterC001 {
        // The call suspends until the service call completes; a failure surfaces as a thrown
        // exception, since the declared response type is non-null.
        return flowService.vote(FlowApiUtils.addCommonData(context,request,request.apiKey))
    }


}
