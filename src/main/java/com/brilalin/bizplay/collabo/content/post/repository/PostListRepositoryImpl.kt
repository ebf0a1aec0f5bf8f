/*
 * Implements PostListRepository by passing each request object unchanged to
 * PostListRemoteDataSource and returning the Flow it gives back, with no mapping, caching or error
 * handling added here. Hilt builds it through the @Inject constructor, and
 * PostListRepositoryModule shares one instance across the app.
 */
package com.brilalin.bizplay.collabo.content.post.repository

import com.brilalin.bizplay.collabo.config.model.RequestColabo2AtMeR101ReqData
import com.brilalin.bizplay.collabo.config.model.RequestColabo2BringR001ReqData
import com.brilalin.bizplay.collabo.config.model.RequestColabo2R104ReqData
import com.brilalin.bizplay.collabo.config.model.ResponseActPostList
import com.brilalin.bizplay.collabo.config.model.ResponseColabo2AtMeR101
import com.brilalin.bizplay.collabo.config.model.ResponseColabo2BringR001
import com.brilalin.bizplay.collabo.config.model.ResponseSimpleColabo2R104
import com.brilalin.bizplay.collabo.content.post.repository.remote.PostListRemoteDataSource
import core.data.model.request.RequestActPostListReqData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PostListRepositoryImpl @Inject constructor(
    postlistDataSource: PostListRemoteDataSource
) : PostListRepository {
    /**
     * The injected source is kept in a public property, so code that holds the concrete class
     * instead of the interface can reach it directly.
     */
    val postListRemoteDataSource = postlistDataSource

    override fun getPostList(
        request: RequestActPostListReqData
    ): Flow<ResponseActPostList> {
        // Whatever the source's flow emits or throws reaches the collector as is, because nothing
        // here wraps or catches it.
        return postListRemoteDataSource.getPostList(request)
    }

    override fun requestR104(
        request: RequestColabo2R104ReqData
    ): Flow<ResponseSimpleColabo2R104> {
        return postListRemoteDataSource.requestR104(request)
    }

    override fun requestBringR001(
        request: RequestColabo2BringR001ReqData
    ): Flow<ResponseColabo2BringR001>{
        return postListRemoteDataSource.requestBringR001(request)
    }

    override fun requestAtMeR101(
        request: RequestColabo2AtMeR101ReqData
    ): Flow<ResponseColabo2AtMeR101> {
        return postListRemoteDataSource.requestAtMeR101(request)
    }
}
