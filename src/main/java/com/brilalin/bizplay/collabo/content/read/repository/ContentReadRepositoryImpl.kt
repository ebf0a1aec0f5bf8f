/*
 * Repository layer for the read lists. Each method hands its request to the injected
 * ContentReadRemoteDataSource and returns that flow unchanged. No caching, mapping or error
 * handling is added here.
 */
package com.brilalin.bizplay.collabo.content.read.repository

import com.brilalin.bizplay.collabo.content.read.data.RequestActWhoMessageRead
import com.brilalin.bizplay.collabo.content.read.data.RequestColabo2ChatSendienceR002
import com.brilalin.bizplay.collabo.content.read.data.RequestColabo2SendienceR101
import com.brilalin.bizplay.collabo.content.read.data.ResponseActWhoMessageRead
import com.brilalin.bizplay.collabo.content.read.data.ResponseColabo2ChatSendienceR002
import com.brilalin.bizplay.collabo.content.read.data.ResponseColabo2SendienceR101

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ContentReadRepositoryImpl @Inject constructor(
    val remoteDataSource: ContentReadRemoteDataSource
) : ContentReadRepository {

    /**
     * The returned flow is the data source's own. When ContentReadRemoteDataSourceImpl is bound,
     * it emits one response per collection on IO and passes any error straight to the collector.
     */
    override fun getContentReadList(request: RequestColabo2SendienceR101): Flow<ResponseColabo2SendienceR101> {
        return remoteDataSource.getContentReadList(request)
    }

    /**
     * Passes the request through unchanged, like the other two methods.
     */
    override fun getChatReadList(request: RequestColabo2ChatSendienceR002) : Flow<ResponseColabo2ChatSendienceR002> {
        return remoteDataSource.getChatReadList(request)
    }

    /**
     * Passes the request through unchanged, like the other two methods.
     */
    override fun getNoteReadList(request: RequestActWhoMessageRead) : Flow<ResponseActWhoMessageRead> {
        return remoteDataSource.getNoteReadList(request)
    }
}
