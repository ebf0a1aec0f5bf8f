/*
 * Declares the remote calls for emotions: reading emotion data, fetching the users who reacted to
 * a reply, and upserting one emotion code. Each is a suspend function that returns a Flow of
 * BaseResponseK-wrapped responses.
 */
package com.data.datasource

import com.data.remote.dto.emt.RequestColabo2EmtR001
import com.data.remote.dto.emt.ResponseColabo2EmtR001
import com.brilalin.bizplay.collabo.content.post.data.RequestActFetchEmotion
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchEmotion
import com.brilalin.bizplay.collabo.content.post.data.ResponseActUpsertEmotion

import core.data.model.BaseResponseK

import kotlinx.coroutines.flow.Flow

interface EmtRemoteDataSource {
    suspend fun getEmtR001(request: RequestColabo2EmtR001) : Flow<BaseResponseK<ResponseColabo2EmtR001>>
    suspend fun fetchReplyEmtUsers(request: RequestActFetchEmotion) : Flow<BaseResponseK<ResponseActFetchEmotion>>
    /**
     * Takes the target's serial numbers and emtCd as separate strings rather than a request
     * object.
     */
    suspend fun upsertEmotion(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        replySrno: String,
        emtCd: String
    ) : Flow<BaseResponseK<ResponseActUpsertEmotion>>
}
