/*
 * Forwards post range requests to UpdatePostRangeDatasource: one call reads the range history, the
 * other applies an update, and both return the data source's flow unchanged.
 */
package com.data.repository.post

import android.content.Context
import com.data.datasource.post.UpdatePostRangeDatasource
import com.data.dto.post.RequestActColaboRangeHstrR001
import com.data.dto.post.RequestActCommtRangeU001
import com.data.dto.post.ResponseActColaboRangeHstrR001
import com.domain.repository.PostRangeRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class PostRangeRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val datasource: UpdatePostRangeDatasource
) : PostRangeRepository {

    override suspend fun getPostRangeHistory(request: RequestActColaboRangeHstrR001): Flow<ResponseActColaboRangeHstrR001> =
        datasource.getPostRangeHistory(
            request
        )

    /**
     * The star-projected Flow<*> hides the emitted type, so collectors see each value only as
     * Any?.
     */
    override suspend fun updatePostRange(request: RequestActCommtRangeU001): Flow<*> =
        datasource.updatePostRange(
            request
        )
}
