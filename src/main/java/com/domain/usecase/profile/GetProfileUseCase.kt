/*
 * Fetches profile data for a popup by passing the request object to ProfileRepository.getProfile
 * and returning its Flow of ProfilePopupData, while the IO-qualified dispatcher is handed to
 * BaseUseCase through the constructor.
 */
package com.domain.usecase.profile

import com.domain.repository.ProfileRepository
import com.domain.usecase.BaseUseCase
import core.data.model.response.RequestColabo2UserPrflR002
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.model.home.ProfilePopupData
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * 프로필 정보 조회 유스케이스
 */
@ViewModelScoped
class GetProfileUseCase @Inject constructor(
    private val repository: ProfileRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestColabo2UserPrflR002, ProfilePopupData>(mappingUpStreamDispatcher) {

    /**
     * The repository's Flow is returned unchanged, so this method adds no mapping, filtering or
     * error handling of its own.
     */
    override suspend fun buildUseCase(
        params: RequestColabo2UserPrflR002
    ): Flow<ProfilePopupData> = repository.getProfile(params)

}
