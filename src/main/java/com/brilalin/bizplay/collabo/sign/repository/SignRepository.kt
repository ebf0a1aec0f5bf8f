/*
 * Declares the sign repository contract for continent and region lookups. Callers depend on this
 * type, and SignRepositoryModule binds it to SignRepositoryImpl.
 */
package com.brilalin.bizplay.collabo.sign.repository

import com.brilalin.bizplay.collabo.sign.data.RequestCurrentContinent
import com.brilalin.bizplay.collabo.sign.data.RequestCurrentRegion
import com.brilalin.bizplay.collabo.sign.data.ResponseCurrentContinent
import core.data.model.BaseResponseK
import core.data.model.response.ResponseCurrentRegion
import kotlinx.coroutines.flow.Flow

interface SignRepository {
    /**
     * Continent results come wrapped in BaseResponseK, while region results arrive as the bare
     * ResponseCurrentRegion.
     */
    fun getCurrentContinent(request: RequestCurrentContinent): Flow<BaseResponseK<ResponseCurrentContinent>>
    fun getCurrentRegion(request: RequestCurrentRegion): Flow<ResponseCurrentRegion>
}
