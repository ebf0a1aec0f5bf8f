package com.brilalin.bizplay.collabo.content.post.projectStatus

import com.brilalin.bizplay.collabo.content.post.data.RequestProjectStatusUpdate
import com.brilalin.bizplay.collabo.content.post.data.ResponseProjectStatusUpdate
import kotlinx.coroutines.flow.Flow

interface ProjectStatusRemoteDataSource {
    suspend fun updateProjectStatus(request: RequestProjectStatusUpdate): Flow<ResponseProjectStatusUpdate>
}
