/*
 * Runs PostCntnDataSourceImpl over an in-memory fake of its DAO and checks that each insert
 * replaces the whole table and that reads match on all three key parts.
 */
package com.data.local.datasource

import com.data.local.dao.PostCntnDao
import com.data.local.entity.PostCallType
import com.data.local.entity.PostCntnEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostCntnDataSourceImplTest {
    /** Keeps the post table in a map keyed like the table's primary key. */
    private class TableDao : PostCntnDao {
        /**
         * Keyed by colabo number, post number and call type; an equal key overwrites, and the
         * linked map keeps insertion order for the assertion.
         */
        val rows = linkedMapOf<Triple<String, String, PostCallType>, PostCntnEntity>()
        override fun getPostCntn(colaboSrno: String, postSrno: String, postCallType: PostCallType): Flow<PostCntnEntity?> =
            flow { emit(rows[Triple(colaboSrno, postSrno, postCallType)]) }
        override fun deletePostAllData() = rows.clear()
        override fun insertPostCntn(vararg postCntnEntity: PostCntnEntity) {
            postCntnEntity.forEach { rows[Triple(it.colaboSrno, it.postSrno, it.postCallType)] = it }
        }
    }

    /**
     * Every post shares colabo number 7, so keys differ only by post number and call type.
     */
    private fun post(srno: String, type: PostCallType) = PostCntnEntity("7", srno, type, "<p>$srno</p>", srno)

    @Test
    fun insertKeepsOnlyTheNewBatch() = runBlocking {
        val dao = TableDao()
        val source = PostCntnDataSourceImpl(dao)
        source.insertPostCntn(post("1", PostCallType.TEMP), post("2", PostCallType.TEMP))
        source.insertPostCntn(post("3", PostCallType.COMMT))

        // Only post 3 remains although it came in a separate call, so the source's insert removes
        // rows from earlier calls rather than adding to them.
        assertEquals(listOf("3"), dao.rows.values.map { it.postSrno })
        assertNull(source.getPostCntn("7", "1", PostCallType.TEMP).first())
        // The call type is part of the key: the same post under another type is not found.
        assertNull(source.getPostCntn("7", "3", PostCallType.TEMP).first())
        assertEquals("3", source.getPostCntn("7", "3", PostCallType.COMMT).first()?.cntn)
    }
}
