/*
 * Passes a profile request to the data source and converts each response it emits into
 * ProfilePopupData with mapper().
 */
package com.data.repository.profile

import com.data.remote.datasource.profile.ProfileDataSource
import com.domain.repository.ProfileRepository
import core.data.model.response.RequestColabo2UserPrflR002
import core.data.model.response.mapper
import core.model.home.ProfilePopupData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProfileRepositoryImpl @Inject constructor(
    private val profileDataSource: ProfileDataSource
) : ProfileRepository {

    /**
     * The conversion runs lazily, once per emitted value, and only while the returned Flow is
     * being collected.
     */
    override fun getProfile(request: RequestColabo2UserPrflR002): Flow<ProfilePopupData> =
        profileDataSource.getProfile(request).map {
            it.mapper()
        }
}
