/*
 * Data contract for search: eight suspend functions, each taking one request and returning a Flow
 * of the matching response, so a caller must run in a coroutine and then collect. Six take the
 * RequestElastic types of the shared dto package. searchColabo and searchPostAndComment use this
 * feature's COLABO2_L105 and FULL_SEARCH_R001 models.
 */
package com.brilalin.bizplay.collabo.content.searchlist.repository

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
import kotlinx.coroutines.flow.Flow

/**
 * SearchListRemoteDataSource covers only searchColabo and searchPostAndComment, and it returns
 * plain responses rather than Flows.
 */
interface SearchListRepository {
    suspend fun elasticChattingFileSearchApi(request: RequestElasticChattingFileSearchApi): Flow<ResponseElasticChattingFileSearchApi>
    suspend fun elasticChattingSearchApi(request: RequestElasticChatSearchApi): Flow<ResponseElasticChatSearchApi>
    suspend fun elasticFileSearchApi(request: RequestElasticFileSearchApi): Flow<ResponseElasticFileSearchApi>
    suspend fun elasticPostSearchApi(request: RequestElasticPostSearchApi): Flow<ResponseElasticPostSearchApi>
    suspend fun elasticProjectSearchApi(request: RequestElasticProjectSearchApi): Flow<ResponseElasticProjectSearchApi>
    suspend fun searchColabo(request: RequestColabo2L105): Flow<ResponseColabo2L105>
    /**
     * Each RESULT_RECORD entry of the response maps to a PostAndCommentItem through mapper().
     */
    suspend fun searchPostAndComment(request: RequestFullSearchR001): Flow<ResponseFullSearchR001>
    suspend fun totalSearchApi(request: RequestElasticTotalSearchApi): Flow<ResponseTotalSearchApi>
}
