/*
 * Sends a project status update to the server through FlowService and returns the reply as a Flow
 * that emits it once; ProjectStatusRepositoryImpl passes this Flow on unchanged.
 */
package com.brilalin.bizplay.collabo.content.post.projectStatus

import android.content.Context
import com.brilalin.bizplay.collabo.content.post.data.RequestProjectStatusUpdate
import com.brilalin.bizplay.collabo.content.post.data.ResponseProjectStatusUpdate
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ProjectStatusRemoteDataSourceImpl @Inject constructor(
    private val service: FlowService,
    @ApplicationContext private val context: Context
)
    : ProjectStatusRemoteDataSource {
    override suspend fun updateProjectStatus(request: RequestProjectStatusUpdate): Flow<ResponseProjectStatusUpdate> {
        return flow {
            // The call runs only when the flow is collected, and flowOn puts it on Dispatchers.IO.
            // The request first goes through addCommonData with the app context and
            // RequestProjectStatusUpdate.apiKey, and any exception thrown by the service reaches
            // the collector.
            emit(service.updateProjectStatus(FlowApiUtils.addCommonData(context, request, RequestProjectStatusUpdate.apiKey)))
        }.flowOn(Dispatchers.IO)
    }

}
