/*
 * Declares the contract for fetching a user profile as a Flow, built from a single profile
 * request.
 */
package com.data.remote.datasource.profile

import core.data.model.response.RequestColabo2UserPrflR002
import core.data.model.response.ResponseColabo2UserPrflR002RespData
import kotlinx.coroutines.flow.Flow

interface ProfileDataSource {
    fun getProfile(
        request: RequestColabo2UserPrflR002
    ): Flow<ResponseColabo2UserPrflR002RespData>
}
