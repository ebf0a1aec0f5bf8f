/*
 * Forwards location management and available-location queries to LocationDataSource, returning its
 * BaseResponse-wrapped flows without transformation or state of its own.
 */
package com.data.repository.location

import com.data.remote.datasource.location.LocationDataSource
import com.data.remote.dto.location.RequestCUDManageLocation
import com.data.remote.dto.location.RequestSelectAvailableLocation
import com.data.remote.dto.location.ResponseCUDManageLocation
import com.data.remote.dto.location.ResponseSelectAvailableLocation
import com.domain.repository.LocationRepository
import core.data.model.BaseResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class LocationRepositoryImpl @Inject constructor(
    private val locationDataSource: LocationDataSource
) : LocationRepository {
    /**
     * No error handling here: whatever the data source flow emits or throws reaches the collector
     * as is.
     */
    override suspend fun cudManageLocation(request: RequestCUDManageLocation): Flow<BaseResponse<ResponseCUDManageLocation>> {
        return locationDataSource.cudManageLocation(request)
    }

    /**
     * Result is wrapped in BaseResponse, not BaseResponseK as in the GPT repository.
     */
    override suspend fun getAvailableLocation(request: RequestSelectAvailableLocation): Flow<BaseResponse<ResponseSelectAvailableLocation>> {
        return locationDataSource.getAvailableLocation(request)
    }
}
