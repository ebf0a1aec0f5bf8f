/*
 * Reads the profile popup data for a request; not suspend, so the Flow can be obtained outside a
 * coroutine.
 */
package com.domain.repository

import core.data.model.response.RequestColabo2UserPrflR002
import core.model.home.ProfilePopupData
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    fun getProfile(request: RequestColabo2UserPrflR002): Flow<ProfilePopupData>
}
