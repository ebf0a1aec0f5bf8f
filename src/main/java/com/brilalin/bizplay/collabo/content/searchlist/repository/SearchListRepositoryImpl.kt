/*
 * Routes each search request to one of two injected remote sources and returns the result as a
 * Flow. The Elastic searches (chat files, chats, files, posts, projects and total) hand back the
 * Elastic data source's Flow unchanged. The collabo and post-plus-comment searches instead wrap
 * one suspend call in a cold flow that emits once on the IO dispatcher. The class holds no state
 * of its own beyond the two sources, so calls need no particular order.
 */
package com.brilalin.bizplay.collabo.content.searchlist.repository

import com.data.remote.datasource.search.ElasticSearchDatasource
import com.data.remote.dto.search.RequestElasticChatSearchApi
import com.data.remote.dto.search.RequestElasticChattingFileSearchApi
import com.data.remote.dto.search.RequestElasticFileSearchApi
import com.data.remote.dto.search.RequestElasticPostSearchApi
import com.data.remote.dto.search.RequestElasticProjectSearchApi
import com.data.remote.dto.search.RequestElasticTotalSearchApi
import com.data.remote.dto.search.ResponseElasticChatSearchApi
import com.data.remote.dto.search.ResponseElasticChattingFileSearchApi
import com.data.remote.dto.search.ResponseElasticFileSearchApi
import com.data.remote.dto.search.ResponseElasticPostSearchApi
import com.data.remote.dto.search.ResponseElasticProjectSearchApi
import com.data.remote.dto.search.ResponseTotalSearchApi
import com.brilalin.bizplay.collabo.content.searchlist.data.RequestColabo2L105
import com.brilalin.bizplay.collabo.content.searchlist.data.RequestFullSearchR001
import com.brilalin.bizplay.collabo.content.searchlist.data.ResponseColabo2L105
import com.brilalin.bizplay.collabo.content.searchlist.data.ResponseFullSearchR001
import com.brilalin.bizplay.collabo.content.searchlist.repository.remote.SearchListRemoteDataSource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Built by Dagger through this constructor, so both sources come from the dependency graph rather
 * than being created here.
 */
class SearchListRepositoryImpl @Inject constructor(
    private val searchListRemoteDataSource: SearchListRemoteDataSource,
    private val elasticSearchDatasource: ElasticSearchDatasource,
): SearchListRepository{

    /**
     *  채팅파일 검색 API
     */
    override suspend fun elasticChattingFileSearchApi(request: RequestElasticChattingFileSearchApi): Flow<ResponseElasticChattingFileSearchApi> {
        // Returns the source's Flow as is: this repository adds no dispatcher switch, mapping or
        // error handling, so collectors get whatever that source emits.
        return elasticSearchDatasource.elasticChattingFileSearchApi(
            request = request
        )
    }

    /**
     *  채팅 검색 API
     */
    override suspend fun elasticChattingSearchApi(request: RequestElasticChatSearchApi): Flow<ResponseElasticChatSearchApi> {
        return elasticSearchDatasource.elasticChattingSearchApi(
            request = request
        )
    }

    /**
     *  파일 검색 API
     */
    override suspend fun elasticFileSearchApi(request: RequestElasticFileSearchApi): Flow<ResponseElasticFileSearchApi> {
        return elasticSearchDatasource.elasticFileSearchApi(
            request = request
        )
    }

    /**
     *  포스트 검색 API
     */
    override suspend fun elasticPostSearchApi(request: RequestElasticPostSearchApi): Flow<ResponseElasticPostSearchApi> {
        return elasticSearchDatasource.elasticPostSearchApi(
            request = request
        )
    }

    /**
     *  프로젝트 검색 API
     */
    override suspend fun elasticProjectSearchApi(request: RequestElasticProjectSearchApi): Flow<ResponseElasticProjectSearchApi> {
        return elasticSearchDatasource.elasticProjectSearchApi(
            request = request
        )
    }

    override suspend fun searchColabo(request: RequestColabo2L105): Flow<ResponseColabo2L105> {
        // The remote call runs only when the flow is collected, once per collection, and emits
        // exactly one response; a thrown exception reaches the collector instead.
        return flow {
            // flowOn below moves this blocking-style call onto Dispatchers.IO while collection
            // stays on the caller's context.
            emit(searchListRemoteDataSource.searchColabo(request = request))
        }.map { it }.flowOn(Dispatchers.IO)
    }
    /**
     * 포스트 + 댓글 검색
     */
    override suspend fun searchPostAndComment(request: RequestFullSearchR001): Flow<ResponseFullSearchR001> {
        // Uses the same single-emission, IO-dispatched pattern as the collabo search.
        return flow {
            emit(searchListRemoteDataSource.searchPostAndComment(request = request))
        }.flowOn(Dispatchers.IO)
    }
    /**
     * 전체 검색 API
     */
    override suspend fun totalSearchApi(request: RequestElasticTotalSearchApi): Flow<ResponseTotalSearchApi> {
        // Delegates unchanged like the other Elastic searches.
        return elasticSearchDatasource.totalSearchApi(
            request = request
        )
    }
}
