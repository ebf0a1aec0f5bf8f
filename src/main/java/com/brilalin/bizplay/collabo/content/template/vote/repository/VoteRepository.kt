/*
 * Suspend operations for a vote post and its voting: status counts and voter lists, voting and
 * cancelling, alerts, finishing, adding items, and registering or modifying the post. All of them
 * except registerVotePost and modifyVotePost return a Flow, so those results arrive only when the
 * caller collects. Those two return the response object itself.
 */
package com.brilalin.bizplay.collabo.content.template.vote.repository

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
import kotlinx.coroutines.flow.Flow

/** Vote post and voting requests, implemented by VoteRepositoryImpl. */
interface VoteRepository {
    /**
     * Yields a pair of strings from a voting status request, the same request type that both list
     * calls take.
     */
    suspend fun getVotingCount(request: RequestFlowVotingStatusR001): Flow<Pair<String, String>>

    /**
     * Emits only the data part of the status response, not the whole ResponseFlowVotingStatusR001.
     */
    suspend fun getVotingList(request: RequestFlowVotingStatusR001): Flow<ResponseFlowVotingStatusR001.ResponseFlowVotingStatusR001Data>

    /**
     * Takes the same request type and emits the same data type as getVotingList.
     */
    suspend fun getNonVotingList(request: RequestFlowVotingStatusR001): Flow<ResponseFlowVotingStatusR001.ResponseFlowVotingStatusR001Data>

    suspend fun vote(request: RequestFlowVoterC001): Flow<ResponseFlowVoterC001>

    /**
     * Takes the voter update request, which is also the type that VoteRemoteDataSource.againVote
     * takes.
     */
    suspend fun cancelVote(request: RequestFlowVoterU001): Flow<ResponseFlowVoterU001>

    suspend fun sendPushAlarm(request: RequestFlowVoteAlertC001): Flow<ResponseFlowVoteAlertC001>

    /**
     * Returns the response directly, so the caller waits in place instead of collecting a Flow.
     */
    suspend fun registerVotePost(request: RequestFlowVoteC001): ResponseFlowVoteC001

    suspend fun modifyVotePost(request: RequestFlowVoteU001): ResponseFlowVoteU001

    suspend fun finishVote(request: RequestFlowVoteU002): Flow<ResponseFlowVoteU002>

    suspend fun addVoteItem(request: RequestFlowVoteListC001): Flow<ResponseFlowVoteListC001>
}
