/*
 * Declares the remote vote calls, one for each of eight distinct request types. Each call suspends
 * and returns the full response object without wrapping it in a Flow, so a repository can wrap or
 * unpack it as it needs.
 */
package com.brilalin.bizplay.collabo.content.template.vote.repository.remote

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

/** Gateway calls of the vote screens, implemented by VoteRemoteDataSourceImpl. */
interface VoteRemoteDataSource {
    suspend fun addVoteItem(request: RequestFlowVoteListC001): ResponseFlowVoteListC001

    /**
     * Takes RequestFlowVoterU001, the same type that VoteRepository.cancelVote receives.
     */
    suspend fun againVote(request: RequestFlowVoterU001): ResponseFlowVoterU001

    /**
     * VoteRepository.finishVote takes this request type but returns a Flow of the response.
     */
    suspend fun finishVote(request: RequestFlowVoteU002): ResponseFlowVoteU002

    /**
     * This is the only status call here; VoteRepository's count method and both of its list
     * methods take this same request type.
     */
    suspend fun getVotingStatusList(request: RequestFlowVotingStatusR001): ResponseFlowVotingStatusR001

    suspend fun modifyVotePost(request: RequestFlowVoteU001): ResponseFlowVoteU001

    /**
     * Returns the same response type that VoteRepository.registerVotePost returns, also without a
     * Flow.
     */
    suspend fun registerVotePost(request: RequestFlowVoteC001): ResponseFlowVoteC001

    suspend fun sendPushAlarm(request: RequestFlowVoteAlertC001): ResponseFlowVoteAlertC001

    /**
     * Sends a RequestFlowVoterC001 and returns a ResponseFlowVoterC001 once the call completes.
     */
    suspend fun vote(request: RequestFlowVoterC001): ResponseFlowVoterC001
}
