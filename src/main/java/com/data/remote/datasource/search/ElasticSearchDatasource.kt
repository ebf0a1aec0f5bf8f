/*
 * Declares the search calls, one per category (chat messages, chat files, project files, posts and
 * projects), plus a total search across them. Each suspend method takes that category's request
 * DTO and returns a Flow of its matching response DTO, so callers pick the category by choosing
 * the method.
 */
package com.data.remote.datasource.search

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
import kotlinx.coroutines.flow.Flow

interface ElasticSearchDatasource {
    /**
     * Files sent in chat rooms are searched here, separately from the project files handled by
     * elasticFileSearchApi.
     */
    suspend fun elasticChattingFileSearchApi(request : RequestElasticChattingFileSearchApi): Flow<ResponseElasticChattingFileSearchApi>

    suspend fun elasticChattingSearchApi(request : RequestElasticChatSearchApi): Flow<ResponseElasticChatSearchApi>

    suspend fun elasticFileSearchApi(request : RequestElasticFileSearchApi): Flow<ResponseElasticFileSearchApi>

    suspend fun elasticPostSearchApi(request : RequestElasticPostSearchApi): Flow<ResponseElasticPostSearchApi>

    suspend fun elasticProjectSearchApi(request : RequestElasticProjectSearchApi): Flow<ResponseElasticProjectSearchApi>

    /**
     * This is the only method whose response type, ResponseTotalSearchApi, drops the Elastic
     * prefix.
     */
    suspend fun totalSearchApi(request : RequestElasticTotalSearchApi): Flow<ResponseTotalSearchApi>
}
