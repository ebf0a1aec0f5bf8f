/*
 * Builds a RequestProjectStatusUpdate from the status and the colaboSrno, ptlId and chnlId values,
 * passes it to the injected remote data source, and returns that source's Flow as it is.
 */
package com.brilalin.bizplay.collabo.content.post.projectStatus

import com.brilalin.bizplay.collabo.content.post.data.RequestProjectStatusUpdate
import com.brilalin.bizplay.collabo.content.post.data.ResponseProjectStatusUpdate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProjectStatusRepositoryImpl  @Inject constructor(
    private val projectStatusRemoteDataSource: ProjectStatusRemoteDataSource
) : ProjectStatusRepository {
    override suspend fun updateProjectStatus(
        status: String,
        colaboSrno: String,
        ptlId: String,
        chnlId: String
    ): Flow<ResponseProjectStatusUpdate> {
        // The arguments go to the constructor by position, so their order must match
        // RequestProjectStatusUpdate's parameter order.
        return projectStatusRemoteDataSource.updateProjectStatus(
            RequestProjectStatusUpdate(
                status,
                colaboSrno,
                ptlId,
                chnlId
            )
        )
    }
}
