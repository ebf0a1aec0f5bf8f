/*
 * Declares the remote calls used for post lists. Each call takes a request data object and returns
 * a Flow of the matching response type, and the implementation handles threading and request
 * assembly.
 */
package com.brilalin.bizplay.collabo.content.post.repository.remote

import com.brilalin.bizplay.collabo.config.model.RequestColabo2AtMeR101ReqData
import com.brilalin.bizplay.collabo.config.model.RequestColabo2BringR001ReqData
import com.brilalin.bizplay.collabo.config.model.RequestColabo2R104ReqData
import com.brilalin.bizplay.collabo.config.model.ResponseActPostList
import com.brilalin.bizplay.collabo.config.model.ResponseColabo2AtMeR101
import com.brilalin.bizplay.collabo.config.model.ResponseColabo2BringR001
import com.brilalin.bizplay.collabo.config.model.ResponseSimpleColabo2R104
import core.data.model.request.RequestActPostListReqData
import kotlinx.coroutines.flow.Flow

interface PostListRemoteDataSource {

    /**
     * This is not a suspend function, so callers get back a cold Flow, and the request runs only
     * when that flow is collected.
     */
    fun getPostList(request: RequestActPostListReqData): Flow<ResponseActPostList>

    fun requestAtMeR101(request: RequestColabo2AtMeR101ReqData): Flow<ResponseColabo2AtMeR101>

    fun requestBringR001(request: RequestColabo2BringR001ReqData): Flow<ResponseColabo2BringR001>

    fun requestR104(request: RequestColabo2R104ReqData): Flow<ResponseSimpleColabo2R104>
}
