/*
 * Passes a RequestCUDManageLocation to LocationRepository.cudManageLocation and returns its flow
 * of BaseResponse-wrapped results unchanged, with the IO-qualified dispatcher given to
 * BaseUseCase.
 */
package com.domain.usecase.location

import com.data.remote.dto.location.RequestCUDManageLocation
import com.data.remote.dto.location.ResponseCUDManageLocation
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
class CUDManageLocation @Inject constructor(
    private val locationRepository: LocationRepository,
    @Dispatcher(FlowDispatcher.IO) val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestCUDManageLocation, BaseResponse<ResponseCUDManageLocation>>(
    mappingUpStreamDispatcher
) {

    /**
     * Results stay wrapped in BaseResponse, so unwrapping and checking each response is left to
     * the caller.
     */
    override suspend fun buildUseCase(params: RequestCUDManageLocation):
            Flow<BaseResponse<ResponseCUDManageLocation>> {
        return locationRepository.cudManageLocation(params)
    }
}
