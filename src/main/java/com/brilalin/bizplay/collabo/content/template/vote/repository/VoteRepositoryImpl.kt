/*
 * Adapts the vote remote data source to the VoteRepository contract, mostly by wrapping each
 * remote call in a cold Flow that emits a single response. Because these flows are cold, nothing
 * is sent until a collector subscribes, and each new collection sends the request again. Three
 * read methods share one status call and use only its first data entry. Registering and modifying
 * a post instead return the response straight from the suspend call. Errors from the data source
 * reach the collector or the caller unchanged.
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
import com.brilalin.bizplay.collabo.content.template.vote.repository.remote.VoteRemoteDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state besides the injected data source, so every method depends only on its request.
 */
class VoteRepositoryImpl @Inject constructor(
    private val voteRemoteDataSource: VoteRemoteDataSource
) : VoteRepository {
    /**
     * Emits one pair of participant count then non-participant count, kept as the strings the
     * response carries.
     */
    override suspend fun getVotingCount(request: RequestFlowVotingStatusR001): Flow<Pair<String, String>> {
        return flow {
            val response = voteRemoteDataSource.getVotingStatusList(request)
            // An empty respData makes this index throw inside the flow, and the exception reaches
            // the collector.
            val data = response.respData[0]
            val pair = Pair<String, String>(data.participantCnt, data.nonParticipantCnt)
            emit(pair)
        }
    }

    /**
     * Emits the whole first status entry; the caller reads the voter list it needs from it.
     */
    override suspend fun getVotingList(request: RequestFlowVotingStatusR001): Flow<ResponseFlowVotingStatusR001.ResponseFlowVotingStatusR001Data> {
        return flow {
            val response = voteRemoteDataSource.getVotingStatusList(request)
            emit(response.respData[0])
        }
    }

    /**
     * Issues the same status call as getVotingList and emits the same first entry, so the two
     * differ only in name.
     */
    override suspend fun getNonVotingList(request: RequestFlowVotingStatusR001): Flow<ResponseFlowVotingStatusR001.ResponseFlowVotingStatusR001Data> {
        return flow {
            val response = voteRemoteDataSource.getVotingStatusList(request)
            val data = response.respData[0]
            emit(data)
        }
    }

    override suspend fun vote(request: RequestFlowVoterC001): Flow<ResponseFlowVoterC001> {
        return flow {
            val response = voteRemoteDataSource.vote(request)
            emit(response)
        }
    }

    /**
     * Delegates to againVote with a voter update request; no separate cancel call is made here.
     */
    override suspend fun cancelVote(request: RequestFlowVoterU001): Flow<ResponseFlowVoterU001> {
        return flow {
            val response = voteRemoteDataSource.againVote(request)
            emit(response)
        }
    }

    /**
     * 푸시 알람을 보낸다.
     */
    override suspend fun sendPushAlarm(request: RequestFlowVoteAlertC001): Flow<ResponseFlowVoteAlertC001> {
        return flow {
            val response = voteRemoteDataSource.sendPushAlarm(request)
            emit(response)
        }

    }

    /**
     * Not a Flow, so the request runs as soon as this suspend function is called.
     */
    override suspend fun registerVotePost(request: RequestFlowVoteC001): ResponseFlowVoteC001 {
        return voteRemoteDataSource.registerVotePost(request)
    }

    override suspend fun modifyVotePost(request: RequestFlowVoteU001): ResponseFlowVoteU001 {
        return voteRemoteDataSource.modifyVotePost(request)
    }

    /**
     * Like the other wrappers, sends the request only when collected and emits exactly one
     * response.
     */
    override suspend fun finishVote(request: RequestFlowVoteU002): Flow<ResponseFlowVoteU002> {
        return flow {
            val response = voteRemoteDataSource.finishVote(request)
            emit(response)
        }
    }

    /**
     * Passes the request through unchanged and emits the single response.
     */
    override suspend fun addVoteItem(request: RequestFlowVoteListC001): Flow<ResponseFlowVoteListC001> {
        return flow {
            val response = voteRemoteDataSource.addVoteItem(request)
            emit(response)
        }
    }
}
