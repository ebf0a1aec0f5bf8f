/*
 * Queries available locations by forwarding a RequestSelectAvailableLocation to LocationRepository
 * and returning its flow of BaseResponse-wrapped results; it has the same structure as
 * CUDManageLocation, sharing its repository type and dispatcher wiring.
 */
package com.domain.usecase.location

import com.data.remote.dto.location.RequestSelectAvailableLocation
import com.data.remote.dto.location.ResponseSelectAvailableLocation
import com.domain.repository.LocationRepository
import com.domain.usecase.BaseUseCase
import core.data.model.BaseResponse
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetAvailableLocation @Inject constructor(
    private val locationRepository: LocationRepository,
    @Dispatcher(FlowDispatcher.IO) val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestSelectAvailableLocation, BaseResponse<ResponseSelectAvailableLocation>>(
    mappingUpStreamDispatcher
) {

    /**
     * No mapping happens here; the BaseResponse wrapper reaches the caller exactly as the
     * repository produced it.
     */
    override suspend fun buildUseCase(params: RequestSelectAvailableLocation):
            Flow<BaseResponse<ResponseSelectAvailableLocation>> {
        return locationRepository.getAvailableLocation(params)
    }
}
