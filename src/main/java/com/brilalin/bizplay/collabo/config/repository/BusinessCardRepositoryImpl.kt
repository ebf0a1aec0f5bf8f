/*
 * Answers business card profile lookups by wrapping srchUserId and rgsnDttm into one request model
 * and handing back the remote data source's Flow.
 */
package com.brilalin.bizplay.collabo.config.repository

import com.brilalin.bizplay.collabo.config.model.RequestKrxActGetEmplInfmR01
import com.brilalin.bizplay.collabo.config.model.ResponseKrxActGetEmplInfmR01
import com.brilalin.bizplay.collabo.config.repository.remote.BusinessCardRemoteDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class BusinessCardRepositoryImpl @Inject constructor(
    val remoteDataSource: BusinessCardRemoteDataSource
) : BusinessCardRepository {

    override suspend fun getBusinessCardProfile(
        srchUserId: String,
        rgsnDttm: String
    ): Flow<ResponseKrxActGetEmplInfmR01> {
        // Nothing is mapped, cached or caught here, so the caller gets the remote Flow's emissions
        // and errors exactly as the data source produces them.
        return remoteDataSource.getBusinessCardProfile(
            RequestKrxActGetEmplInfmR01(
                srchUserId = srchUserId,
                rgsnDttm = rgsnDttm
            )
        )
    }
}
