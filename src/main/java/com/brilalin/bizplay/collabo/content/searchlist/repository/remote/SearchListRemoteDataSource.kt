/*
 * Remote calls for the COLABO2_L105 project search and the FULL_SEARCH_R001 post and comment
 * search; unlike SearchListRepository, each suspend call returns the decoded response itself
 * rather than a Flow.
 */
package com.brilalin.bizplay.collabo.content.searchlist.repository.remote

import com.brilalin.bizplay.collabo.content.searchlist.data.RequestColabo2L105
import com.brilalin.bizplay.collabo.content.searchlist.data.RequestFullSearchR001
import com.brilalin.bizplay.collabo.content.searchlist.data.ResponseColabo2L105
import com.brilalin.bizplay.collabo.content.searchlist.data.ResponseFullSearchR001

interface SearchListRemoteDataSource {
    suspend fun searchColabo(request: RequestColabo2L105): ResponseColabo2L105
    suspend fun searchPostAndComment(request: RequestFullSearchR001): ResponseFullSearchR001
}
