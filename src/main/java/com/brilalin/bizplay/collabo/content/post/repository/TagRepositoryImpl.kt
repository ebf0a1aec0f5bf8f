/*
 * Implements TagRepository by passing colaboSrno and query straight to TagRemoteDataSource, in
 * that order, and returning its Flow unchanged; an empty query is forwarded like any other.
 */
package com.brilalin.bizplay.collabo.content.post.repository

import com.brilalin.bizplay.collabo.content.post.ResponseTagR001
import com.brilalin.bizplay.collabo.content.post.repository.remote.TagRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TagRepositoryImpl @Inject constructor(
    tagRemoteDataSource: TagRemoteDataSource
) : TagRepository {
    val tagRemoteDataSource = tagRemoteDataSource

    override fun getTagList(
        colaboSrno: String,
        query: String
    ): Flow<ResponseTagR001> {
        return tagRemoteDataSource.getTagList(colaboSrno, query)
    }
}
