/*
 * Declares the contract for post-list operations: each of the four methods takes one request
 * object and returns a Flow of the matching response type. None is marked suspend, so a caller can
 * get the flow from ordinary code and only needs a coroutine to collect it.
 */
package com.brilalin.bizplay.collabo.content.post.repository

import com.brilalin.bizplay.collabo.config.model.RequestColabo2AtMeR101ReqData
import com.brilalin.bizplay.collabo.config.model.RequestColabo2BringR001ReqData
import com.brilalin.bizplay.collabo.config.model.RequestColabo2R104ReqData
import com.brilalin.bizplay.collabo.config.model.ResponseActPostList
import com.brilalin.bizplay.collabo.config.model.ResponseColabo2AtMeR101
import com.brilalin.bizplay.collabo.config.model.ResponseColabo2BringR001
import com.brilalin.bizplay.collabo.config.model.ResponseSimpleColabo2R104
import core.data.model.request.RequestActPostListReqData
import kotlinx.coroutines.flow.Flow

interface PostListRepository {
    fun getPostList(
        request: RequestActPostListReqData
    ): Flow<ResponseActPostList>

    fun requestR104(
        request: RequestColabo2R104ReqData
    ): Flow<ResponseSimpleColabo2R104>

    fun requestBringR001(
        request: RequestColabo2BringR001ReqData
    ): Flow<ResponseColabo2BringR001>

    fun requestAtMeR101(
        request: RequestColabo2AtMeR101ReqData
    ): Flow<ResponseColabo2AtMeR101>
}
