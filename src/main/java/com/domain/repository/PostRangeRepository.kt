/*
 * Domain contract for a post's range: one call sends a range change, the other reads its history.
 */
package com.domain.repository

import com.data.dto.post.RequestActColaboRangeHstrR001
import com.data.dto.post.RequestActCommtRangeU001
import com.data.dto.post.ResponseActColaboRangeHstrR001
import kotlinx.coroutines.flow.Flow

interface PostRangeRepository {
    /**
     * The result type is Any?, so callers get no typed payload from a range update.
     */
    suspend fun updatePostRange(requestActCommtRangeU001: RequestActCommtRangeU001): Flow<Any?>
    suspend fun getPostRangeHistory(requestActColaboRangeHstrR001: RequestActColaboRangeHstrR001): Flow<ResponseActColaboRangeHstrR001>
}
