/*
 * Declares three suspending calls: a read by request DTO, a user fetch by request DTO, and an
 * upsert built from five string identifiers.
 */
package com.domain.repository

import com.data.remote.dto.emt.RequestColabo2EmtR001
import com.data.remote.dto.emt.ResponseColabo2EmtR001
import com.brilalin.bizplay.collabo.content.post.data.RequestActFetchEmotion
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchEmotion
import com.brilalin.bizplay.collabo.content.post.data.ResponseActUpsertEmotion
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.Flow

/**
 * Responses are wrapped in BaseResponseK, so callers check the result code before reading the
 * payload.
 */
interface EmtRepository {
    suspend fun getEmtR001(request: RequestColabo2EmtR001) : Flow<BaseResponseK<ResponseColabo2EmtR001>>

    suspend fun fetchReplyEmtUsers(request: RequestActFetchEmotion) : Flow<BaseResponseK<ResponseActFetchEmotion>>

    /**
     * Unlike the other two methods, this one takes five plain non-null String arguments instead of
     * a request DTO, so argument order matters because every one of them has the same type.
     */
    suspend fun upsertEmotion(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        replySrno: String,
        emtCd: String
    ) : Flow<BaseResponseK<ResponseActUpsertEmotion>>
}
