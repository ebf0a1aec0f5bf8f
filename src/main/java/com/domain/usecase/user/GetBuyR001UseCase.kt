/*
 * Passes a buy request to UserRepository and returns its response flow unchanged.
 */
package com.domain.usecase.user

import com.domain.repository.UserRepository

import core.data.model.BaseResponseK
import core.model.ResponseColabo2BuyR001

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetBuyR001UseCase @Inject constructor(private val userRepository: UserRepository) {
    /**
     * gubun defaults to "P" and caching to true. Both are passed straight to getBuyR001.
     */
    suspend operator fun invoke(
        gubun: String = "P",
        useCache: Boolean = true
    ): Flow<BaseResponseK<ResponseColabo2BuyR001>> =
        userRepository.getBuyR001(gubun, useCache)
}
