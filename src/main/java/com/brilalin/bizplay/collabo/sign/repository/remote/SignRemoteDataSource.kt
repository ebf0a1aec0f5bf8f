/*
 * Declares the remote source behind SignRepository. Both calls return a Flow: continent results
 * are wrapped in BaseResponseK, and region results are the bare ResponseCurrentRegion.
 */
package com.brilalin.bizplay.collabo.sign.repository.remote

import com.brilalin.bizplay.collabo.sign.data.RequestCurrentContinent
import com.brilalin.bizplay.collabo.sign.data.RequestCurrentRegion
import com.brilalin.bizplay.collabo.sign.data.ResponseCurrentContinent
import core.data.model.BaseResponseK
import core.data.model.response.ResponseCurrentRegion
import kotlinx.coroutines.flow.Flow

interface SignRemoteDataSource {
    /**
     * SignRepositoryImpl passes the request to this method unchanged.
     */
    fun getCurrentContinent(request: RequestCurrentContinent): Flow<BaseResponseK<ResponseCurrentContinent>>
    fun getCurrentRegion(request: RequestCurrentRegion): Flow<ResponseCurrentRegion>
}
