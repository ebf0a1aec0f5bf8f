/*
 * Implements the comment repository by pure delegation: post content reads and inserts go to the
 * local caching data source, while the C101 and U101 requests go to the remote data source. The
 * class keeps no state beyond these two injected sources and does no mapping of its own.
 */
package com.brilalin.bizplay.collabo.content.template.repository

import com.data.local.datasource.PostCntnDataSource
import com.data.local.entity.PostCallType
import com.data.local.entity.PostCntnEntity
import com.brilalin.bizplay.collabo.content.template.model.RequestColabo2CommtC101
import com.brilalin.bizplay.collabo.content.template.model.RequestColabo2CommtU101
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101
import com.brilalin.bizplay.collabo.content.template.repository.remote.CommtRemoteDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Built by Hilt through the binding in CommtRepositoryModule.
 */
class CommtRepositoryImpl @Inject constructor(
    val remoteDataSource: CommtRemoteDataSource,
    val localCachingPostCntnDataSource: PostCntnDataSource
) : CommtRepository {

    override fun getPostCntn(
        colaboSrno: String,
        postSrno: String,
        postCallType: PostCallType
    ): Flow<PostCntnEntity?> {
        // Returns the local flow as is, and its element type is nullable, so collectors must
        // handle a null entry.
        return localCachingPostCntnDataSource.getPostCntn(
            colaboSrno = colaboSrno,
            postSrno = postSrno,
            postCallType = postCallType
        )
    }

    override fun insertCntn(vararg postCntnEntity: PostCntnEntity) {
        // The spread operator forwards the vararg array as separate arguments, and passing no
        // entities is allowed.
        localCachingPostCntnDataSource.insertPostCntn(
            *postCntnEntity
        )
    }

    override suspend fun requestCommtC101(
        request: RequestColabo2CommtC101
    ): Flow<ResponseColabo2CommtC101> {
        // Both request methods return the remote flow unchanged, with no caching of the responses.
        return remoteDataSource.requestCommtC101(request)
    }

    override suspend fun requestCommtU101(
        request: RequestColabo2CommtU101
    ): Flow<ResponseColabo2CommtU101> {
        return remoteDataSource.requestCommtU101(request)
    }
}
