package com.brilalin.bizplay.collabo.content.post.projectStatus

import com.brilalin.bizplay.collabo.content.post.data.ResponseProjectStatusUpdate
import kotlinx.coroutines.flow.Flow

interface ProjectStatusRepository {
    suspend fun updateProjectStatus( status: String, colaboSrno: String, ptlId: String, chnlId: String ): Flow<ResponseProjectStatusUpdate>
}
