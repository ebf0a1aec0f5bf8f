/*
 * Passes emotion requests to EmtRemoteDataSource and returns its Flow of BaseResponseK-wrapped
 * responses unchanged. It fetches emotion data, lists the users who reacted to a reply, and
 * upserts an emotion.
 */
package com.data.repository.emt

import com.data.datasource.EmtRemoteDataSource
import com.data.remote.dto.emt.RequestColabo2EmtR001
import com.data.remote.dto.emt.ResponseColabo2EmtR001
import com.domain.repository.EmtRepository
import com.brilalin.bizplay.collabo.content.post.data.RequestActFetchEmotion
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchEmotion
import com.brilalin.bizplay.collabo.content.post.data.ResponseActUpsertEmotion
import core.data.model.BaseResponseK
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EmtRepositoryImpl @Inject constructor(
    private val emtRemoteDataSource: EmtRemoteDataSource
) : EmtRepository {
    override suspend fun getEmtR001(request: RequestColabo2EmtR001): Flow<BaseResponseK<ResponseColabo2EmtR001>> {
        return emtRemoteDataSource.getEmtR001(request)
    }

    override suspend fun fetchReplyEmtUsers(request: RequestActFetchEmotion): Flow<BaseResponseK<ResponseActFetchEmotion>> {
        return emtRemoteDataSource.fetchReplyEmtUsers(request)
    }

    /**
     * All five identifiers are Strings and go to the data source by position in the same order.
     * Swapping two of them would still compile, so keep this order matched to the data source
     * signature.
     */
    override suspend fun upsertEmotion(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        replySrno: String,
        emtCd: String
    ): Flow<BaseResponseK<ResponseActUpsertEmotion>> {
        return emtRemoteDataSource.upsertEmotion(colaboSrno, colaboCommtSrno, colaboRemarkSrno, replySrno, emtCd)
    }

}
