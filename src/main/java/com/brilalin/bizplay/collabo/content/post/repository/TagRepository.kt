/*
 * Declares a tag lookup for a colaboSrno and query, returned as a Flow without suspend.
 */
package com.brilalin.bizplay.collabo.content.post.repository

import com.brilalin.bizplay.collabo.content.post.ResponseTagR001
import kotlinx.coroutines.flow.Flow

interface TagRepository {
    fun getTagList(
        colaboSrno: String,
        query: String
    ): Flow<ResponseTagR001>
}
