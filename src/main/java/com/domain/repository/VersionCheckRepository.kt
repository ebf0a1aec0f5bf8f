/*
 * Domain contract for reading the editor version: one suspend call takes the request DTO and
 * returns a Flow of BaseResponseK.
 */
package com.domain.repository

import core.data.model.BaseResponseK
import core.model.version.RequestFlowWsVerR001
import core.model.version.ResponseFlowWsVerR001
import kotlinx.coroutines.flow.Flow

interface VersionCheckRepository {
    suspend fun getEditorVersion(request: RequestFlowWsVerR001): Flow<BaseResponseK<ResponseFlowWsVerR001>>
}
