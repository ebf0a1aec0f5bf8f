/*
 * Local source of post content with the DAO's three operations: observe one post as a Flow of a
 * nullable entity, clear all posts, and insert.
 */
package com.data.local.datasource

import com.data.local.entity.PostCallType
import com.data.local.entity.PostCntnEntity
import kotlinx.coroutines.flow.Flow

interface PostCntnDataSource {
    fun getPostCntn(
        colaboSrno: String,
        postSrno: String,
        postCallType: PostCallType
    ): Flow<PostCntnEntity?>

    fun deletePostAllData()

    fun insertPostCntn(vararg postCntnEntity: PostCntnEntity)
}
