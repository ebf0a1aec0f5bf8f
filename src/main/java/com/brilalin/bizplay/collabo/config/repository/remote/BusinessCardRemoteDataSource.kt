/*
 * Remote contract for the business-card lookup: one request object goes in and a Flow of the
 * server response comes out, called from a suspend context.
 */
package com.brilalin.bizplay.collabo.config.repository.remote

import com.brilalin.bizplay.collabo.config.model.RequestKrxActGetEmplInfmR01
import com.brilalin.bizplay.collabo.config.model.ResponseKrxActGetEmplInfmR01

import kotlinx.coroutines.flow.Flow

interface BusinessCardRemoteDataSource {

    suspend fun getBusinessCardProfile(request: RequestKrxActGetEmplInfmR01): Flow<ResponseKrxActGetEmplInfmR01>
}
