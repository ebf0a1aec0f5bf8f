/*
 * Declares one suspend call that sends a RequestColabo2U101 and returns a Flow of
 * ResponseColabo2U101.
 */
package com.brilalin.bizplay.collabo.create.datasource

import com.brilalin.bizplay.collabo.project.data.RequestColabo2U101
import com.brilalin.bizplay.collabo.project.data.ResponseColabo2U101
import kotlinx.coroutines.flow.Flow

/** Remote calls of the project option screen. */
interface CreateProjectOptionDataSource {
    /**
     * Same signature as CreateProjectOptionRepository.updateProjectAuth.
     */
    suspend fun updateProjectAuth(request: RequestColabo2U101): Flow<ResponseColabo2U101>
}
