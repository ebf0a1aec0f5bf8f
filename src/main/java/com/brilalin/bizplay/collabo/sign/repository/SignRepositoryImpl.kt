/*
 * Passes each sign lookup straight to the injected SignRemoteDataSource and returns its Flow
 * unchanged, with no caching, mapping or error handling. Hilt builds it through the @Inject
 * constructor, and SignRepositoryModule binds it as a singleton.
 */
package com.brilalin.bizplay.collabo.sign.repository

import com.brilalin.bizplay.collabo.sign.data.RequestCurrentContinent
import com.brilalin.bizplay.collabo.sign.data.RequestCurrentRegion
import com.brilalin.bizplay.collabo.sign.data.ResponseCurrentContinent
import com.brilalin.bizplay.collabo.sign.repository.remote.SignRemoteDataSource
import core.data.model.BaseResponseK
import core.data.model.response.ResponseCurrentRegion
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SignRepositoryImpl @Inject constructor(
    private val remoteDataSource: SignRemoteDataSource): SignRepository {
    override fun getCurrentContinent(request: RequestCurrentContinent): Flow<BaseResponseK<ResponseCurrentContinent>> {
        // Returns the Flow without collecting it. With SignRemoteDataSourceImpl, the remote call
        // runs only when the caller collects.
        return remoteDataSource.getCurrentContinent(request)
    }

    override fun getCurrentRegion(request: RequestCurrentRegion): Flow<ResponseCurrentRegion> {
        return remoteDataSource.getCurrentRegion(request)
    }
}
