/*
 * Declares Room's queries on the post table: one row by colaboSrno, postSrno and call type as a
 * Flow, a delete of all rows, and inserts that replace on conflict.
 */
package com.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.data.local.entity.PostCallType
import com.data.local.entity.PostCntnEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PostCntnDao {
    /**
     * The Flow emits again whenever the post table changes, and emits null when no row matches.
     */
    @Query("SELECT * FROM post WHERE colaboSrno = :colaboSrno AND postSrno = :postSrno AND postCallType = :postCallType")
    fun getPostCntn(colaboSrno: String, postSrno: String, postCallType: PostCallType): Flow<PostCntnEntity?>

    @Query("DELETE FROM post")
    fun deletePostAllData()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPostCntn(vararg postCntnEntity: PostCntnEntity)
}
