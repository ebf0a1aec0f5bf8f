/*
 * Domain contract for user account data: updating the profile, listing and removing access
 * devices, and reading purchase and currency information. Only getBuyR001 and getCurrencyR001
 * suspend and wrap their results in BaseResponseK.
 */
package com.domain.repository

import core.data.model.BaseResponseK
import core.data.model.request.user.RequestColabo2UserPrflU002
import core.model.ResponseActCurrencyR001
import core.model.ResponseColabo2BuyR001
import core.model.ResponseColabo2UserPrflU002
import core.model.ResponseFlowDeviceAccessR001Data
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    fun updateUserProfile(request: RequestColabo2UserPrflU002) : Flow<ResponseColabo2UserPrflU002>
    fun getAccessDeviceList() : Flow<List<ResponseFlowDeviceAccessR001Data>>
    fun removeAccessDevice(duid: String) : Flow<Unit>
    /**
     * gubun defaults to "P" but useCache has no default, so every caller must pass useCache
     * explicitly.
     */
    suspend fun getBuyR001(gubun: String = "P", useCache: Boolean): Flow<BaseResponseK<ResponseColabo2BuyR001>>
    suspend fun getCurrencyR001(): Flow<BaseResponseK<ResponseActCurrencyR001>>
}
