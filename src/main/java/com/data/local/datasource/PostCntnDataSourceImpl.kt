/*
 * Implements PostCntnDataSource by forwarding each call to the injected PostCntnDao; reads return
 * a Flow of a nullable entity keyed by colaboSrno, postSrno and call type.
 */
package com.data.local.datasource

import com.data.local.dao.PostCntnDao
import com.data.local.entity.PostCallType
import com.data.local.entity.PostCntnEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class PostCntnDataSourceImpl @Inject constructor(
    private val postCntnDao: PostCntnDao
) : PostCntnDataSource {
    override fun getPostCntn(
        colaboSrno: String,
        postSrno: String,
        postCallType: PostCallType
    ): Flow<PostCntnEntity?> {
        return postCntnDao.getPostCntn(colaboSrno, postSrno, postCallType)
    }

    override fun deletePostAllData() {
        postCntnDao.deletePostAllData()
    }


    override fun insertPostCntn(vararg postCntnEntity: PostCntnEntity) {
        // Runs deletePostAllData before every insert, so earlier post data is cleared each time
        // new entities are stored.
        postCntnDao.deletePostAllData()
        postCntnDao.insertPostCntn(*postCntnEntity)
    }
}
