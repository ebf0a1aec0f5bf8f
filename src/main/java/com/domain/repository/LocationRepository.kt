/*
 * Declares two suspending location calls: one manage call that takes a RequestCUDManageLocation,
 * and one query for available locations.
 */
package com.domain.repository

import com.data.remote.dto.location.RequestCUDManageLocation
import com.data.remote.dto.location.RequestSelectAvailableLocation
import com.data.remote.dto.location.ResponseCUDManageLocation
import com.data.remote.dto.location.ResponseSelectAvailableLocation
import core.data.model.BaseResponse
import kotlinx.coroutines.flow.Flow

/**
 * Each result comes in its BaseResponse wrapper, result code included.
 */
interface LocationRepository {
    /**
     * Uses BaseResponse, not the BaseResponseK that EmtRepository uses, so callers read that
     * wrapper's fields before the payload.
     */
    suspend fun cudManageLocation(request: RequestCUDManageLocation) : Flow<BaseResponse<ResponseCUDManageLocation>>
    suspend fun getAvailableLocation(request: RequestSelectAvailableLocation) : Flow<BaseResponse<ResponseSelectAvailableLocation>>
}
