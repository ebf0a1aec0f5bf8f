/*
 * Implements the project-option repository by handing each permission-update request straight to
 * the injected data source.
 */
package com.brilalin.bizplay.collabo.create.repository

import com.brilalin.bizplay.collabo.create.datasource.CreateProjectOptionDataSource
import com.brilalin.bizplay.collabo.project.data.RequestColabo2U101
import com.brilalin.bizplay.collabo.project.data.ResponseColabo2U101
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CreateProjectOptionRepositoryImpl @Inject constructor(
    private val dataSource: CreateProjectOptionDataSource
) : CreateProjectOptionRepository {
    /**
     * Returns the data source's flow as it is, so its values and errors reach the caller
     * unchanged.
     */
    override suspend fun updateProjectAuth(request: RequestColabo2U101): Flow<ResponseColabo2U101> =
        dataSource.updateProjectAuth(request)
}
