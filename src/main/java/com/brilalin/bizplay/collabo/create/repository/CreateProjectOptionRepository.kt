/*
 * Exposes one suspend operation whose result arrives as a Flow of ResponseColabo2U101.
 */
package com.brilalin.bizplay.collabo.create.repository

import com.brilalin.bizplay.collabo.project.data.RequestColabo2U101
import com.brilalin.bizplay.collabo.project.data.ResponseColabo2U101
import kotlinx.coroutines.flow.Flow

/** Options of a project being created (COLABO2_U101). */
interface CreateProjectOptionRepository {
    /**
     * Matches CreateProjectOptionDataSource.updateProjectAuth in request and result types.
     */
    suspend fun updateProjectAuth(request: RequestColabo2U101): Flow<ResponseColabo2U101>
}
