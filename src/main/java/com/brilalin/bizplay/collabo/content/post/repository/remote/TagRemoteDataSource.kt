/*
 * Declares a tag lookup that returns a Flow of ResponseTagR001 for a colaboSrno and a query
 * string.
 */
package com.brilalin.bizplay.collabo.content.post.repository.remote

import com.brilalin.bizplay.collabo.content.post.ResponseTagR001
import kotlinx.coroutines.flow.Flow

interface TagRemoteDataSource {

    fun getTagList(colaboSrno: String, query: String): Flow<ResponseTagR001>
}
